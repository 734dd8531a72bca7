/*
 * Shows a bottom-sheet confirmation for an internal withdrawal and, on confirm, opens the
 * pay-password verification screen. showDialog writes the account type, currency and quantity to
 * DialogWithdrawInnerViewModel and has it resolve the recipient from typeInput and countryCode. It
 * then calls fetchUserInfo and builds the dialog only inside that callback. When the view binds,
 * the dialog replaces the view model's closeDialog and confirm observers, using mCtx as the
 * lifecycle owner. Both observers act on mCurDialog, the most recently bound dialog.
 */
package com.melverex.exchange.dialog

import android.content.Context
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.databinding.DialogWithdrawInnerConfirmBinding
import com.melverex.exchange.viewmodel.DialogWithdrawInnerViewModel

class WithdrawInnerConfirmDialog {
    var mCtx: Context? = null
    private lateinit var mFm: FragmentManager
    /**
     * Public so callers can read or adjust the values shown in the dialog; it is the same instance
     * the layout binds to.
     */
    lateinit var mDialogWithdrawInnerViewModel: DialogWithdrawInnerViewModel
    /**
     * Set in onBindView and read by the observers; a later bind replaces it, so events close only
     * the newest dialog.
     */
    var mCurDialog: SimpleDialog<DialogWithdrawInnerConfirmBinding, DialogWithdrawInnerViewModel>? =
        null

    constructor(act: FragmentActivity) {
        mCtx = act
        mDialogWithdrawInnerViewModel =
            ViewModelProvider(act).get(DialogWithdrawInnerViewModel::class.java)
        mFm = act.supportFragmentManager
    }

    constructor(fragment: Fragment) {
        // The view model is scoped to the fragment, but observers use mCtx as owner, so the
        // fragment's context must be a LifecycleOwner and must not be null.
        mCtx = fragment.context
        mDialogWithdrawInnerViewModel =
            ViewModelProvider(fragment).get(DialogWithdrawInnerViewModel::class.java)
        mFm = fragment.childFragmentManager
    }

    fun showDialog(
        selectType: Int,
        typeInput: String = "",
        countryCode: String = "",
        cur: String = "",
        qty: String = ""
    ) {
        // When Check.isFastClick() reports true the call returns before the view model is changed
        // or a fetch starts.
        if (Check.isFastClick()) return
        mDialogWithdrawInnerViewModel.selectType.set(selectType)
        mDialogWithdrawInnerViewModel.cur.set(cur)
        mDialogWithdrawInnerViewModel.qty.set(qty)

        // Fills typeInputTo, which the confirm observer later sends as the "to" extra.
        mDialogWithdrawInnerViewModel.handleTypeInputTo(typeInput, countryCode)
        // No dialog is built until this callback runs, so a fetch that never calls back shows
        // nothing.
        mDialogWithdrawInnerViewModel.fetchUserInfo(mCtx) {
            SimpleDialog.newBuilder<DialogWithdrawInnerConfirmBinding, DialogWithdrawInnerViewModel>(mFm)
                .setLayoutId(com.melverex.exchange.R.layout.dialog_withdraw_inner_confirm)
                .setViewModel(mDialogWithdrawInnerViewModel)
                .setAnimationRes(com.melverex.exchange.R.style.bottom_dialog).setDialogGravity(Gravity.BOTTOM)
                .setDialogWidth(-1)
                .setBindViewListener(object :
                    SimpleDialog.BindViewListener<DialogWithdrawInnerConfirmBinding, DialogWithdrawInnerViewModel> {
                    override fun onBindView(
                        dialog: SimpleDialog<DialogWithdrawInnerConfirmBinding, DialogWithdrawInnerViewModel>,
                        mBinding: DialogWithdrawInnerConfirmBinding,
                        viewModel: DialogWithdrawInnerViewModel?
                    ) {
                        mCurDialog = dialog
                        // The cast throws unless mCtx is a LifecycleOwner. Observation follows
                        // that owner's lifecycle, not the dialog's, so earlier observers are
                        // removed before new ones are added.
                        mDialogWithdrawInnerViewModel.uiEvent.closeDialog.removeObservers(
                            mCtx as LifecycleOwner
                        )
                        mDialogWithdrawInnerViewModel.uiEvent.confirm.removeObservers(
                            mCtx as LifecycleOwner
                        )
                        mDialogWithdrawInnerViewModel.uiEvent.closeDialog.observe(
                            mCtx as LifecycleOwner
                        ) {
                            // Closes through mCurDialog rather than the bound dialog parameter, so
                            // it reaches whichever dialog was bound last.
                            mCurDialog?.close()
                        }

                        mDialogWithdrawInnerViewModel.uiEvent.confirm.observe(
                            mCtx as LifecycleOwner
                        ) {
                            // Quantity, code, recipient and account type are read from the view
                            // model when the event fires; address and memo are empty, fee is "0"
                            // and isInternal is true.
                            ARouter.getInstance().build("/app/activity/walletVerifyPayPasswordPlus")
                                .withString(
                                    "quantity",
                                    mDialogWithdrawInnerViewModel.qty.get()
                                )
                                .withString("code", mDialogWithdrawInnerViewModel.cur.get())
                                .withString("address", "")
                                .withString("to", mDialogWithdrawInnerViewModel.typeInputTo)
                                .withString("fee", "0")
                                .withInt(
                                    "selectAccountType",
                                    mDialogWithdrawInnerViewModel.selectType.get()
                                )
                                .withString("memo", "").withBoolean("isInternal", true)
                                .navigation(mCtx)
                            // The dialog is closed after navigation is started.
                            mCurDialog?.close()

                        }
                    }
                })
                .build().show()
        }
    }
}
