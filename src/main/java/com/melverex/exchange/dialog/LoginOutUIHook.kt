/*
 * The single button first closes the log-out dialog and then runs the optional loginOutFinish
 * callback.
 */
package com.melverex.exchange.dialog

import android.view.View
import com.melverex.exchange.viewmodel.OneBtnViewModel

class LoginOutUIHook(
    private val confirmDialog: LoginConfirmDialog,
    private val loginOutFinish: Runnable?
) : OneBtnViewModel.UIHook {

    override fun submitClick(v: View) {
        confirmDialog.mLoginOutDialog?.close()
        loginOutFinish?.run()
    }

}
