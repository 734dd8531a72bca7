/*
 * Holds the title and string options for a selection dialog, along with a hook for closing the
 * dialog and an enum of account kinds numbered 0 to 3.
 */
package com.melverex.exchange.viewmodel

import com.melverex.exchange.base.BaseViewModelPro

class SelectTypeViewModel(dialogTitle: String?, listData: List<String>)
    : BaseViewModelPro<Any>() {

    interface UIHook{
        fun closeDialog()
    }

    enum class AccountType(type: Int){

        EMAIL(0),
        PHONE(1),
        UID(2),
        ADDRESS(3);

    }

    var dialogTitle: String? = dialogTitle;

    var listData : List<String> = listData


}
