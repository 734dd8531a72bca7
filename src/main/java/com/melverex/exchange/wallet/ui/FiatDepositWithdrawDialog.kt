/*
 * Shows a full-width dialog anchored to the bottom of the screen that offers fiat deposit and fiat
 * withdrawal. The dialog creates a UIHook and hands it to its view model in initBase, so the view
 * model can call back into the dialog. Deposit and withdraw callbacks go back to the view model
 * with the host Activity. The back callback and the close icon both dismiss the dialog.
 */
package com.melverex.exchange.wallet.ui

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup

import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BaseMVVMDialog
import com.melverex.exchange.databinding.DialogFiatDepositWithdrawBinding
import com.melverex.exchange.wallet.viewmodel.FiatDepositWithdrawViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FiatDepositWithdrawDialog(var mContext: Activity) :
    BaseMVVMDialog<DialogFiatDepositWithdrawBinding, FiatDepositWithdrawViewModel>() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_fiat_deposit_withdraw
    }

    override fun initBase() {
        mBinding?.apply {
            // The dialog closes first, then the click is reported to the Sensors analytics
            // tracker.
            ivClose?.setOnClickListener {
                close()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // After this call the view model can reach the hook's navigation and close callbacks.
        mViewModel?.setmHook(mHook)
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogAnimationRes(): Int {
        return R.style.bottom_dialog
    }

    override fun viewModelPro(): Class<FiatDepositWithdrawViewModel> {
        return FiatDepositWithdrawViewModel::class.java
    }

    /**
     * Each navigation callback passes mContext to the view model, so the view model gets an
     * Activity to work with. goBack only closes this dialog.
     */
    val mHook = object : FiatDepositWithdrawViewModel.UIHook {

        override fun goFiatDeposit() {
            mViewModel?.goFiatDeposit(mContext)
        }

        override fun goFiatWithdraw() {
            mViewModel?.goFiatWithdraw(mContext)
        }

        override fun goBack() {
            close()
        }

    }

}
