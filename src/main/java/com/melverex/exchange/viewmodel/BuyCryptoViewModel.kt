/*
 * Backs a buy-crypto screen. It forwards buy and back actions to the UI hook and opens the deposit
 * guide. It also navigates to the exchange screen with code as base and the user's money unit as
 * quote, with CNY sent as CNH. In the concise user version a confirm dialog first switches to the
 * professional version, then starts an animated transition. Otherwise it routes directly through
 * ARouter and dismisses the hook.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import com.melverex.exchange.R
import com.melverex.exchange.activity.ExchangeActivity
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.utils.startPlayAnim
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.ui.CommonDialog
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.WebPageUtil
import com.alibaba.android.arouter.launcher.ARouter

class BuyCryptoViewModel : BaseViewModelPro<BuyCryptoViewModel.UIHook>() {
    var needTransfer: ObservableBoolean = ObservableBoolean(true)
    /**
     * Sent as the "base" extra to the exchange screen and is empty until a caller sets it.
     */
    var code: String = ""

    fun goBuy(index: Int) {
        getmHook()?.goBuy(index)
    }

    fun goBack() {
        getmHook()?.goBack()
    }

    fun goGuide(context: Context) {
        WebPageUtil.goDepositGuide(context)
    }

    fun goExchangeAty(context: Context?) {
        if (AppMk.getInstance().getUserVersion() == AppMk.CONCISE_VERSION) {
            // In this branch context must be non-null, because of the !! assertion.
            val dialog = CommonDialog(context!!)
            dialog.setContent(R.string.exchange_page_tip).setPositiveButton(
                R.string.confirm
            ) {
                // The version is switched before navigating, so the exchange screen opens with the
                // professional version already set.
                AppMk.getInstance().setUserVersion(AppMk.PROFESSIONAL_VERSION)
                dialog.dismiss()
                getmHook()?.dismiss()
                // The animated route is used only after the confirm dialog; the direct branch
                // below uses ARouter without animation.
                goExchangeWithAnim(context)
            }
            dialog.show()
        } else {
            goExchange(context)
            getmHook()?.dismiss()
        }
    }


    private fun goExchange(context: Context?) {
        val moneyUnit = AppMk.getInstance().getMoneyUnit(context)
        // Only the exact string CNY is replaced by CNH; any other unit passes through as the quote
        // unchanged.
        var quote = if (TextUtils.equals(moneyUnit, "CNY")) "CNH" else moneyUnit
        ARouter.getInstance()
            .build("/activity/ExchangeActivity")
            .withString("quote", quote)
            .withString("base", code)
            .withBoolean("isFiat", true)
            .navigation(context)
    }

    /**
     * 以动画方式跳转到ExchangeActivity
     */
    private fun goExchangeWithAnim(context: Context?) {
        val moneyUnit = AppMk.getInstance().getMoneyUnit(context)
        var quote = if (TextUtils.equals(moneyUnit, "CNY")) "CNH" else moneyUnit
        val intent = Intent(context, ExchangeActivity::class.java)
        intent.putExtra("quote", quote)
        intent.putExtra("base", code)
        intent.putExtra("isFiat", true)
        // Precondition: context must be an Activity, since it is cast before the animation starts.
        // The home icon dimensions supply the x and y values for the animation.
        startPlayAnim(
            context as Activity,
            ContextCompat.getColor(context, R.color.black),
            BasicLibApp.context.resources.getDimension(R.dimen.home_icon_x),
            BasicLibApp.context.resources.getDimension(R.dimen.home_icon_y),
            intent
        )
    }


    /**
     * Adds buy-index and dismiss callbacks to the base hook so the view model can drive the
     * hosting UI.
     */
    interface UIHook : IHook {
        fun goBuy(index: Int)
        fun dismiss()
    }
}
