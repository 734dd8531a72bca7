/*
 * Holds the reward text bound into a new-user gift dialog and a hook for its confirm click.
 */
package com.melverex.exchange.viewmodel

import androidx.databinding.ObservableField
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.interfaces.IHook

class NewUserGiftViewModel: BaseViewModelPro<NewUserGiftViewModel.NewUserGiftHook>() {

    @JvmField
    val dialogReward = ObservableField<String>()

    interface NewUserGiftHook : IHook {
        fun confirmClick()
    }

}
