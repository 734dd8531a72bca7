/*
 * Shows a deposit guide as a bottom dialog with three buttons. The close button only dismisses.
 * The coin button opens the wallet deposit route. The fiat button opens the fiat deposit page
 * through WebPageUtil. Every handler dismisses the dialog and then reports the click to the
 * Sensors analytics helper.
 */
package com.melverex.exchange.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melverex.exchange.R
import com.melverex.exchange.utils.WebPageUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.react.ReactRootView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Defaults to the common bottom dialog theme; mContext is used both for navigation and, by the
 * fiat button, as an Activity.
 */
class RNDialog(var mContext: Context, themeResId: Int = R.style.common_bottom_dialog) :
    Dialog(mContext, themeResId) {

    private var mReactRootView: ReactRootView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_deposit_coin_guide)
        this.initView()
    }

    private fun initView(){
        // Each handler dismisses the dialog first and then reports the clicked view to the
        // analytics helper.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { view ->
            this.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        findViewById<TextView>(R.id.tv_coin_button).setOnClickListener { view ->
            ARouter.getInstance()
                .build("/app/activity/walletDeposit").navigation(mContext)
            this.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<TextView>(R.id.tv_fiat_button).setOnClickListener { view ->
            WebPageUtil.goFiatTradeDepositPage(mContext as Activity, "")
            this.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun show() {
        super.show()
        val window = window
        // Window attributes are changed only after super.show, making the dialog full width,
        // wrapping its content and pinned to the bottom; a null window leaves the theme defaults.
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
            window.setGravity(Gravity.BOTTOM)
            window.attributes = params
        }
    }

}
