/*
 * Shows a bottom sheet that routes to coin or fiat deposit and withdraw flows. The constructor
 * stores the activity and a mode flag. initBase copies the flag into the view model's isDeposit,
 * wires the close button and registers mHook. The view model's callbacks then close the sheet or
 * call the matching go…DepositOrWithdraw with the stored activity.
 */
package com.melverex.exchange.wallet.ui

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BaseMVVMDialog
import com.melverex.exchange.databinding.DialogDepositWithdrawBinding
import com.melverex.exchange.wallet.viewmodel.DepositWithdrawViewModel

class DepositWithdrawDialog : BaseMVVMDialog<DialogDepositWithdrawBinding, DepositWithdrawViewModel> {


    /**
     * lateinit, but the only constructor always assigns it.
     */
    lateinit var mContext: Activity

    var isDeposit: Boolean = false

    constructor(mContext: Activity, isDeposit: Boolean) : super() {
        this.mContext = mContext
        this.isDeposit = isDeposit
    }

    override fun getLayoutRes() = R.layout.dialog_deposit_withdraw
    override fun getDialogAnimationRes() = R.style.bottom_dialog
    override fun getDialogGravity() = Gravity.BOTTOM
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun viewModelPro(): Class<DepositWithdrawViewModel> = DepositWithdrawViewModel::class.java


    override fun initBase() {
        mViewModel?.run {
            isDeposit?.set(this@DepositWithdrawDialog.isDeposit)
        }
        mBinding?.run {
            ivClose?.setOnClickListener { close() }
        }
        // mHook is a property initializer, so it already exists when initBase registers it.
        mViewModel?.setmHook(mHook)
    }

    var mHook: DepositWithdrawViewModel.UIHook = object : DepositWithdrawViewModel.UIHook {
        override fun goBack() {
            close();
        }

        override fun goCoinDepositOrWithdraw() {
            // Both navigation calls receive the activity passed to the constructor, not the
            // dialog's own context.
            mViewModel?.goCoinDepositOrWithdraw(mContext)

        }

        override fun goFiatDepositOrWithdraw() {
            mViewModel?.goFiatDepositOrWithdraw(mContext)
        }
    }
}
