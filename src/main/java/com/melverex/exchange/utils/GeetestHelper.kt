/*
 * Runs a captcha check with the GT3 SDK in custom-flow mode. startGeeTest builds the SDK helper
 * and its config once per GeetestHelper, then re-inits and starts the flow on every call. When the
 * SDK reports a button click, onButtonClick fetches registration data from the backend, stores it
 * as api1Json and calls getGeetest. The dialog result is parsed as a JSON object and handed to
 * onGeeSuccess. SDK errors and registration failures go to onGeeFailed. Every callback that
 * touches gt3GeetestUtils needs startGeeTest to have run first with a non-null activity.
 */
package com.melverex.exchange.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.entity.GeeRegisterResp
import com.alibaba.fastjson.JSON
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class GeetestHelper(
        private var mGeetestLister: GeetestListener? = null
) : GT3Listener() {
    /**
     * Created only by initGeetest; any callback reaching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gt3GeetestUtils: GT3GeetestUtils
    /**
     * One config object is reused across restarts; onButtonClick overwrites its api1Json before
     * each getGeetest call.
     */
    var gt3ConfigBean: GT3ConfigBean = GT3ConfigBean()
    /**
     * Read by onButtonClick to launch the registration request; when this is null that request is
     * never sent.
     */
    var mAct: ComponentActivity? = null
    /**
     * A null activity starts nothing but still resets mAct to null.
     */
    fun startGeeTest(activity: ComponentActivity?) {
        mAct = activity
        activity?.let {
            // Setup runs once, so the lifecycle observer stays tied to the activity from the first
            // start.
            if (!::gt3GeetestUtils.isInitialized) {
                initGeetest(it)
            }
            gt3GeetestUtils.init(gt3ConfigBean)
            gt3GeetestUtils.startCustomFlow()
        }
    }

    private fun initGeetest(activity: ComponentActivity) {
        gt3GeetestUtils = GT3GeetestUtils(activity)

        gt3ConfigBean.pattern = 1 // 设置验证模式
        gt3ConfigBean.isCanceledOnTouchOutside = false // 设置点击灰色区域是否消失
        gt3ConfigBean.lang = getLangStringLower(activity) // 设置语言
        gt3ConfigBean.timeout = 15000 // 设置网络访问超时时间，单位毫秒
        gt3ConfigBean.webviewTimeout = 15000 // 设置web界面的超时时间，单位毫秒
        // 设置回调监听
        gt3ConfigBean.listener = this

        // 页面销毁时释放验证资源
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    gt3GeetestUtils.destory()
                }
            }
        })
    }

    /**
     * The stored locale maps as follows: SIMPLIFIED_CHINESE gives "zh-cn", TRADITIONAL_CHINESE
     * gives "zh-tw", and any other locale, including zh_HK, falls back to "en".
     */
    private fun getLangStringLower(activity: Activity): String {
        val selectedLanguage: String
        if (LocaleUtil.getSetLanguageLocale(activity) == Locale.SIMPLIFIED_CHINESE) {
            selectedLanguage = "zh-cn"
        } else if (LocaleUtil.getSetLanguageLocale(activity) == Locale.TRADITIONAL_CHINESE) {
            selectedLanguage = "zh-tw"
        } else {
            selectedLanguage = "en"
        }

        return selectedLanguage
    }

    override fun onStatistics(result: String?) {
        LogUtil.v("onStatistics", result)
    }

    override fun onDialogReady(duration: String?) {
        super.onDialogReady(duration)
        LogUtil.v("onDialogReady", duration)
    }

    override fun onClosed(code: Int) {
        LogUtil.v("onClosed", code.toString() + "")
    }

    /**
     * Null or "" shows the failure dialog. A JSON object closes the dialog and is passed on. A
     * JSON array or malformed text throws, shows the failure dialog, and the listener is not
     * called.
     */
    override fun onDialogResult(result: String?) {
        super.onDialogResult(result)
        val isEmpty = TextUtils.isEmpty(result)
        if (isEmpty) {
            gt3GeetestUtils.showFailedDialog();
        } else {
            try {
                // TextUtils.isEmpty already caught null, so the "" fallback never runs here.
                val captchaIdAndChallenge = JSONObject(result ?: "")
                gt3GeetestUtils.dismissGeetestDialog();
                mGeetestLister?.onGeeSuccess(captchaIdAndChallenge)
            } catch (e: Exception) {
                gt3GeetestUtils.showFailedDialog();
                e.printStackTrace()
            }
        }
    }

    override fun onSuccess(result: String?) {
        LogUtil.v("onClosed", result)
    }


    /**
     * gt3ErrorBean may be null; it is forwarded to the listener as-is.
     */
    override fun onFailed(gt3ErrorBean: GT3ErrorBean?) {
        try {
            LogUtil.v("onFailed", gt3ErrorBean.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mGeetestLister?.onGeeFailed(gt3ErrorBean)
    }

    /**
     * Runs on mAct's coroutine scope; returning false from showProgress asks the base callback for
     * no progress UI.
     */
    override fun onButtonClick() {
        mAct?.launch(object : BaseCoroutinesCallBack<GeeRegisterResp>() {
            override fun success(): suspend (mContext: Context, scope: CoroutineScope, data: BaseResponse<GeeRegisterResp>) -> Unit {
                return { _, _, data ->
                    try {
                        // If data or geeTest is null, or the parse throws, getGeetest is never
                        // called; the failure dialog is shown and the listener is told instead.
                        gt3ConfigBean.api1Json = JSONObject(JSON.toJSONString(data.data?.geeTest))
                        gt3GeetestUtils.getGeetest()
                    } catch (e: Exception) {
                        gt3GeetestUtils.showFailedDialog()
                        mGeetestLister?.onGeeFailed(null)
                        e.printStackTrace()
                    }
                }
            }

            override suspend fun createRequest(): BaseResponse<GeeRegisterResp> {
                // Suspends until the backend's Deferred completes; its response is what success
                // receives.
                return APIKT.service.requestGtAsync().await()
            }

            override fun showProgress(): Boolean {
                return false
            }

        })
    }

    override fun onReceiveCaptchaCode(code: Int) {
    }

    /**
     * onGeeSuccess receives the parsed dialog result. onGeeFailed receives the SDK error, or null
     * when the registration step failed.
     */
    interface GeetestListener {
        fun onGeeSuccess(result: JSONObject?)
        fun onGeeFailed(gt3ErrorBean: GT3ErrorBean?)
    }
}
