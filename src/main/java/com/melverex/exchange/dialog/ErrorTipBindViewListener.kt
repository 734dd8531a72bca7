/*
 * Fills in the two-button error dialog once it is bound. It stores the dialog on the shared
 * LoginConfirmDialog so ErrorTipUIHook can close it later, sets the title and the cancel and retry
 * labels, and attaches a hook that carries both callbacks onward.
 */
package com.melverex.exchange.dialog

import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.databinding.DialogCommonTwoBtn2Binding
import com.melverex.exchange.viewmodel.TwoBtnViewModel

class ErrorTipBindViewListener(
    private val confirmDialog: LoginConfirmDialog,
    private val title: String?,
    private val okFinish: Runnable?,
    private val loginOutFinish: Runnable?
) : SimpleDialog.BindViewListener<DialogCommonTwoBtn2Binding, TwoBtnViewModel> {
    override fun onBindView(
        dialog: SimpleDialog<DialogCommonTwoBtn2Binding, TwoBtnViewModel>,
        mBinding: DialogCommonTwoBtn2Binding,
        viewModel: TwoBtnViewModel?
    ) {
        // This must be set before any click, because both hook buttons close the dialog through
        // this field.
        confirmDialog.mErrorTipDialog = dialog
        viewModel?.dialogTitle?.set(title)
        viewModel?.leftBtnTxt?.set(App.getContext().getString(R.string.cancel))
        viewModel?.rightBtnTxt?.set(App.getContext().getString(R.string.retry))
        mBinding.hook = ErrorTipUIHook(confirmDialog, okFinish, loginOutFinish)

    }
}
