/*
 * Lets the user choose between following the system day/night setting, a fixed light theme and a
 * fixed dark theme, using three radio buttons that act as one exclusive group. Each button's
 * listener saves the choice under the "sys_day_night_status" and "night_status" keys through
 * CommonMK. It then clears the other two buttons without firing their listeners. Only when the
 * effective night state changes does it notify React Native and re-theme through AAXTheme, behind
 * a loading dialog that cannot be cancelled. initBase sizes the preview cells and selects the
 * first button from the stored state.
 */
package com.melverex.exchange.activity

import android.widget.CompoundButton
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ActivityDarkLightBinding
import com.melverex.exchange.pragress.Loading
import com.melverex.exchange.utils.ReactNativeApi
import com.melverex.exchange.viewmodel.DarkLightViewModel
import com.melverex.exchangern.RNBridge
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DarkLightActivity : BaseMVVMProActivity<ActivityDarkLightBinding, DarkLightViewModel>() {
    private var loading: Loading? = null
    override fun getLayoutRes(): Int {
        return R.layout.activity_dark_light
    }

    override fun viewModelPro(): Class<DarkLightViewModel> {
        return DarkLightViewModel::class.java
    }

    override fun initBase() {
        // Each preview cell is one third of the screen width after 60dp of spacing is taken off.
        // For example, a 1080px screen at 3x density gives (1080 - 180) / 3 = 300px.
        mViewModelPro?.mLayoutWidth?.set(
            (DensityUtil.getScreenWidthPx(this) * 1f - DensityUtil.dp2px(60) * 1f) / 3f
        )
        mViewModelPro?.mLayoutWidth?.let {
            // Height keeps a 1.48 ratio to width, so a 300px-wide cell becomes 444px tall.
            mViewModelPro?.mLayoutHeight?.set(it.get() * 1.48f)
        }
        // The listeners are attached before the first button is checked below. Setting that button
        // therefore runs its listener, which also saves the keys and clears the other buttons.
        mBindingPro?.radioFollowSys?.setOnCheckedChangeListener(mFollowCheckListener)
        mBindingPro?.radioLight?.setOnCheckedChangeListener(mLightCheckListener)
        mBindingPro?.radioDark?.setOnCheckedChangeListener(mDarkCheckListener)

        mViewModelPro?.nightModeSupport?.set(AAXTheme.isSupportDarkNightMode(this))

        // Following the system wins over the stored night flag; only when following is off does
        // the current night state choose between dark and light.
        if (AAXTheme.isAutoSys(this)) {
            mBindingPro?.radioFollowSys?.isChecked = true
        } else if (AAXTheme.getCurIsNight()) {
            mBindingPro?.radioDark?.isChecked = true
        } else {
            mBindingPro?.radioLight?.isChecked = true
        }
    }

    // The listener is detached while unchecking so the change does not trigger it
    private fun unCheckFollow() {
        // Unlike the light and dark helpers, this one also saves that following is off and hides
        // the follow tip.
        CommonMK.encodeBoolean("sys_day_night_status", false)
        mViewModelPro?.isShowFollowTip?.set(false)
        mBindingPro?.radioFollowSys?.setOnCheckedChangeListener(null)
        mBindingPro?.radioFollowSys?.isChecked = false
        mBindingPro?.radioFollowSys?.setOnCheckedChangeListener(mFollowCheckListener)
    }

    private fun unCheckLight() {
        mBindingPro?.radioLight?.setOnCheckedChangeListener(null)
        mBindingPro?.radioLight?.isChecked = false
        mBindingPro?.radioLight?.setOnCheckedChangeListener(mLightCheckListener)
    }

    private fun unCheckDark() {
        mBindingPro?.radioDark?.setOnCheckedChangeListener(null)
        mBindingPro?.radioDark?.isChecked = false
        mBindingPro?.radioDark?.setOnCheckedChangeListener(mDarkCheckListener)
    }

    private val mFollowCheckListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            CommonMK.encodeBoolean("sys_day_night_status", isChecked)
            if (isChecked) {
                mViewModelPro?.isShowFollowTip?.set(true)
                unCheckLight()
                unCheckDark()
                // Turning following on copies the system's mode into the night flag, and
                // re-theming happens only if that mode differs from the current one.
                val sysNight = AAXTheme.getSysIsNight(this)
                if (sysNight != AAXTheme.getCurIsNight()) {
                    CommonMK.encodeBoolean("night_status", sysNight)
                    recreateAllAct()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

    private val mLightCheckListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                unCheckFollow()
                unCheckDark()
                // Re-theming happens only on a real change, so picking light while already light
                // just updates the buttons.
                if (AAXTheme.getCurIsNight()) {
                    CommonMK.encodeBoolean("night_status", false)
                    recreateAllAct()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

    private val mDarkCheckListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                unCheckFollow()
                unCheckLight()
                if (!AAXTheme.getCurIsNight()) {
                    CommonMK.encodeBoolean("night_status", true)
                    recreateAllAct()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

    private fun recreateAllAct() {
        // React Native is told that settings changed before the theme is applied. The loading
        // dialog is shown only for the length of the notifyTheme call.
        RNBridge.sendEvent("settingsChanged", ReactNativeApi.defaultParam())
        initLoading()
        AAXTheme.notifyTheme()
        closeLoading()
    }

    private fun initLoading() {
        if (loading == null) {
            loading = Loading(this)
            loading?.setCancelable(false)
        }
        // The dialog is not shown once the activity is finishing.
        if (loading != null && !isFinishing) {
            loading!!.show()
        }
    }

    fun closeLoading() {
        // The dialog is cancelled and dropped whenever it is showing.
        if (loading != null && loading!!.isShowing) {
            loading?.cancel()
            loading = null
        }
    }
}
