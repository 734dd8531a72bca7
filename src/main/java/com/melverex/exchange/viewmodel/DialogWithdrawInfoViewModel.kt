/*
 * Holds the values a withdrawal confirmation dialog binds to: text fields that start empty and an
 * isLighting flag that starts false. The hook declares the confirmClick callback and is also the
 * hook type of DialogWithdrawInnerViewModel.
 */
package com.melverex.exchange.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.interfaces.IHook

/**
 *@description: 确认提币信息
 */
class DialogWithdrawInfoViewModel : BaseViewModelPro<DialogWithdrawInfoViewModel.DialogWithdrawInfoHook>() {

    var coinFiled = ObservableField("")
    var groupNameFiled = ObservableField("")
    var qty = ObservableField("")
    var fee = ObservableField("")
    var memo = ObservableField("")
    var protocol = ObservableField("")
    var address = ObservableField("")
    var amountReceived = ObservableField("")
    var fioAddress = ObservableField("")
    var isLighting = ObservableBoolean(false)

    interface DialogWithdrawInfoHook : IHook {
        fun confirmClick()
    }
}
