/*
 * Shows a full-width bottom dialog bound to a BuyCryptoViewModel, which calls back into mHook with
 * a button index. Index 0 opens the OTC screen with the current code, index 1 opens the fast-buy
 * page, and index 2 opens the exchange screen for a logged-in user or the login flow otherwise.
 * Each branch logs an analytics click unless the user version is 1. The hook's dismiss closes the
 * dialog and then runs runnable, while dismissing by other means skips runnable. onCreate records
 * the dialog as the current analytics page, and dismiss puts the top activity's page name back.
 */
package com.melverex.exchange.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.basiclib.utils.AtomActivityManager
import com.melverex.exchange.databinding.DialogBuyCryptoBinding
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.SecureUtil
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.viewmodel.BuyCryptoViewModel
import com.alibaba.android.arouter.launcher.ARouter

class BuyCryptoDialog : Dialog {
    /**
     * Runs only when the dialog is closed through the hook, after any navigation has been started.
     */
    var runnable: Runnable? = null

    @JvmOverloads
    constructor(context: Activity, themeResId: Int = R.style.common_bottom_dialog) : super(
        context,
        themeResId
    ) {
        // Property initializers such as mContext = null run before this body, so this assignment
        // is the one that sticks.
        mContext = context
    }

    @JvmOverloads
    constructor(
        context: Activity,
        needTransfer: Boolean,
        themeResId: Int = R.style.common_bottom_dialog
    ) : this(context, themeResId) {
        // mViewModel is already built by its initializer when this runs, so setting the flag here
        // is valid.
        mViewModel.needTransfer.set(needTransfer)
    }

    lateinit var binding: DialogBuyCryptoBinding
    var mViewModel = BuyCryptoViewModel()
    /**
     * Returns the dialog so it can be chained, for example with show(). The code is read when a
     * button is clicked, not when it is set.
     */
    fun setCode(code: String): BuyCryptoDialog {
        mViewModel?.code = code
        return this
    }

    var mHook = object : BuyCryptoViewModel.UIHook {
        // Inside this object, an unqualified dismiss() resolves to the hook's own dismiss below,
        // so every branch that closes the dialog also triggers runnable.
        override fun goBuy(index: Int) {
            when (index) {
                0 -> {
                    if (AppMk.getInstance().userVersion != 1) {
                        SensorsDataManager.pageClick(
                            R.string.button_page_name_professional_home,
                            R.string.button_area_deposit_dialog,
                            0,
                            R.string.button_name_click_otc
                        )
                    }
                    ARouter.getInstance().build("/activity/OtcIndexActivity")
                        .withString("code", mViewModel.code).navigation(mContext)
                    dismiss()
                }
                1 -> {
                    if (AppMk.getInstance().userVersion != 1) {
                        SensorsDataManager.pageClick(
                            R.string.button_page_name_professional_home,
                            R.string.button_area_deposit_dialog,
                            0,
                            R.string.button_name_buy_one_click
                        )
                    }
                    // An empty code opens the generic fast-buy page, and any other code opens that
                    // asset's page.
                    if (TextUtils.isEmpty(mViewModel.code)) {
                        WebPageUtil.goFastBuy(mContext)
                    } else {
                        WebPageUtil.goFastBuy(mContext, mViewModel.code)
                    }
                    dismiss()
                }
                2 -> {
                    if (AppMk.getInstance().userVersion != 1) {
                        SensorsDataManager.pageClick(
                            R.string.button_page_name_professional_home,
                            R.string.button_area_deposit_dialog,
                            0,
                            R.string.button_name_rfq
                        )
                    }
                    // A logged-in user is sent on by the view model and the dialog stays open,
                    // while a logged-out user is sent to login and the dialog closes.
                    if (AccountMk.getInstance().isLocalLogin) {
                        mViewModel.goExchangeAty(mContext)
                    } else {
                        SecureUtil.handleLoginStatus(mContext as Activity)
                        dismiss()
                    }
                }
            }
        }

        override fun goBack() {
            dismiss()
        }

        override fun dismiss() {
            // The qualified call closes the dialog itself; calling dismiss() unqualified here
            // would call this method again.
            this@BuyCryptoDialog.dismiss()
            if (runnable != null) {
                runnable!!.run()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.dialog_buy_crypto,
            null, false
        )
        setContentView(binding.root)
        initView()
        SensorsDataManager.pageView(javaClass.simpleName)
        SensorsDataManager.updateLastPageNameForKey(javaClass.simpleName)
    }

    private fun initView() {
        mViewModel.setmHook(mHook)
        binding.viewModel = mViewModel
    }

    override fun show() {
        super.show()
        // The window size and gravity are set after super.show(), once the window is showing, so
        // the dialog spans the screen width and sits at the bottom.
        val window = window
        if (null != window) {
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setGravity(Gravity.BOTTOM)
            window.attributes = layoutParams
        }
    }

    override fun dismiss() {
        super.dismiss()
        // onCreate set the last page name to this dialog's class. This restores the page
        // underneath, adding the suffix tag when that page is a BaseMvvmActivity.
        val activity: Activity? = AtomActivityManager.getInstance().topActivity
        if (activity != null) {
            SensorsDataManager.updateLastPageNameForKey(
                activity.javaClass.simpleName + if (activity is BaseMvvmActivity<*, *>) activity.sensorsPageSuffixTag else ""
            )
        }
    }

    var mContext: Activity? = null
}
