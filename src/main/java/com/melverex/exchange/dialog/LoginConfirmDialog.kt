/*
 * Asks the user to re-enter their login password in a dialog and reacts to LiveData events from a
 * shared LoginViewModel. When the password dialog binds, showDialog attaches observers for the
 * cancel, login, error-tip and log-out events. A login event checks the field, closes the dialog
 * and asks the view model to verify the password. The error-tip and log-out events each open
 * another dialog, whose listener and hook classes keep a reference back here so they can close it.
 * The two callbacks passed to showDialog travel through all of these dialogs.
 */
package com.melverex.exchange.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.DialogCommonOneBtn2Binding
import com.melverex.exchange.databinding.DialogCommonTwoBtn2Binding
import com.melverex.exchange.databinding.DialogLoginPasswordBinding
import com.melverex.exchange.viewmodel.LoginViewModel
import com.melverex.exchange.viewmodel.OneBtnViewModel
import com.melverex.exchange.viewmodel.TwoBtnViewModel
import com.rengwuxian.materialedittext.setError

class LoginConfirmDialog {
    private var mDialogLoginPasswordBinding: DialogLoginPasswordBinding? = null
    private var mCurDialog: SimpleDialog<DialogLoginPasswordBinding, LoginViewModel>? = null
    /**
     * This is internal, not private, so ErrorTipBindViewListener can store the bound dialog here
     * and ErrorTipUIHook can close it.
     */
    internal var mErrorTipDialog: SimpleDialog<DialogCommonTwoBtn2Binding, TwoBtnViewModel>? = null
    /**
     * LoginOutBindViewListener sets this and LoginOutUIHook closes it.
     */
    internal var mLoginOutDialog: SimpleDialog<DialogCommonOneBtn2Binding, OneBtnViewModel>? = null
    private lateinit var mLoginViewModel: LoginViewModel
    private lateinit var mFm: FragmentManager
    /**
     * Serves both as the lifecycle owner for the observers and as the context handed to password
     * verification.
     */
    private var mCtx: Context? = null

    constructor(act: FragmentActivity) {
        mCtx = act
        // ViewModelProvider returns the same LoginViewModel for the same activity, so repeated
        // showDialog calls share its state.
        mLoginViewModel = ViewModelProvider(act)[LoginViewModel::class.java]
        mFm = act.supportFragmentManager
    }

    constructor(fragment: Fragment) {
        mCtx = fragment.context
        mLoginViewModel = ViewModelProvider(fragment)[LoginViewModel::class.java]
        // The dialogs are hosted by the fragment's child fragment manager.
        mFm = fragment.childFragmentManager
    }


    fun showDialog(okFinish: Runnable? = null, loginOutFinish: Runnable? = null) {
        // Shows nothing when Check.isFastClick() reports a repeated tap.
        if (Check.isFastClick()) {
            return
        }
        // Clears the shared field so text from an earlier attempt does not show up again.
        mLoginViewModel.passwordField.set("")
        val b = SimpleDialog.newBuilder<DialogLoginPasswordBinding, LoginViewModel>(mFm)
            .setLayoutId(R.layout.dialog_login_password)
            .setViewModel(mLoginViewModel)
            .setDialogGravity(Gravity.CENTER)
            .setDialogWidth((DensityUtil.getScreenWidthPx() * 0.915f).toInt())
            .setBindViewListener(object : SimpleDialog.BindViewListener<DialogLoginPasswordBinding, LoginViewModel> {
                override fun onBindView(
                    dialog: SimpleDialog<DialogLoginPasswordBinding, LoginViewModel>,
                    mBinding: DialogLoginPasswordBinding,
                    viewModel: LoginViewModel?
                ) {
                    mCurDialog = dialog
                    mDialogLoginPasswordBinding = mBinding
                    mLoginViewModel.uiEvent.cancelAction.observe(mCtx as LifecycleOwner, Observer{
                        mCurDialog?.close()
                    })
                    mLoginViewModel.uiEvent.loginAction.observe(mCtx as LifecycleOwner, Observer {
                        // An empty password marks the field with an error and leaves the dialog
                        // open, because closing only happens after this check.
                        if (!checkPwd()) {
                            return@Observer
                        }
                        mCurDialog?.close()
                        // okFinish runs only from the callback handed to verifyLoginPassword, not
                        // directly here.
                        mLoginViewModel.verifyLoginPassword(mCtx!!) {
                            okFinish?.run()
                        }
                    })
                    // The event value becomes the error dialog's title, and its retry button calls
                    // showDialog again with the same callbacks.
                    mLoginViewModel.uiEvent.showErrorTipDialog.observe(mCtx as LifecycleOwner, Observer {
                        SimpleDialog.newBuilder<DialogCommonTwoBtn2Binding, TwoBtnViewModel>(mFm)
                            .setViewModel(TwoBtnViewModel())
                            .setLayoutId(R.layout.dialog_common_two_btn_2)
                            .setDimAmount(0.6f)
                            .setDialogWidth((DensityUtil.getScreenWidthPx() * 0.914).toInt())
                            .setBindViewListener(ErrorTipBindViewListener(this@LoginConfirmDialog, it, okFinish, loginOutFinish))
                            .build()
                            .show()
                    })
                    mLoginViewModel.uiEvent.showLoginOutDialog.observe(mCtx as LifecycleOwner, Observer {
                        SimpleDialog.newBuilder<DialogCommonOneBtn2Binding, OneBtnViewModel>(mFm)
                            .setViewModel(OneBtnViewModel())
                            .setLayoutId(R.layout.dialog_common_one_btn_2)
                            .setDimAmount(0.6f)
                            .setIsCancelable(false)
                            .setIsCancelableOutside(false)
                            .setDialogWidth((DensityUtil.getScreenWidthPx() * 0.914).toInt())
                            .setBindViewListener(LoginOutBindViewListener(this@LoginConfirmDialog, it, loginOutFinish))
                            .build()
                            .show()
                    })
                }
            })
        b.build().show()
    }

    private fun checkPwd(): Boolean {
        // TextUtils.isEmpty treats a null field and an empty string the same way.
        if (TextUtils.isEmpty(mLoginViewModel.passwordField.get())) {
            mDialogLoginPasswordBinding?.etPwd1?.setError(R.string.password_not_empty)
            return false
        }
        return true
    }
}
