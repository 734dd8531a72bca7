/*
 * Shows a bottom dialog telling the user the account balance is insufficient, with a button that
 * opens a transfer screen. showDialog stores the code, fills the TwoBtnViewModel shared with the
 * host with an icon, title and right-button text, then builds a SimpleDialog whose bind callback
 * installs a UIWinkHook on both the view model and the binding. The left button and closeDialog
 * only dismiss; the right button routes through ARouter to the transfer activity with the stored
 * code and fixed account types, then dismisses. The hook is cleared when the dialog view is
 * destroyed.
 */
package com.melverex.exchange.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.databinding.DialogCommonCancelSureTip2Binding
import com.melverex.exchange.viewmodel.TwoBtnViewModel

class InsufficientBalanceDialog {
    var mCtx: Context? = null
    private val mTwoBtnViewModel: TwoBtnViewModel
    private val mFm: FragmentManager
    /**
     * Holds the code from the latest showDialog; the right button reads it at click time, not at
     * show time.
     */
    var mCode = ""
    constructor(fragment: Fragment) {
        mCtx = fragment.context
        mTwoBtnViewModel = ViewModelProvider(fragment)[TwoBtnViewModel::class.java]
        mFm = fragment.childFragmentManager
    }

    constructor(act: FragmentActivity) {
        mCtx = act
        mTwoBtnViewModel = ViewModelProvider(act)[TwoBtnViewModel::class.java]
        mFm = act.supportFragmentManager
    }

    fun showDialog(code:String){

        // Repeated taps return before mCode or the view model is changed.
        if (Check.isFastClick()) return
        mCode = code
        // Needs a non-null context here; the icon, title and button text are set on the view model
        // before the dialog is built.
        mTwoBtnViewModel.topIcon.set(ContextCompat.getDrawable(mCtx!!,R.drawable.icon_deposit_suspend))
        mTwoBtnViewModel.dialogTitle.set(mCtx!!.getString(R.string.insufficient_account_balance))
        mTwoBtnViewModel.rightBtnTxt.set(mCtx!!.getString(R.string.go_to_transfer))

        SimpleDialog.newBuilder<DialogCommonCancelSureTip2Binding, TwoBtnViewModel>(mFm!!)
            .setLayoutId(R.layout.dialog_common_cancel_sure_tip_2)
            .setViewModel(mTwoBtnViewModel)
            .setAnimationRes(R.style.bottom_dialog)
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setLifeCycleListener(object : SimpleDialog.LifeCycleListener {
                override fun onDestroyView() {
                    // Drops the hook so the view model stops holding this dialog's callbacks once
                    // its view is gone.
                    mTwoBtnViewModel.setmHook(null)
                }
            })
            .setBindViewListener(object :
                SimpleDialog.BindViewListener<DialogCommonCancelSureTip2Binding, TwoBtnViewModel> {
                override fun onBindView(
                    dialog: SimpleDialog< DialogCommonCancelSureTip2Binding,TwoBtnViewModel>,
                    mBinding: DialogCommonCancelSureTip2Binding,
                    viewModel: TwoBtnViewModel?
                ) {
                    initBase(dialog,mBinding)
                }
            }).build().show()

    }

    private fun initBase(
        dialog: SimpleDialog< DialogCommonCancelSureTip2Binding,TwoBtnViewModel>,
        mBinding: DialogCommonCancelSureTip2Binding
    ) {

        val uiHook = object : TwoBtnViewModel.UIWinkHook {
            override fun leftBtnClick() {
                dialog.close()
            }

            override fun rightBtnClick() {

                // Passes the stored code with fixed fromType FUTP, toType SPTP and a nextRoute,
                // and starts navigation from mCtx.
                ARouter.getInstance().build("/activity/TransferActivity")
                        .withString("code", mCode)
                        .withString("fromType", "FUTP")
                        .withString("toType", "SPTP")
                        .withString("nextRoute", "/app/activity/WalletWithdrawInner")
                        .navigation(mCtx)
                // The dialog closes only after navigation has been requested.
                dialog.close()
            }

            override fun closeDialog() {
                dialog.close()
            }
        }
        // The same hook goes to the view model and to the layout binding, so both dispatch clicks
        // to these handlers.
        mTwoBtnViewModel.setmHook(uiHook)

        mBinding.uiHook = uiHook
    }



}
