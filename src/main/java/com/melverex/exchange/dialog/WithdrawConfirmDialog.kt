/*
 * Shows a bottom-sheet summary of a withdrawal and, on confirm, opens the pay-password
 * verification screen with those details. showDialog first copies its arguments into a
 * DialogWithdrawInfoViewModel scoped to the host activity or fragment, and the dialog layout is
 * bound to that ViewModel. When the view binds, a hook is given to both the ViewModel and the
 * binding. The hook's confirmClick reads the values back from the ViewModel, navigates through
 * ARouter and closes the dialog. onDestroyView clears the hook again.
 */
package com.melverex.exchange.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.databinding.DialogWithdrawConfirmBinding
import com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel
import com.alibaba.android.arouter.launcher.ARouter

class WithdrawConfirmDialog {
    private var mCtx: Context? = null


    /**
     * Shared by every dialog built for the same activity or fragment, so each showDialog
     * overwrites the previous values.
     */
    private lateinit var mDialogWithdrawInfoViewModel: DialogWithdrawInfoViewModel
    private lateinit var mFm: FragmentManager

    constructor(act: FragmentActivity) {
        mCtx = act
        mDialogWithdrawInfoViewModel =
            ViewModelProvider(act)[DialogWithdrawInfoViewModel::class.java]
        mFm = act.supportFragmentManager
    }

    constructor(fragment: Fragment) {
        mCtx = fragment.context
        mDialogWithdrawInfoViewModel =
            ViewModelProvider(fragment)[DialogWithdrawInfoViewModel::class.java]
        mFm = fragment.childFragmentManager
    }

    /**
     * Every argument defaults to an empty string; isLighting may be null, which is stored as
     * false.
     */
    fun showDialog(
        groupName: String = "",
        coin: String = "",
        qty: String = "",
        fee: String = "",
        protocol: String = "",
        address: String = "",
        amountReceived: String = "",
        memo: String = "",
        fioAddress: String = "",
        isLighting: Boolean? = false
    ) {

        // When Check.isFastClick() returns true the call returns before touching the ViewModel, so
        // the earlier values stay.
        if (Check.isFastClick()) {
            return
        }

        // The values are set before the dialog is built, so the bound layout already shows them at
        // its first bind.
        mDialogWithdrawInfoViewModel.let {
            it.groupNameFiled.set(groupName)
            it.coinFiled.set(coin)
            it.qty.set(qty)
            it.fee.set(fee)
            it.protocol.set(protocol)
            it.address.set(address)
            it.amountReceived.set(amountReceived)
            it.memo.set(memo)
            it.fioAddress.set(fioAddress)
            it.isLighting.set(isLighting ?: false)
        }

        // The dialog cannot be dismissed by back or by touching outside it; only the hook's goBack
        // or confirmClick closes it.
        SimpleDialog.newBuilder<DialogWithdrawConfirmBinding, DialogWithdrawInfoViewModel>(mFm)
            .setLayoutId(R.layout.dialog_withdraw_confirm)
            .setViewModel(mDialogWithdrawInfoViewModel)
            .setAnimationRes(R.style.bottom_dialog)
            .setIsCancelable(false)
            .setIsCancelableOutside(false)
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogWidth(WindowManager.LayoutParams.MATCH_PARENT)
            .setLifeCycleListener(object : SimpleDialog.LifeCycleListener {
                override fun onDestroyView() {
                    // Drops the hook, which captures this dialog, once the view is gone.
                    mDialogWithdrawInfoViewModel.setmHook(null)
                }
            }).setBindViewListener(object :
                SimpleDialog.BindViewListener<DialogWithdrawConfirmBinding, DialogWithdrawInfoViewModel> {
                override fun onBindView(
                    dialog: SimpleDialog<DialogWithdrawConfirmBinding, DialogWithdrawInfoViewModel>,
                    mBinding: DialogWithdrawConfirmBinding,
                    viewModel: DialogWithdrawInfoViewModel?
                ) {

                    val withdrawInfoHook = object : DialogWithdrawInfoViewModel.DialogWithdrawInfoHook {
                        override fun goBack() {
                            dialog.close()
                        }

                        override fun confirmClick() {
                            // Every extra is read from the ViewModel at tap time, and isInternal
                            // is always false; mCtx may be null when the fragment had no context.
                            ARouter.getInstance()
                                .build("/app/activity/walletVerifyPayPasswordPlus").withString(
                                    "quantity",
                                    mDialogWithdrawInfoViewModel.qty.get()
                                )
                                .withString("code", mDialogWithdrawInfoViewModel.coinFiled.get())
                                .withString("protocol", mDialogWithdrawInfoViewModel.protocol.get())
                                .withString("fioAddress", mDialogWithdrawInfoViewModel.fioAddress.get())
                                .withString("address", mDialogWithdrawInfoViewModel.address.get())
                                .withString("fee", mDialogWithdrawInfoViewModel.fee.get())
                                .withString("memo", mDialogWithdrawInfoViewModel.memo.get())
                                .withBoolean("isLighting", mDialogWithdrawInfoViewModel.isLighting.get())
                                .withBoolean("isInternal", false)
                                .navigation(mCtx)
                            // The dialog closes right after navigation is started, whatever the
                            // target screen then does.
                            dialog.close()
                        }

                    }
                    mDialogWithdrawInfoViewModel.setmHook(withdrawInfoHook)
                    // The layout gets the same hook, so its bound buttons call goBack and
                    // confirmClick.
                    mBinding.uiHook = withdrawInfoHook

                }


            }).build()
            .show()
    }
}
