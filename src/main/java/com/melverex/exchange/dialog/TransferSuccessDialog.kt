package com.melverex.exchange.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.ui.BaseThemeHeader
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.wallet.WalletBindingUtil

/**
 * Full-screen success page after a transfer between the user's own accounts: the amount and the
 * account it went to. Leaving returns to the screen the transfer was opened from (nextRoute);
 * confirming stays for another transfer.
 */
class TransferSuccessDialog(context: Context) : Dialog(context, R.style.fill_dialog) {

    private var nextRoute: String? = null

    init {
        // The dialog's own context is wrapped in its theme, so the activity is kept as the owner.
        (context as? Activity)?.let { setOwnerActivity(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exchange_success)
        findViewById<BaseThemeHeader>(R.id.header)?.setHeaderClickListener(object : BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {
            override fun leftClick() {
                super.leftClick()
                dismiss()
            }
        })
        // The layout's word is the convert's (its records button); here the button leaves.
        findViewById<TextView>(R.id.tv_cancel)?.setText(R.string.cancel)
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
            // Opened from another screen: go back there. From the wallet itself, stay.
            if (!nextRoute.isNullOrEmpty() && ownerActivity is Activity) {
                ownerActivity?.finish()
            }
        }
        findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            dismiss()
        }
    }

    fun showDialog(code: String?, quantity: String?, account: String?, nextRoute: String?) {
        this.nextRoute = nextRoute
        show()
        window?.run {
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            setGravity(Gravity.BOTTOM)
            attributes = lp
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = AAXTheme.getColor(context, R.attr.colorPrimary)
            StatusBarUtil.setStatusBarTextColor(this, !AAXTheme.curIsNight)
        }
        val accountName = WalletBindingUtil.getAccountTitle(context, account)
        findViewById<TextView>(R.id.tv_amount)?.text = "${quantity ?: ""} ${code ?: ""}\n$accountName"
    }
}
