/*
 * A debug screen for switching the app environment, opening any URL in the web activity, replacing
 * or copying the stored account token, and reusing the last opened URL. The activity implements
 * DebugViewModel.DebugHook and hands itself to the binding as uiHook. The layout's actions
 * therefore call the overrides here, which read and write the view model's observable fields.
 */
package com.melverex.exchange.activity

import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivityDebugBinding
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.viewmodel.DebugViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DebugActivity : BaseMVVMProActivity<ActivityDebugBinding, DebugViewModel>(),
    DebugViewModel.DebugHook {
    override fun getLayoutRes(): Int {
        return R.layout.activity_debug
    }

    override fun viewModelPro(): Class<DebugViewModel> {
        return DebugViewModel::class.java
    }

    override fun initBase() {
        mBindingPro?.uiHook = this
        mViewModelPro?.initData()
        // A value of -1 means no environment is preselected, so the group stays unchecked. The
        // check happens before the listener is attached, so preselecting does not call saveEnv.
        val checkId = mViewModelPro?.getCheckId() ?: -1
        if (checkId != -1) {
            mBindingPro?.radioGroup?.check(checkId)
        }
        mBindingPro?.radioGroup?.setOnCheckedChangeListener { group, checkedId ->
            if (mViewModelPro?.saveEnv(this@DebugActivity, checkedId) == true) {
                finish()
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        }
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun openUrl() {
        val url = mViewModelPro?.etUrl?.get()
        if (TextUtils.isEmpty(url)) {
            SnackbarUtils.showToast("Url is Empty")
            return
        }
        // The URL is saved as the last debug URL before navigating, and the activity finishes
        // after the web page is launched.
        AppMk.getInstance().lastDebugUrl = mViewModelPro?.etUrl?.get() ?: ""
        ARouter.getInstance()
            .build("/activity/fusionWebActivity")
            .withString("url", mViewModelPro?.etUrl?.get() ?: "")
            .navigation(this)
        finish()
    }

    override fun updateToken() {
        mViewModelPro?.let {
            // The token is replaced with whatever the field holds, and the success toast is shown
            // for any value.
            AccountMk.getInstance().token = it.etToken.get()
            SnackbarUtils.showToast("更新成功")
        }
    }

    override fun historyClick() {
        val historyUrl = mViewModelPro?.historyUrl?.get()
        // An empty history leaves the URL field unchanged.
        if (TextUtils.isEmpty(historyUrl)) return
        mViewModelPro?.etUrl?.set(mViewModelPro?.historyUrl?.get())
    }

    override fun tokenCopyClick() {
        StringUtil.copyText("token copy", AccountMk.getInstance().token)
    }
}
