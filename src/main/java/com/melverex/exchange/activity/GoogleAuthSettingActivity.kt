/*
 * Screen for setting up an authenticator. On start it registers itself as the hook of its binding
 * and view model, asks the view model to load the key and URL, and turns one phrase of the hint
 * into a tappable link to the authenticator's store page. Code requests go from sendCodeClick to
 * the view model, and startCountDown runs the timer on either the voice button or the code button.
 * onDestroy stops both timers.
 */
package com.melverex.exchange.activity

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.common.Constant
import com.melverex.exchange.databinding.ActivityGoogleAuthSetttingBinding
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.viewmodel.GoogleAuthSettingViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GoogleAuthSettingActivity : BaseMVVMProActivity<ActivityGoogleAuthSetttingBinding,
    GoogleAuthSettingViewModel>(), GoogleAuthSettingViewModel.GoogleAuthSettingHook {
    override fun initBase() {
        // The hooks are set before initVm and getKeyAndUrl run, so any call back from the view
        // model into the activity has a receiver.
        mBindingPro?.uiHook = this
        mViewModelPro?.setmHook(this)
        mViewModelPro!!.initVm(this@GoogleAuthSettingActivity)
        mViewModelPro!!.getKeyAndUrl(this@GoogleAuthSettingActivity)
        // make the link part of the hint clickable
        val text = getString(R.string.google_auth_hint)
        val style = SpannableString(text)
        val link = getString(R.string.google_auth_hint_link)
        // The search is case-sensitive. If the hint is "Get the app now" and the link is "the
        // app", i is 4 and the span covers 4 to 11. When the phrase is missing, i is -1 and the
        // hint stays plain text.
        val i = text.indexOf(link, 0, false)
        if (i >= 0) {
            style.setSpan(MyClickableSpan(), i, i + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mBindingPro!!.tvHint.text = style
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        mBindingPro!!.tvHint.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun goBack() {

    }

    /**
     * Each request is checked against the enabled state of the other channel's button: a voice
     * request against cdbCode, a non-voice request against tvVoice. If that button is disabled, a
     * toast is shown and nothing is sent.
     */
    override fun sendCodeClick(isVoice: Boolean) {
        // 过滤重复点击
        if (isVoice) {
            if (!mBindingPro!!.cdbCode.isEnabled) {
                SnackbarUtils.showToast(R.string.do_not_send_repeatedly_tip)
                return
            }
        }
        if (!isVoice) {
            if (!mBindingPro!!.tvVoice.isEnabled) {
                SnackbarUtils.showToast(R.string.do_not_send_repeatedly_tip)
                return
            }
        }
        mViewModelPro?.sendCode(this@GoogleAuthSettingActivity, isVoice)
    }


    override fun paste() {
        StringUtil.parseText(mBindingPro!!.etCode, true)
    }

    override fun startCountDown(isVoice: Boolean) {
        if (isVoice) {
            mBindingPro?.tvVoice?.startCount(Constant.V_CODE_TIME)
        } else {
            mBindingPro?.cdbCode?.startCount(Constant.V_CODE_TIME)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBindingPro?.cdbCode?.stopCount()
        mBindingPro?.tvVoice?.stopCount()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_google_auth_settting
    }

    override fun viewModelPro(): Class<GoogleAuthSettingViewModel>? {
        return GoogleAuthSettingViewModel::class.java
    }

    companion object {
        private const val googlePlayAddress =
            "https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2"
    }

    /**
     * Opens the authenticator's store page through an ACTION_VIEW intent, then reports the click
     * to the Sensors analytics helper.
     */
    inner class MyClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(googlePlayAddress)
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = AAXTheme.getColor(
                this@GoogleAuthSettingActivity, R.attr.colorAccent
            )
            ds.isUnderlineText = true
            super.updateDrawState(ds)
        }
    }
}
