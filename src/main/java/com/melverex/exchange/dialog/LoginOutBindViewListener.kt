/*
 * Sets up the one-button log-out dialog when it is bound. It records the dialog on
 * LoginConfirmDialog so it can be closed later, sets the given title and a confirm label, and
 * attaches a hook that runs loginOutFinish.
 */
package com.melverex.exchange.dialog

import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.databinding.DialogCommonOneBtn2Binding
import com.melverex.exchange.viewmodel.OneBtnViewModel

class LoginOutBindViewListener(
    private val confirmDialog: LoginConfirmDialog,
    private val title: String?,
    private val loginOutFinish: Runnable?
) : SimpleDialog.BindViewListener<DialogCommonOneBtn2Binding, OneBtnViewModel> {
    override fun onBindView(
        dialog: SimpleDialog<DialogCommonOneBtn2Binding, OneBtnViewModel>,
        mBinding: DialogCommonOneBtn2Binding,
        viewModel: OneBtnViewModel?
    ) {
        // This is stored before the hook is attached so that submitClick can close this dialog.
        confirmDialog.mLoginOutDialog = dialog
        viewModel?.dialogTitle?.set(title)
        viewModel?.submitTxt?.set(App.getContext().getString(R.string.confirm))
        mBinding.hook = LoginOutUIHook(confirmDialog, loginOutFinish)
    }
}
