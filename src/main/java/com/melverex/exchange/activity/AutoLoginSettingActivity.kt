package com.melverex.exchange.activity

import android.app.Activity
import android.content.Intent
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.ActivityAutoLoginSettingBinding
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.TouchIdUtil
import com.melverex.exchange.utils.login.VerifyMk
import com.melverex.exchange.viewmodel.AutoLoginViewModel
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Auto sign-in switch and the app-lock mode: no verification, gesture pattern or fingerprint. The
 * modes exclude each other; picking one clears the others. Any change of mode answers RESULT_OK,
 * so the security centre refreshes its text.
 */
class AutoLoginSettingActivity : BaseMVVMProActivity<ActivityAutoLoginSettingBinding, AutoLoginViewModel>() {

    companion object {
        private const val RC_GESTURE = 401
        private const val RC_TOUCH_ID = 402
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_auto_login_setting
    }

    override fun viewModelPro(): Class<AutoLoginViewModel> {
        return AutoLoginViewModel::class.java
    }

    private val autoLoginListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        mViewModelPro?.updateProfile(this, isChecked)
    }

    override fun initBase() {
        StatusBarUtil.setStatusBarColor(this, AAXTheme.getColor(this, R.attr.base_bg))
        mViewModelPro?.initData()
        // The fingerprint row shows only on devices that can use it.
        mViewModelPro?.touchIdVisible?.set(TouchIdUtil(this).isTouchIdEnable)
        setAutoLoginChecked(mViewModelPro?.autoLoginOpen?.get() ?: true)
    }

    /**
     * Sets the switch without sending the change to the server.
     */
    private fun setAutoLoginChecked(checked: Boolean) {
        mBindingPro?.menuAutoLogin?.setCheckedChangeListener(null)
        mBindingPro?.menuAutoLogin?.isChecked = checked
        mBindingPro?.menuAutoLogin?.setCheckedChangeListener(autoLoginListener)
    }

    override fun initUIEvent() {
        val uiEvent = mViewModelPro?.uiEvent ?: return
        // Stored only after the server accepted the change.
        uiEvent.autoLoginChange.observe(this, Observer { isAutoLogin ->
            AccountMk.getInstance().setAutoLogin(isAutoLogin)
            mViewModelPro?.autoLoginOpen?.set(isAutoLogin)
            setAutoLoginChecked(isAutoLogin)
        })
        uiEvent.notVerifyAction.observe(this, Observer {
            val userId = AccountMk.getInstance().userId
            VerifyMk.clearTouchId(userId)
            VerifyMk.clearLockPattern(userId)
            VerifyMk.setNotVerifyEnable(userId, true)
            onModeChanged()
        })
        // The pattern and the fingerprint are set on their own screens, which store them.
        uiEvent.gestureAction.observe(this, Observer {
            ARouter.getInstance().build("/activity/gestureSetting").navigation(this, RC_GESTURE)
        })
        uiEvent.touchAction.observe(this, Observer {
            ARouter.getInstance().build("/activity/touchIdSetting").navigation(this, RC_TOUCH_ID)
        })
    }

    override fun onResume() {
        super.onResume()
        mViewModelPro?.initVerifyStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled setup leaves the mode as it was; the radio buttons are redrawn from it.
            mViewModelPro?.initVerifyStatus()
            return
        }
        val userId = AccountMk.getInstance().userId
        when (requestCode) {
            RC_GESTURE -> {
                VerifyMk.clearTouchId(userId)
                VerifyMk.clearNotVerify(userId)
                onModeChanged()
            }
            RC_TOUCH_ID -> {
                VerifyMk.clearLockPattern(userId)
                VerifyMk.clearNotVerify(userId)
                onModeChanged()
            }
        }
    }

    private fun onModeChanged() {
        mViewModelPro?.initVerifyStatus()
        setResult(Activity.RESULT_OK)
    }
}
