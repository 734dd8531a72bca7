package com.melverex.exchange.viewmodel

import com.melverex.exchange.base.BaseViewModelPro

/**
 * @feature 更多快捷跳转viewmodel
 */
class MoreShortcutViewModel : BaseViewModelPro<Any>(){

}
