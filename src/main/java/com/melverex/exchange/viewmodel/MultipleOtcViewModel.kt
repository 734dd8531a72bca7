/*
 * Declares an empty view model whose hook type is Any.
 */
package com.melverex.exchange.viewmodel

import com.melverex.exchange.base.BaseViewModelPro

class MultipleOtcViewModel : BaseViewModelPro<Any>(){

}
