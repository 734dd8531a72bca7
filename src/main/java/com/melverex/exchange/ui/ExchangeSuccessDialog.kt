/*
 * Shows a full-screen dialog, anchored to the bottom, that confirms a fiat exchange and displays
 * the received amount and currency taken from data. show() creates the content through the Dialog
 * lifecycle, sizes the window, colours the status bar and redraws the amount. Assigning data
 * redraws the amount and wires both buttons, so it must happen after the layout exists. Cancel
 * opens the main activity, then the finance record screen for the quote currency, and closes the
 * host activity. Confirm only dismisses.
 */
package com.melverex.exchange.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.ui.BaseThemeHeader
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.entity.FiatExchangeResp
import com.melverex.exchange.interfaces.SimpleNavigationCallback
import com.evleza.klinelib.util.DoubleUtil

class ExchangeSuccessDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.fill_dialog
) : Dialog(context, themeResId) {

    /**
     * Digit count passed to DoubleUtil.format2Decimal when the amount is rendered; read on every
     * refreshView, so set it before data or show().
     */
    var digitTarget : Int = 0
    lateinit var tvAmount : TextView

    /**
     * The setter calls findViewById and writes tvAmount, so assigning it before onCreate has run
     * (via show()) finds no views and leaves tvAmount unset.
     */
    var data: FiatExchangeResp? = null
        set(value) {
            field = value
            refreshView()
            findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                ARouter.getInstance().build("/activity/mainActivity").navigation(context, object : SimpleNavigationCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        super.onArrival(postcard)
                        // Runs only once the main activity has arrived; the flags reuse an
                        // existing record screen instead of stacking another one.
                        ARouter.getInstance().build("/app/activity/WalletFinanceRecordActivity")
                            .withString("type", "F2CP_CURRENCY")
                            .withString("code", data?.fiatExchange?.quoteCurrency)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation(context)
                    }
                })

                // Finishes the host activity so it is not left under the pages just opened.
                if (context is Activity)
                    (context as Activity).finish()
                this.dismiss()
            }
            findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                this.dismiss()
            }
        }

    /**
     * Dialog.show() invokes this once, on first display, before the rest of show() runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exchange_success)
        init()
    }

    private fun init() {
        tvAmount = findViewById(R.id.tv_amount)
        val header = findViewById<BaseThemeHeader>(R.id.header)
        header.setHeaderClickListener(object : BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {
            override fun leftClick() {
                super.leftClick()
                dismiss()
            }
        })
    }

    /**
     * super.show() goes first so onCreate has set tvAmount before refreshView reads it. Later
     * shows reuse the views and only redraw.
     */
    override fun show() {
        super.show()
        val win = window
        if (null != win) {
            val lp = win.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT

            // 设置显示的位置为下方
            win.setGravity(Gravity.BOTTOM)

            win.attributes = lp
        }
        refreshView()
        // Status bar text is dark on the light theme and light on the night theme, to contrast
        // with colorPrimary.
        win?.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = AAXTheme.getColor(context, R.attr.colorPrimary)
            StatusBarUtil.setStatusBarTextColor(this, !AAXTheme.curIsNight)
        }
    }

    /**
     * "buy" shows baseQuantity with baseCurrency, "sell" shows quoteQuantity with quoteCurrency.
     * Any other side, or a null data or fiatExchange, leaves the text as it was.
     */
    private fun refreshView(){
        data?.fiatExchange?.let {
            when (it.side) {
                "buy" -> {
                    tvAmount.text = "${DoubleUtil.format2Decimal(it.baseQuantity, digitTarget)} ${it.baseCurrency}"
                }
                "sell" -> {
                    tvAmount.text = "${DoubleUtil.format2Decimal(it.quoteQuantity, digitTarget)} ${it.quoteCurrency}"
                }
            }
        }
    }
}
