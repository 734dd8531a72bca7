/*
 * A bottom-anchored dialog offering two deposit routes. The coin button opens the wallet deposit
 * screen through an ARouter path, and the fiat button opens the fiat deposit page via WebPageUtil.
 * Each button closes the dialog after starting its navigation. show() stretches the window to full
 * width and pins it to the bottom edge.
 */
package com.melverex.exchange.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.melverex.exchange.R
import com.melverex.exchange.utils.WebPageUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.dialog_deposit_coin_guide.*

class DepositCoinGuideDialog : Dialog {

    // The fiat button casts this to Activity, so the dialog must be created with an Activity
    // context.
    var mContext: Context

    constructor(mContext: Context, themeResId: Int = R.style.common_bottom_dialog) : super(mContext, themeResId) {
        this.mContext = mContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_deposit_coin_guide)
        initView()
    }

    private fun initView() {
        iv_close.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tv_coin_button.setOnClickListener {
            ARouter.getInstance().build("/app/activity/walletDeposit").navigation(mContext)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tv_fiat_button.setOnClickListener {
            WebPageUtil.goFiatTradeDepositPage(mContext as Activity, "")
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    // Window attributes are changed after super.show(), once the window has been set up, to make
    // the dialog full width, content height and bottom-aligned.
    override fun show() {
        super.show()
        val window = window
        if (window != null) {
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setGravity(Gravity.BOTTOM)
            window.attributes = lp
        }
    }
}
