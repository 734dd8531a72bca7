/*
 * Handles the error dialog's buttons: left only closes it, while right reopens the password dialog
 * with the original callbacks and then closes the error dialog.
 */
package com.melverex.exchange.dialog

import android.view.View
import com.melverex.exchange.viewmodel.TwoBtnViewModel

class ErrorTipUIHook(
    private val confirmDialog: LoginConfirmDialog,
    private val okFinish: Runnable?,
    private val loginOutFinish: Runnable?
) : TwoBtnViewModel.UIHook {
    override fun leftBtnClick(v: View) {
        confirmDialog.mErrorTipDialog?.close()
    }

    override fun rightBtnClick(v: View) {
        confirmDialog.showDialog(okFinish, loginOutFinish)
        confirmDialog.mErrorTipDialog?.close()
    }

}
