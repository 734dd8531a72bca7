/*
 * Handles JPush callbacks. Arrivals are only logged. Opened and dismissed notifications are
 * reported to the analytics SDKs, and opened ones are then parsed and forwarded. handleOpen reads
 * the notification's JSON extras; for a MESSAGE or NOTIFICATION event it builds a small Bundle,
 * and goActivity sends that Bundle to NotificationClickActivity for further routing. Alias results
 * either store the alias or retry the alias call, and retryTimes caps the retries.
 */
package com.melverex.exchange.jpush

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.melverex.exchange.activity.MainActivity
import com.melverex.exchange.application.App
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.AtomActivityManager
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.events.SelectTabEvent
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.IntercomEventManager
import com.alibaba.fastjson.JSON
import com.kochava.base.Tracker
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import java.util.HashMap

import org.json.JSONObject

class JpushReceiver : JPushMessageReceiver() {

    /**
     * Counts alias retries after error code 6002. A retry is made while the count is 10 or less,
     * so one receiver instance retries at most 11 times: at 0 through 10 it increments and
     * retries, and at 11 it returns.
     */
    private var retryTimes = 0

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)
        LogUtil.d(TAG, "用户收到了消息")
        LogUtil.d(customMessage)
    }


    override fun onNotifyMessageArrived(context: Context, notificationMessage: NotificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage)
        LogUtil.d(TAG, "用户收到了通知")
        LogUtil.d(notificationMessage)
    }

    override fun onNotifyMessageOpened(context: Context, notificationMessage: NotificationMessage) {
        if (context != null && notificationMessage != null) {
            // Sensors Data open tracking and the Kochava event both run before handleOpen, so the
            // open is recorded even when handleOpen finds nothing to route.
            PushAutoTrackHelper.trackJPushAppOpenNotification(notificationMessage.notificationExtras, notificationMessage.notificationTitle, notificationMessage.notificationContent, null)
        }
        // fastjson serializes the message, and the resulting string is re-parsed into the org.json
        // JSONObject that is passed to setPayload.
        val properties = JSONObject(JSON.toJSONString(notificationMessage))
        Tracker.sendEvent(Tracker.Event(14).
        setPayload(properties).setAction("UNNotificationDefaultActionIdentifier"))

        LogUtil.d(TAG, "用户点击打开了通知")
        LogUtil.d(notificationMessage)
        handleOpen(context, notificationMessage)
    }

    override fun onNotifyMessageDismiss(context: Context?, notificationMessage: NotificationMessage?) {
        val properties = JSONObject(JSON.toJSONString(notificationMessage))
        Tracker.sendEvent(Tracker.Event(14).setPayload(properties).setAction("UNNotificationDismissActionIdentifier"))
        LogUtil.d(TAG, "用户点击关闭了通知")
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        // Only a non-null registration id is logged; nothing is stored here.
        registrationId?.apply {
            LogUtil.d(toString())
        }
    }


    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
        if (jPushMessage != null) {
            LogUtil.d(jPushMessage.toString())
            // On error code 0, the returned alias is saved through AccountMk. Code 6002 triggers
            // another alias attempt, and any other code is only logged.
            if (jPushMessage.errorCode == 0) {
                AccountMk.getInstance().setJpushAlias(jPushMessage.alias)
            } else if (jPushMessage.errorCode == 6002) {
                if (retryTimes > 10) return
                retryTimes++
                AccountMk.getInstance().resumeAndSetAlias()
            }
        }
    }

    /**
     * 处理通知
     */
    private fun handleOpen(context: Context, msg: NotificationMessage?) {
        if (msg != null) {
            val jsonContent = msg.notificationExtras
            // Notifications without extras are ignored, so no routing happens for them.
            if (TextUtils.isEmpty(jsonContent)) {
                return
            }
            LogUtil.d("JpushReceiver-handleOpen", "jsonContent: $jsonContent")
            val jsonObject = JSON.parseObject(jsonContent)
            val entrySet = jsonObject.entries
            // Each extras entry is logged. The key cast holds because a parsed JSON object has
            // string keys.
            val it: Iterator<Map.Entry<Any, Any>> = entrySet.iterator()
            while (it.hasNext()) {
                val item = it.next()
                LogUtil.i("param - item: ", "[ " + item.key as String + " = " + (item.value) + " ]")
            }
            // Only the "event" field selects a route. Extras without it, or with any other event
            // value, open nothing here.
            if (jsonObject.containsKey("event")) {
                val event = jsonObject.getString("event")
                if (event == "MESSAGE") {//有人信息给你： 将js的event字段 映射 为native的event字段
                    // Only event, type and tradeId are carried over. routeToOtc later copies every
                    // key of this Bundle into the order detail extras.
                    val bundle = Bundle()
                    bundle.putString("event", "MESSAGE")
                    bundle.putString("type", jsonObject.getString("type"))
                    bundle.putString("tradeId", jsonObject.getString("tradeId"))
                    goActivity(context, bundle)
                } else if (event == "NOTIFICATION") {//公告的处理
                    val url = jsonObject.getString("url")
                    // The open is reported through IntercomEventManager only for a non-empty url.
                    // The Bundle below is still sent when the url is null, and routeToNotification
                    // then stops on the empty url.
                    if (!android.text.TextUtils.isEmpty(url)) {//统计
                        val map: MutableMap<String, Any> = HashMap(1)
                        map["pushLink"] = url
                        IntercomEventManager.event("opened_push_notification", map)
                    }
                    val bundle = Bundle()
                    bundle.putString("event", "NOTIFICATION")
                    bundle.putString("url", url)
                    goActivity(context, bundle)
                }
            }
        }
    }

    private fun emitEvent(event: String) {
    }

    private fun goPage(context: Context, data: Bundle, flags: Int) {
    }

    private fun goActivity(context: Context, data: Bundle) {
        //不需要检查Cookie是否登录，跳转到中转Activity，再跳转到指定页面
        goActivity(context, NotificationClickActivity::class.java, data)
    }

    /**
     * @param activityClazz 跳转指定页面
     */
    private fun goActivity(context: Context, activityClazz: Class<*>?, data: Bundle) {
        var clickIntent: Intent? = null
        val intent = Intent(context, activityClazz)
        intent.putExtra("bundle_key_date", data)
        // NEW_TASK is needed because the receiver's context is not an Activity, and Android
        // requires this flag when an activity is started from such a context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When the app is in the background or no activity is on top, the flags are replaced with
        // new-task plus single-top. MainActivity is also prepared so that it can be started before
        // the target.
        if (App.isApplicationRunningBackground() || AtomActivityManager.getInstance().getTopActivity() == null) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            clickIntent = Intent(context, MainActivity::class.java)
            clickIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        // The order matters: MainActivity starts first, so the target activity is launched after
        // it and lands above it.
        if (null != clickIntent) {
            context.startActivity(clickIntent)
        }
        context.startActivity(intent)
    }

    /**
     * 切换TAB
     */
    private fun openTab(index: Int) {
        RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, SelectTabEvent(index))
    }

    private fun goMain(context: Context?, mCachedBundle: Bundle) {
        if (context == null) {
            return
        }
        val mainIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        mainIntent?.run {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_SINGLE_TOP).or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtras(mCachedBundle)
            context.startActivity(this)
        }
    }

    companion object {
        private const val TAG = "JpushReceiver-"
    }
}
