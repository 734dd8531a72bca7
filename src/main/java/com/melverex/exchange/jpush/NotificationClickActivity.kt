/*
 * Intermediate screen opened by notification clicks; it reads the payload Bundle and hands it to
 * JPushMessageRouter. A MESSAGE payload first needs a local login. If there is none, a login flow
 * is started with RC_LOGIN, this screen waits, and onActivityResult reruns the dispatch after a
 * successful login. After a dispatch the screen closes itself 500 ms later. A missing Bundle or a
 * non-OK login result closes it at once.
 */
package com.melverex.exchange.jpush

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.SecureUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * 通知OTC订单消息 || App内网页公告
 */
class NotificationClickActivity : Activity() {

    /**
     * The payload is read once in onCreate and reused when handleMessage reruns after login.
     */
    private var data:Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = intent.getBundleExtra("bundle_key_date")
        LogUtil.d("", "data == $data")
        handleMessage() //跳转处理
    }

    //跳转处理
    private fun handleMessage() {
        if (data == null) {
            finish()
            return
        }

        data?.run {
            // An unknown or missing event dispatches nothing but still reaches the delayed finish
            // below.
            when (getString("event")) {
                "MESSAGE"  -> {//处理订单消息的跳转
                    if (!AccountMk.getInstance().isLocalLogin) {
                        SecureUtil.handleLoginStatus(this@NotificationClickActivity, RC_LOGIN)
                        // Returning skips the delayed finish, so the activity stays alive to
                        // receive the login result.
                        return
                    }
                    JPushMessageRouter.routeToOtc(this@NotificationClickActivity, this)
                }
                "NOTIFICATION" -> { // App公告跳转
                    JPushMessageRouter.routeToNotification(this@NotificationClickActivity, this)
                }
            }

            Handler().postDelayed({ finish() }, 500)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            finish()
            return
        }

        if (requestCode == RC_LOGIN) {
            handleMessage()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }

    companion object {
        /**
         * Request code that ties the login launch to its result in onActivityResult.
         */
        private const val RC_LOGIN = 10086
    }
}
