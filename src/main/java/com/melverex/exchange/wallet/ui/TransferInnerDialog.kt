/*
 * Shows a full-width dialog anchored to the bottom of the screen for an inner transfer, set up
 * from the constructor flag isTransfer. In initBase the flag is written into the view model's
 * isTransfer observable before updateCheck is called. onConfirmListener is copied into the view
 * model at that point. The close icon dismisses the dialog.
 */
package com.melverex.exchange.wallet.ui

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BaseMVVMDialog
import com.melverex.exchange.databinding.DialogTransferInnerBinding
import com.melverex.exchange.wallet.viewmodel.TransferInnerViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TransferInnerDialog(var mContext: Activity, var isTransfer: Boolean) :
    BaseMVVMDialog<DialogTransferInnerBinding, TransferInnerViewModel>() {

    /**
     * This is read once, in initBase. It must be set before that call to reach the view model.
     */
    var onConfirmListener: View.OnClickListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_transfer_inner
    }

    override fun initBase() {
        // The flag is set before updateCheck runs, so the check uses this dialog's mode.
        mViewModel?.isTransfer?.set(isTransfer)
        mViewModel?.updateCheck()
        mViewModel?.mListener = onConfirmListener

        mBinding?.apply {
            // The dialog closes first, then the click is reported to the Sensors analytics
            // tracker.
            ivClose?.setOnClickListener {
                close()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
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

    override fun viewModelPro(): Class<TransferInnerViewModel> {
        return TransferInnerViewModel::class.java
    }

}
