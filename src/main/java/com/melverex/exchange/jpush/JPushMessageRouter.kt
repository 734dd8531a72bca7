/*
 * Turns a push payload Bundle into an activity launch. OTC messages open the chat or the order
 * detail screen, and announcements go to a deeplink, the in-app link handler or a web page. Each
 * launched intent carries the original Bundle under "bundle_key_date". New-task, single-top and
 * clear-top flags are set only when the app runs in the background.
 */
package com.melverex.exchange.jpush

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.melverex.exchange.activity.FusionWebActivity
import com.melverex.exchange.activity.OtcOrderDetailActivity
import com.melverex.exchange.application.App
import com.melverex.exchange.im.ChatActivity
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.LinkUtil
import com.alibaba.fastjson.JSONObject
import com.example.aax_message_center.sendPushViewInfo

object JPushMessageRouter {
    fun routeToOtc(context: Context, data: Bundle) {
        val type = data.getString("type")
        // The "text" and "photo" types open the chat. Any other type, including a missing one,
        // opens the order detail screen.
        val intent = if (type == "text" || type == "photo") {
            Intent(context, ChatActivity::class.java)
        } else {
            Intent(context, OtcOrderDetailActivity::class.java).apply {
                // Every key is copied first as a String extra, so the "status" of "-1" put
                // afterwards overrides any status the payload carried.
                data.keySet().forEach {
                    putExtra(it, data.getString(it))
                }
                putExtra("status", "-1")
            }
        }
        intent.putExtra("bundle_key_date", data)
        if (App.isApplicationRunningBackground())
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_SINGLE_TOP).or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    fun routeToNotification(context: Context, data: Bundle) {
        val url = data.getString("url");
        if (android.text.TextUtils.isEmpty(url)) {
            return
        }
        // For user version 1, the url is handed to the message center as a deeplink object, and
        // native navigation is skipped.
        if (AppMk.getInstance().userVersion == 1) {
            val obj = JSONObject()
            obj.put("deeplink", url)
            sendPushViewInfo(obj)
            return
        }

        // The cast requires callers to pass an Activity. A true return means LinkUtil consumed the
        // url, so the web page fallback below is skipped.
        if (LinkUtil.handleLinkClick(context as Activity , url!!, url, null)) {
            return
        }

        val intent = Intent(context, FusionWebActivity::class.java).apply {
            putExtra("url", url)
        }
        intent.putExtra("bundle_key_date", data)
        if (App.isApplicationRunningBackground()) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_SINGLE_TOP).or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        context.startActivity(intent)
    }
}
