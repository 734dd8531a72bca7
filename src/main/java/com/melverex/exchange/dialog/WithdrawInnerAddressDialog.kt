/*
 * Shows a bottom-sheet prompt with two buttons for a withdrawal address that is internal. The left
 * button or a dismiss closes it and runs an optional cancel callback. The right button opens the
 * internal-transfer screen with the coin code and quantity, then finishes the host activity. Each
 * constructor gets a TwoBtnViewModel scoped to the fragment or activity and picks the matching
 * fragment manager. showDialog puts the texts on that view model, builds a SimpleDialog, attaches
 * a click hook when the view binds and clears the hook when the view is destroyed.
 */
package com.melverex.exchange.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.databinding.DialogCommonCancelSureTip3Binding
import com.melverex.exchange.viewmodel.TwoBtnViewModel

class WithdrawInnerAddressDialog {
    var mCtx: Context? = null
    private lateinit var mFm: FragmentManager
    /**
     * ViewModelProvider gives the same instance for this owner and class, so texts and the hook
     * set here stay on an object that outlives the dialog.
     */
    private lateinit var mTwoBtnViewModel: TwoBtnViewModel
    /**
     * Kept in fields so the hook reads the values from the latest showDialog call when the button
     * is pressed.
     */
    var mCode = ""
    var mWithdrawInputQty = ""
    private var mType = ""
    /**
     * Run on the left button and on dismiss; when null, nothing extra happens.
     */
    var mCancelRunnable: Runnable? = null

    constructor(fragment: Fragment) {
        // fragment.context is null for a detached fragment, and showDialog dereferences mCtx with
        // !!, so build this while the fragment is attached.
        mCtx = fragment.context
        mTwoBtnViewModel = ViewModelProvider(fragment).get(TwoBtnViewModel::class.java)
        mFm = fragment.childFragmentManager
    }

    constructor(act: FragmentActivity) {
        mCtx = act
        mTwoBtnViewModel = ViewModelProvider(act).get(TwoBtnViewModel::class.java)
        mFm = act.supportFragmentManager
    }

    fun showDialog(code: String, withdrawInputQty: String, cancelRunnable: Runnable? = null) {
        // When Check.isFastClick() reports true the call returns before any field or text is
        // changed.
        if (Check.isFastClick()) return
        mCode = code
        mWithdrawInputQty = withdrawInputQty
        mCancelRunnable = cancelRunnable
        // The texts go on the view model before the dialog is built so the layout binds them on
        // first display.
        mTwoBtnViewModel.dialogTitle.set(mCtx!!.getString(R.string.tip_tips))
        mTwoBtnViewModel.content.set(mCtx!!.getString(R.string.withdraw_address_internal_tip))
        mTwoBtnViewModel.leftBtnTxt.set(mCtx!!.getString(R.string.change_address))
        mTwoBtnViewModel.rightBtnTxt.set(mCtx!!.getString(R.string.go_internal_transfer))
        SimpleDialog.newBuilder<DialogCommonCancelSureTip3Binding, TwoBtnViewModel>(mFm)
            .setLayoutId(com.melverex.exchange.R.layout.dialog_common_cancel_sure_tip_3)
            .setViewModel(mTwoBtnViewModel)
            .setAnimationRes(com.melverex.exchange.R.style.bottom_dialog).setDialogGravity(Gravity.BOTTOM)
            .setDialogWidth(-1)
            .setLifeCycleListener(object : SimpleDialog.LifeCycleListener{
                override fun onDestroyView() {
                    // Drops the hook, which captures this dialog and its fields, from the
                    // longer-lived view model.
                    mTwoBtnViewModel.setmHook(null)
                }
            }).setBindViewListener(object :
                SimpleDialog.BindViewListener<DialogCommonCancelSureTip3Binding, TwoBtnViewModel> {
                override fun onBindView(
                    dialog: SimpleDialog<DialogCommonCancelSureTip3Binding, TwoBtnViewModel>,
                    mBinding: DialogCommonCancelSureTip3Binding,
                    viewModel: TwoBtnViewModel?
                ) {
                    // The same hook goes to the view model and the binding, so clicks from either
                    // path reach these handlers.
                    val hook = object : TwoBtnViewModel.UIWinkHook {
                        override fun leftBtnClick() {
                            dialog.close()
                            mCancelRunnable?.run()
                        }

                        override fun rightBtnClick() {
                            dialog.close()
                            // Passes code and qty as string extras to the routed transfer screen.
                            ARouter.getInstance().build("/app/activity/TransferInnerActivity")
                                .withString("code", mCode)
                                .withString("qty", mWithdrawInputQty)
                                .navigation(mCtx)
                            (mCtx as? Activity)?.finish()
                        }

                        // Dismissing behaves like the left button: it closes and runs the cancel
                        // callback.
                        override fun closeDialog() {
                            dialog.close()
                            mCancelRunnable?.run()
                        }
                    }
                    mTwoBtnViewModel.setmHook(hook)
                    mBinding.uiHook = hook
                }
            }).build().show()
    }
}
