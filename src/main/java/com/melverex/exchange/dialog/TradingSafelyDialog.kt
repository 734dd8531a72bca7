/*
 * Shows a bottom dialog that asks the logged-in user to finish two security steps before trading.
 * The first step is a payment password, which counts as done when fundsHash is non-empty. The
 * second step is phone plus email verification when isSkipGoogleVer is set, or TOTP otherwise.
 * showDialog checks the account, then builds the dialog on the main thread over the top
 * FragmentActivity, and show wires up the RxBus profile subscription, the lifecycle callbacks and
 * the click hook. updateStatus recomputes the view model's fields from the account on each resume
 * and profile event, and the dialog closes once both steps are done.
 */
package com.melverex.exchange.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import android.content.Context
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.AtomActivityManager
import com.melverex.exchange.databinding.DialogTradingSafelyBinding
import com.melverex.exchange.entity.UpdateProfileDisplayEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.viewmodel.DialogTradingSafelyViewModel
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.disposables.CompositeDisposable

/**
 * The lateinit fields are set only in show, so updateStatus must not run before show has run.
 */
class TradingSafelyDialog {

    /**
     * Assigned only in initBase, so any close requested before binding is a no-op through the safe
     * call.
     */
    private var mDialog: SimpleDialog<DialogTradingSafelyBinding, DialogTradingSafelyViewModel>? = null
    private lateinit var mDialogTradingSafelyViewModel: DialogTradingSafelyViewModel
    private lateinit var mFm: FragmentManager
    private var compositeDisposable: CompositeDisposable? = null
    private lateinit var mCtx: Context

    /**
     * The return value tells whether a dialog is needed, not whether one appeared. Display is
     * deferred to the main thread and is silently skipped when no suitable activity is on top.
     */
    fun showDialog(): Boolean {
        if (!isNeedShowDialog()) return false
        DialogManager.showDialogOnMainThread {
            val curActivity = AtomActivityManager.getInstance().getTopActivity()
            // A FragmentActivity is required because show uses ViewModelProvider and
            // supportFragmentManager on it.
            if (curActivity != null && !curActivity.isFinishing && curActivity is FragmentActivity) {
                show(curActivity)
            }
        }
        return true
    }

    private fun show(curAct: FragmentActivity) {
        mCtx = curAct
        // The view model is scoped to the activity, so a second show in the same activity reuses
        // the same instance and its observable fields.
        mDialogTradingSafelyViewModel = ViewModelProvider(curAct).get(DialogTradingSafelyViewModel::class.java)
        mFm = curAct.supportFragmentManager
        // The subscription starts before the dialog is built, so events that arrive early still
        // refresh the view model fields even though mDialog is still null.
        registerProfile()
        SimpleDialog.newBuilder<DialogTradingSafelyBinding, DialogTradingSafelyViewModel>(mFm)
                .setLayoutId(R.layout.dialog_trading_safely)
                .setViewModel(mDialogTradingSafelyViewModel)
                .setAnimationRes(R.style.bottom_dialog)
                .setIsCancelableOutside(false)
                .setIsCancelable(false)
                .setDialogGravity(Gravity.BOTTOM)
                .setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setLifeCycleListener(object :
                        SimpleDialog.LifeCycleResumeListener {
                    override fun onResume() {
                        // Returning from the reset-password or security-center screen resumes the
                        // dialog, and this re-check closes it once both steps are complete.
                        if (!updateStatus()) {
                            mDialog?.close()
                        }
                    }

                    override fun onDestroyView() {
                        // clear disposes the subscriptions but keeps the container usable, so
                        // registerProfile can add to it again on a later show.
                        compositeDisposable?.clear()
                        // The activity-scoped view model stops holding the hook, which captures
                        // this dialog.
                        mDialogTradingSafelyViewModel.setmHook(null)
                    }
                }) //设置生命周期
                .setBindViewListener(object :
                        SimpleDialog.BindViewListener<DialogTradingSafelyBinding, DialogTradingSafelyViewModel> {
                    override fun onBindView(dialog: SimpleDialog<DialogTradingSafelyBinding, DialogTradingSafelyViewModel>, mBinding: DialogTradingSafelyBinding, viewModel: DialogTradingSafelyViewModel?) {
                        initBase(dialog, mBinding)
                    }
                })
                .build()
                .show()
    }

    private fun registerProfile() {
        // The container is created once per TradingSafelyDialog instance and then reused across
        // shows.
        if (compositeDisposable == null) {
            //一个CompositeDisposable表示多个Disposable.
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(RxBus.getInstance()
                .tObservable(RxCodeConstants.ENVENT_UPDATE_PROFILE_DISPLAY, UpdateProfileDisplayEvent::class.java)
                .subscribe {
                    if (!updateStatus()) {
                        mDialog?.close()
                    }
                })
    }

    private fun initBase(dialog: SimpleDialog<DialogTradingSafelyBinding, DialogTradingSafelyViewModel>, mBinding: DialogTradingSafelyBinding) {
        mDialog = dialog
        // The same hook object is given to the view model and to the binding. verOneClick routes
        // to password reset, and verTwoClick routes to the security center.
        val hook: DialogTradingSafelyViewModel.DialogTradingSafelyHook = object : DialogTradingSafelyViewModel.DialogTradingSafelyHook {
            override fun verOneClick() {
                ARouter.getInstance()
                        .build("/activity/resetPassword")
                        .navigation(mCtx)
            }

            override fun verTwoClick() {
                ARouter.getInstance()
                        .build("/activity/securityCenter")
                        .navigation(mCtx)
            }

            override fun goBack() {
                dialog.close()
            }
        }
        mDialogTradingSafelyViewModel.setmHook(hook)
        mBinding.uiHook = hook
    }

    /**
     * An empty fundsHash always forces the dialog. Example: with isSkipGoogleVer true, mobile
     * enabled and email disabled, status is false, so the method returns true.
     */
    private fun isNeedShowDialog(): Boolean {
        val mUser = AccountMk.getInstance().loginInfo
        val status = if (mUser.isSkipGoogleVer) {
            mUser.isEnableMobileVerify && mUser.isEnableEmailVerify
        } else {
            mUser.isEnableTOTP
        }
        return TextUtils.isEmpty(mUser?.fundsHash) || !status
    }

    private fun updateStatus(): Boolean {
        val mUser = AccountMk.getInstance().loginInfo
        mDialogTradingSafelyViewModel.verOneFinish.set(!TextUtils.isEmpty(mUser?.fundsHash))
        // Phone is checked before email, so when both are missing the label names phone
        // verification only.
        if (mUser.isSkipGoogleVer) {
            if (!mUser.isEnableMobileVerify) {
                mDialogTradingSafelyViewModel.verTwo.set(BasicLibApp.getContext().getString(R.string.phone_verification))
                mDialogTradingSafelyViewModel.verTwoFinish.set(false)
            } else if (!mUser.isEnableEmailVerify) {
                mDialogTradingSafelyViewModel.verTwo.set(BasicLibApp.getContext().getString(R.string.email_verification))
                mDialogTradingSafelyViewModel.verTwoFinish.set(false)
            } else {
                // The label is emptied when both phone and email are enabled, since no second step
                // is pending.
                mDialogTradingSafelyViewModel.verTwo.set("")
                mDialogTradingSafelyViewModel.verTwoFinish.set(true)
            }
        } else {
            mDialogTradingSafelyViewModel.verTwo.set(BasicLibApp.getContext().getString(R.string.google_verification))
            mDialogTradingSafelyViewModel.verTwoFinish.set(mUser.isEnableTOTP)
        }
        // False means nothing is left to do, and every caller then closes the dialog.
        if (mDialogTradingSafelyViewModel.verOneFinish.get() && mDialogTradingSafelyViewModel.verTwoFinish.get()) {
            return false
        }
        // The title names only the missing items, each highlighted in base_color_333333. If only
        // verTwo is missing, the title names verTwo. If only the password is missing, it names the
        // password. If both are missing, it joins the password, the "and" string and verTwo.
        if (mDialogTradingSafelyViewModel.verOneFinish.get()) {
            mDialogTradingSafelyViewModel.titleField.set(StringUtil.getSpannableString(String.format(BasicLibApp.getContext().getString(R.string.before_transaction_title), mDialogTradingSafelyViewModel.verTwo.get()), ContextCompat.getColor(mCtx, R.color.base_color_333333), mDialogTradingSafelyViewModel.verTwo.get()))
        } else if (mDialogTradingSafelyViewModel.verTwoFinish.get()) {
            mDialogTradingSafelyViewModel.titleField.set(StringUtil.getSpannableString(String.format(BasicLibApp.getContext().getString(R.string.before_transaction_title), BasicLibApp.getContext().getString(R.string.before_transaction_title_payment_password)), ContextCompat.getColor(mCtx, R.color.base_color_333333), BasicLibApp.getContext().getString(R.string.before_transaction_title_payment_password)))
        } else {
            mDialogTradingSafelyViewModel.titleField.set(StringUtil.getSpannableString(String.format(BasicLibApp.getContext().getString(R.string.before_transaction_title), BasicLibApp.getContext().getString(R.string.before_transaction_title_payment_password) + BasicLibApp.getContext().getString(R.string.and) + mDialogTradingSafelyViewModel.verTwo.get()), ContextCompat.getColor(mCtx, R.color.base_color_333333), BasicLibApp.getContext().getString(R.string.before_transaction_title_payment_password), mDialogTradingSafelyViewModel.verTwo.get()))
        }
        return true
    }
}
