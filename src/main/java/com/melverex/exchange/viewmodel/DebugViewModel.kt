/*
 * Backs a debug screen. initData loads the last debug URL, the current token and two saved switch
 * states. It then maps the stored environment name onto one of five radio-button ids in envArr.
 * Each switch writes its value back to CommonMK whenever it changes. saveEnv turns a chosen radio
 * id back into a name. Only when that name differs from the one loaded does it persist the name,
 * set BaseUrl, log out and broadcast an exit event.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.events.SingleLiveEvent
import com.melverex.exchange.basiclib.utils.AppSPUtil
import com.melverex.exchange.events.PidExit
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk

class DebugViewModel : BaseViewModelPro<Any>() {

    val etUrl = ObservableField<String>("")
    val etToken = ObservableField<String>("")
    val historyUrl = ObservableField<String>("")

    val tvTokenValue = ObservableField<String>("")

    val enableJsDebug = ObservableBoolean(false)
    val enableIpDebug = ObservableBoolean(false)

    /**
     * The callbacks are registered once, at construction. Any later set that changes a switch,
     * including the restore in initData, is written straight back under the same key.
     */
    init {
        enableJsDebug.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    CommonMK.encodeBoolean("debugJsStatus", enableJsDebug.get())
                }
            }
        )
        enableIpDebug.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    CommonMK.encodeBoolean("debugIPStatus", enableIpDebug.get())
                }
            }
        )
    }

    interface DebugHook : IHook {
        fun historyClick()
        fun openUrl()
        fun updateToken()
        fun tokenCopyClick()
    }

    /**
     * Must run before getCheckId or saveEnv is used. Until then checkIndex is -1 and checkEnv is
     * empty.
     */
    fun initData() {
        etUrl.set(AppMk.getInstance().lastDebugUrl)
        historyUrl.set(AppMk.getInstance().lastDebugUrl)
        tvTokenValue.set(AccountMk.getInstance().token)

        enableJsDebug.set(CommonMK.decodeBoolean("debugJsStatus"))
        enableIpDebug.set(CommonMK.decodeBoolean("debugIPStatus"))

        var env = AppMk.getInstance().baseUrl

        // An empty stored value falls back to UAT, so with nothing stored rb_4 is selected.
        if (TextUtils.isEmpty(env)) {
            env = "UAT"
        }

        for (i in envArr.indices) {
            // The match ignores case, so a stored "prod" selects index 4. With no match,
            // checkIndex stays -1.
            if (envArr[i].first.equals(env, true)) {
                checkIndex = i
                checkEnv = envArr[i].first
                break
            }
        }
    }

    private val envArr = arrayOf(
        Pair("DEV", R.id.rb_1),
        Pair("QA", R.id.rb_2),
        Pair("DEMO", R.id.rb_3),
        Pair("UAT", R.id.rb_4),
        Pair("PROD", R.id.rb_5)
    )

    /**
     * Gives the radio id for the environment loaded by initData, or -1 when no entry matched.
     */
    fun getCheckId(): Int {
        return if (checkIndex in 0..envArr.size) {
            envArr[checkIndex].second
        } else {
            -1
        }
    }

    private var checkIndex = -1
    var checkEnv = ""

    /**
     * indexOfFirst yields -1 for an id not in envArr, and that maps to an empty name.
     */
    private fun getCheckEnv(checkId: Int): String {
        val index = envArr.indexOfFirst {
            it.second == checkId
        }
        return if (index in 0..envArr.size) {
            envArr[index].first
        } else {
            ""
        }
    }

    /**
     * Returns true only when the chosen name differs from checkEnv. With checkEnv UAT and rb_5
     * chosen, PROD is saved, the session is logged out and PidExit is sent. Choosing rb_4 returns
     * false and changes nothing. checkEnv itself is not updated here.
     */
    fun saveEnv(ctx: Context, checkId: Int): Boolean {
        val value = getCheckEnv(checkId)
        if (!TextUtils.equals(checkEnv, value)) {
            AppSPUtil.getInstance(ctx).setBaseUrl(value)
            BaseUrl.setEnv(value)
            AccountMk.getInstance().logout()
            RxBus.getInstance().send(RxCodeConstants.ENVENT_PID_EXIT, PidExit())
            return true
        }
        return false
    }

    val uc = UIChangeEvent()

    inner class UIChangeEvent {
        val nightModeChange: SingleLiveEvent<Boolean> = SingleLiveEvent()
    }


}
