/*
 * Shows a bottom-anchored, full-width confirmation sheet with the R.string.delete_payment_tip
 * title and runs a caller-supplied action when the right button is pressed. A constructor picks
 * the context, the fragment manager and a TwoBtnViewModel scoped to the activity or fragment.
 * showDialog writes the texts into that view model and builds a SimpleDialog. On bind, initBase
 * installs one hook on both the view model and the binding, and the hook is removed from the view
 * model when the dialog view is destroyed.
 */
package com.melverex.exchange.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.databinding.DialogCommonCancelSureTip2Binding
import com.melverex.exchange.viewmodel.TwoBtnViewModel

class DeletePaymentDialog {
    private var mCtx: Context? = null
    private val mFm: FragmentManager
    private val mTwoBtnViewModel: TwoBtnViewModel

    /**
     * The view model comes from the activity's store, so every dialog built from the same activity
     * reuses one TwoBtnViewModel instance.
     */
    constructor(act: FragmentActivity) {
        mCtx = act
        mTwoBtnViewModel = ViewModelProvider(act).get(TwoBtnViewModel::class.java)
        mFm = act.supportFragmentManager
    }

    /**
     * mCtx is null if the fragment has no context yet; showDialog dereferences it with !!, so it
     * must only run once the fragment was attached when this constructor was called.
     */
    constructor(fragment: Fragment) {
        mCtx = fragment.context
        mTwoBtnViewModel = ViewModelProvider(fragment).get(TwoBtnViewModel::class.java)
        mFm = fragment.childFragmentManager
    }

    fun showDialog(rightBtnClick: (() -> Unit)? = null) {
        //防抖
        if (Check.isFastClick()) return
        // Title and button text go into the shared view model before the dialog is built and
        // bound.
        mTwoBtnViewModel.dialogTitle.set(mCtx!!.getString(R.string.delete_payment_tip))
        mTwoBtnViewModel.rightBtnTxt.set(mCtx!!.getString(R.string.confirm))
        SimpleDialog.newBuilder<DialogCommonCancelSureTip2Binding, TwoBtnViewModel>(mFm)
            .setLayoutId(R.layout.dialog_common_cancel_sure_tip_2)
            .setViewModel(mTwoBtnViewModel)
            .setAnimationRes(R.style.bottom_dialog)
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setLifeCycleListener(object : SimpleDialog.LifeCycleListener {
                override fun onDestroyView() {
                    // Detaches the hook when the view goes away, so the shared view model no
                    // longer refers to this dialog instance.
                    mTwoBtnViewModel.setmHook(null)
                }
            })
            .setBindViewListener(object :
                SimpleDialog.BindViewListener<DialogCommonCancelSureTip2Binding, TwoBtnViewModel> {
                override fun onBindView(
                    dialog: SimpleDialog<DialogCommonCancelSureTip2Binding, TwoBtnViewModel>,
                    mBinding: DialogCommonCancelSureTip2Binding,
                    viewModel: TwoBtnViewModel?
                ) {
                    initBase(dialog, mBinding,rightBtnClick)
                }
            })
            .build().show()
    }


    private fun initBase(
        dialog: SimpleDialog<DialogCommonCancelSureTip2Binding, TwoBtnViewModel>,
        mBinding: DialogCommonCancelSureTip2Binding,
        rightBtnClick: (() -> Unit)?
    ) {
        val hook = object : TwoBtnViewModel.UIWinkHook {
            override fun leftBtnClick() {
                dialog.close()
            }

            // The caller's action runs before the dialog closes; with a null callback the button
            // just closes it.
            override fun rightBtnClick() {
                rightBtnClick?.invoke()
                dialog.close()
            }

            override fun closeDialog() {
                dialog.close()
            }

        }
        // The same hook serves clicks routed through the view model and through the binding's
        // uiHook variable, and each of its three methods ends in dialog.close().
        mTwoBtnViewModel.setmHook(hook)
        mBinding.uiHook = hook
    }

}
