/*
 * Runs a QR sign-in authorization screen. It copies the QrLoginInfo and id passed in the intent
 * extras into the view model, and it picks a tip text based on whether the request comes from a
 * new device. Two buttons then call authLogin, the left one with false and the right one with
 * true.
 */
package com.melverex.exchange.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivitySignInAuthorizationBinding
import com.melverex.exchange.entity.QrLoginInfo
import com.melverex.exchange.viewmodel.AuthorizationViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SignInAuthorizationActivity : BaseMVVMProActivity<ActivitySignInAuthorizationBinding, AuthorizationViewModel>() {
    override fun viewModelPro(): Class<AuthorizationViewModel> {
        return AuthorizationViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_sign_in_authorization
    }

    override fun initBase() {
        init()
    }

    private fun init() {
        val args = intent.extras

        if (args != null){
            // The cast is to a nullable type, so a missing extra gives null and the block is
            // skipped. An extra of a different type would throw here.
            val bean = args.getSerializable("bundle_key_date") as QrLoginInfo?
            if (bean != null) {
                getMViewModelPro()?.loginInfo?.set(bean)

                // The new-device flag picks between two tip strings before the text is passed to
                // the view model.
                val tip = getString(if (bean.isNewDevice) R.string.scan_to_login_tip_new_device else R.string.scan_to_login_tip)
                getMViewModelPro()?.setTip(tip)
            }
        }

        // The login id is read separately from the info bean, so it is set whenever the string
        // extra is present, even if the bean is absent.
        args?.getString("bundle_key_id")?.let {
            getMViewModelPro()?.loginId?.set(it)
        }

        // Each click also reports the tapped view to SensorsData after starting the view model
        // call.
        getMBindingPro()?.tvBtnLeft?.setOnClickListener{
            getMViewModelPro()?.authLogin(false, this, bindToLifecycle())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        getMBindingPro()?.tvBtnRight?.setOnClickListener{
            getMViewModelPro()?.authLogin(true, this, bindToLifecycle())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
