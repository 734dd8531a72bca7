/*
 * Answers calls from Dart by implementing the AAXMethodChannel handlers. Each handler replies
 * through result.success with a JSON string, or with an empty object when there is nothing to
 * return. argumentsToJsonObject turns string arguments into fastjson objects and yields null on
 * empty or unparsable input. Handlers then skip their work but still reply. Navigation handlers
 * act on the topmost activity from AtomActivityManager, while the info handlers read app, account,
 * locale and theme state.
 */
package com.melverex.exchange.utils.flutter

import android.os.Build
import android.text.TextUtils

import cn.jpush.android.api.JPushInterface

import com.melverex.exchange.R
import com.melverex.exchange.activity.MainActivity
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.AtomActivityManager
import com.melverex.exchange.basiclib.utils.DeviceUtil
import com.melverex.exchange.basiclib.utils.startPlayAnim
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.events.SyncProfileEvent
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.LinkUtil
import com.melverex.exchange.utils.LocaleUtil
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.ThemePref
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.aax_message_center.AAXMethodChannel
import com.evleza.klinelib.util.DoubleUtil

import io.flutter.plugin.common.MethodChannel

class FlutterMethodChannel :  AAXMethodChannel{

    /**
     * Opens the "url" field through LinkUtil from the top activity. If there is no top activity,
     * nothing opens.
     */
    override fun pushView(arguments: Any?, result: MethodChannel.Result) {
        val jsonObject = argumentsToJsonObject(arguments)
        jsonObject?.let {
            val url = it.getString("url")
            AtomActivityManager.getInstance().getTopActivity()?.let { act ->
                LinkUtil.handleLinkClick(act, url, "", "")
            }
        }
        // Replies even when the arguments did not parse, so the Dart call always completes.
        result.success(JSONObject().toJSONString())
    }

    override fun getUserInfo(arguments: Any?, result: MethodChannel.Result) {
        // Always answers "{}"; no user data is sent from here.
        result.success(JSONObject().toJSONString())
    }

    override fun getAppInfo(arguments: Any?, result: MethodChannel.Result) {
        val appInfo =
            JSONObject().apply {
                put("channel", "Store")
                // Joins brand and device with a dash, e.g. brand "abc" and device "xyz" give
                // "abc-xyz".
                put("deviceName", Build.BRAND + "-" + Build.DEVICE)
                put("deviceID", DeviceUtil.getUuidFromMmkv())
                put("language", LocaleUtil.getSetLocaleString(App.getContext()))
                put("platform", "Android")
                put("version", "3.3.7")
                // This is put as a number here, while the header block below sends App-Build as
                // the string "458".
                put("buildNumber", 458)
            }
        result.success(appInfo.toJSONString())
    }

    /**
     * Builds the start-up parameters for Dart: theme, environment, domain, locale, money unit,
     * rise/fall colour mode, a "dio" block with HTTP headers and, when logged in locally, the
     * token and user.
     */
    override fun defaultParams(arguments: Any?, result: MethodChannel.Result) {
        val params =
            JSONObject().apply {
                put("themeMode", AAXTheme.curMode)
                put("env", BaseUrl.getInstance().getEnv(App.getContext()))
                put("domain", BaseUrl.getInstance().getBaseUrl(App.getContext()).getDomainBaseUrl())
                put("locale", LocaleUtil.getLangTag(null))
                put("legalTender", AppMk.getInstance().getMoneyUnit(App.getContext()))
                put(
                    "rfColor",
                    ThemePref.getInstance().getIncreaseAndDecreaseColorMode().value
                )
                put("appVersion", "3.3.7")
                // Inside this apply, put targets the inner object, which holds only requestHeader.
                // In the also block the bare put still targets params, so the block lands under
                // "dio".
                JSONObject().apply {
                    put("requestHeader",
                        JSONObject().apply {
                            // The key is always present: "Bearer <token>" when isLogin is true,
                            // otherwise an empty string.
                            this.put("Authorization",
                                if (AccountMk.getInstance().isLogin()) "Bearer ${AccountMk.getInstance().getToken()}" else "");
                            this.put("Accept-Language", LocaleUtil.getSetLocaleString(App.getContext()))
                            this.put("App-Version", "3.3.7");
                            this.put("App-Platform", "Android_AAX");
                            this.put("Device-Name", Build.BRAND + "-" + Build.DEVICE);
                            this.put("Device-Ver", Build.MODEL + "-Android-" + Build.VERSION.RELEASE);
                            this.put("App-Build", "458");
                            this.put("Device-ID", DeviceUtil.getUuidFromMmkv());
                            this.put("App-Channel", "Store");
                            this.put("Registration-Id", JPushInterface.getRegistrationID(App.getInstance().getApplicationContext()));
                            this.put("Content-Type", "application/json");
                        });
                }.also {
                    put("dio", it)
                }
                // This gate uses isLocalLogin, a different check from the isLogin used for the
                // header.
                if (AccountMk.getInstance().isLocalLogin()) {
                    put("token", AccountMk.getInstance().getToken());
                    put("tokenExpiration", AccountMk.getInstance().getTokenExpired());
                    // The user is sent as a nested JSON string, not as an object.
                    put("user", JSON.toJSONString(AccountMk.getInstance().getLoginInfo()));
                }
            }
        result.success(params.toJSONString())
    }

    override fun themeInfo(arguments: Any?, result: MethodChannel.Result) {
        val json =
            JSONObject().apply {
                put("themeMode", AAXTheme.curMode)
            }
        result.success(json.toJSONString())
    }

    /**
     * Type "page" records a view from the previous page name to the new one. Type "button" records
     * a click, and any other type does nothing. Missing fields become empty strings.
     */
    override fun sensorsAnalytics(arguments: Any?, result: MethodChannel.Result) {
        val jsonObject = argumentsToJsonObject(arguments)
        jsonObject?.let {
            val type = it.getString("type")
            if (TextUtils.equals("page", type)) {
                val pageName =
                    it.getString("page") ?: ""
                SensorsDataManager.pageView(SensorsDataManager.getLastPageName() ?: "", pageName)
                // Runs after pageView, so the next page event reports this page as its source;
                // e.g. opening A and then B logs B coming from A.
                SensorsDataManager.updateLastPageName(pageName)
            }
            if (TextUtils.equals("button", type)) {
                val page =
                    it.getString("page") ?: ""
                val area =
                    it.getString("area") ?: ""
                val position =
                    it.getString("position") ?: ""
                val name =
                    it.getString("name") ?: ""
                SensorsDataManager.pageClick(page, area, position, name)
            }
        }
        result.success(JSONObject().toJSONString())
    }

    override fun nativePop(arguments: Any?, result: MethodChannel.Result) {
        // Finishes whichever activity is on top, not necessarily a Flutter one.
        AtomActivityManager.getInstance().getTopActivity()?.finish()
        result.success(JSONObject().toJSONString())
    }

    /**
     * Switches the app to the professional version. It locks the account locally, records the
     * version, and plays the start animation toward a MainActivity opened in a new, cleared task.
     */
    override fun switchToPro(arguments: Any?, result: MethodChannel.Result) {
        AtomActivityManager.getInstance().getTopActivity()?.let {
            AccountMk.getInstance().setLocalLock()
            if (it is LiteFlutterActivity) {
                // Blocks further touches on the Flutter screen while the transition runs.
                it.enableActClick = false
            }
            AppMk.getInstance().setUserVersion(AppMk.PROFESSIONAL_VERSION)
            val newIntent = android.content.Intent(it, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity of the old task, including
            // this one, once MainActivity starts.
            newIntent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
            startPlayAnim(
                it,
                AAXTheme.getColor(it, R.attr.colorPrimary),
                BasicLibApp.getContext()
                    .getResources()
                    .getDimension(R.dimen.home_icon_x),
                BasicLibApp.getContext()
                    .getResources()
                    .getDimension(R.dimen.home_icon_y),
                newIntent
            )

        }
        result.success(JSONObject().toJSONString())
    }

    override fun pushToken(arguments: Any?, result: MethodChannel.Result) {
        argumentsToJsonObject(arguments)?.let{
            val token = it.getString("token")
            // Read before setToken so the check sees the earlier login state. It is true only when
            // nobody was logged in and a non-empty token arrives.
            val isFirstLogin = !AccountMk.getInstance().isLogin() && !TextUtils.isEmpty(token)
            // The token is stored even when it is null or empty.
            AccountMk.getInstance().setToken(token, false)
            if(it.containsKey("tokenExpiration")){
                // The expiration arrives as text and is parsed to a long by DoubleUtil.
                AccountMk.getInstance().setTokenExpiredTime(
                    DoubleUtil.parseLong(it.getString("tokenExpiration"))
                )
            }
            // A profile sync is sent only for a non-empty token, carrying whether this was the
            // first login.
            if (TextUtils.isEmpty(token).not()) {
                RxBus.getInstance().send(
                    RxCodeConstants.RN_EVENT_SYNC_PROFILE,
                    SyncProfileEvent(isFirstLogin)
                )
            }
        }
        result.success(JSONObject().toJSONString())
    }

    /**
     * Null or empty text gives null, and any parse exception, such as a non-object JSON value,
     * also gives null instead of failing the call.
     */
    private fun argumentsToJsonObject(arguments: Any?) : JSONObject? {
        return try {
            if (TextUtils.isEmpty(arguments?.toString())) {
                null
            } else {
                JSON.parseObject(arguments?.toString())
            }
        } catch (e: Exception) {
            null
        }
    }

}
