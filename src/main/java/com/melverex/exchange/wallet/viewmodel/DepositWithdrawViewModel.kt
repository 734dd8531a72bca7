/*
 * Handles the deposit-or-withdraw choice in two steps: the methods without arguments pass the tap
 * to the UIHook, and the Activity methods open the deposit or withdraw screen chosen by isDeposit,
 * then ask the hook to go back.
 */
package com.melverex.exchange.wallet.viewmodel

import android.app.Activity

import androidx.databinding.ObservableBoolean

import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.WebPageUtil
import com.alibaba.android.arouter.launcher.ARouter

class DepositWithdrawViewModel : BaseViewModelPro<DepositWithdrawViewModel.UIHook>() {
    /**
     * Defaults to false, so both navigation methods open the withdraw side unless this is set
     * first.
     */
    var isDeposit = ObservableBoolean(false)

    /**
     * Coin navigation always passes code USDT to the chosen route.
     */
    fun goCoinDepositOrWithdraw(activity: Activity) {
        if (isDeposit.get()) {
            ARouter.getInstance().build("/app/activity/walletDeposit")
                .withString("code", "USDT")
                .navigation(activity)
        } else {
            ARouter.getInstance().build("/app/activity/walletWithdraw")
                .withString("code", "USDT")
                .navigation(activity)
        }

        mHook?.goBack()
    }

    fun goFiatDepositOrWithdraw(activity: Activity) {
        if (isDeposit.get()) {
            WebPageUtil.goFiatTradeDepositPage(activity, "")
        } else {
            WebPageUtil.goFiatTradeWithdrawPage(activity, "")
        }

        mHook?.goBack()
    }

    fun goCoinDepositOrWithdraw() {
        mHook?.goCoinDepositOrWithdraw()
    }

    fun goFiatDepositOrWithdraw() {
        mHook?.goFiatDepositOrWithdraw()
    }

    interface UIHook : IHook {
        fun goCoinDepositOrWithdraw()
        fun goFiatDepositOrWithdraw()
    }
}
