package com.melverex.exchange.viewmodel

import com.melverex.exchange.base.BaseViewModelPro

/**
 * @feature 现货多委托viewmodel
 */
class MultipleSpotOrderViewModel : BaseViewModelPro<Any>(){

}
