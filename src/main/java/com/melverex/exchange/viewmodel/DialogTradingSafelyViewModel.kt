/*
 * Holds the bindable state of a two-step trading-safety dialog: a styled title, text for the
 * second step and a finished flag for each step, with hook callbacks for clicking either step.
 */
package com.melverex.exchange.viewmodel

import android.text.SpannableString

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.interfaces.IHook

class DialogTradingSafelyViewModel: BaseViewModelPro<DialogTradingSafelyViewModel.DialogTradingSafelyHook>() {

    var titleField = ObservableField<SpannableString>()

    var verTwo = ObservableField<String>("")
    var verOneFinish = ObservableBoolean(false)
    var verTwoFinish = ObservableBoolean(false)

    interface DialogTradingSafelyHook: IHook {
        fun verOneClick()
        fun verTwoClick()
    }
}
