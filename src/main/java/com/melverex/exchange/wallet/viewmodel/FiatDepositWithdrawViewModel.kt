/*
 * Two routes lead to the fiat pages. The no-argument methods only forward to the UI hook. The
 * Activity overloads open the deposit or withdraw web page through WebPageUtil and then ask the
 * hook to go back.
 */
package com.melverex.exchange.wallet.viewmodel

import android.app.Activity

import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.WebPageUtil

class FiatDepositWithdrawViewModel : BaseViewModelPro<FiatDepositWithdrawViewModel.UIHook>() {
    fun goFiatDeposit(activity: Activity) {
        WebPageUtil.goFiatTradeDepositPage(
            activity,
            ""
        )
        // The page is opened before goBack is called, so the hook pops this screen only after the
        // new page has been requested.
        mHook?.goBack()
    }

    fun goFiatWithdraw(activity: Activity) {
        WebPageUtil.goFiatTradeWithdrawPage(activity, "")
        mHook?.goBack()
    }

    fun goFiatDeposit() {
        mHook?.goFiatDeposit()
    }

    fun goFiatWithdraw() {
        mHook?.goFiatWithdraw()
    }

    interface UIHook : IHook {
        fun goFiatDeposit()
        fun goFiatWithdraw()
    }
}
