/*
 * Runs an action at once when the user is logged in. Otherwise it keeps the action and starts the
 * login flow, and doLoginSuccessAction later runs the kept action once.
 */
package com.melverex.exchange.utils

import android.app.Activity

/**
 * 登录事件的统一管理
 */
object LinkLoginUtil {
    /**
     * Only one pending action is held. A second post before login succeeds replaces the first.
     */
    private var actionRunnable: Runnable? = null

    fun post(context: Activity, action: Runnable?) {
        if (action == null) {
            return
        }
        // 已登录，直接执行
        if (AccountMk.getInstance().isLocalLogin) {
            action.run()
            return
        }
        actionRunnable = action
        needLogin(context)
    }

    // 需要登录
    private fun needLogin(context: Activity): Boolean {
        if (!AccountMk.getInstance().isLocalLogin) {
            SecureUtil.handleLoginStatus(context)
            return true
        }
        return false
    }

    /**
     * Runs the pending action, if any, then clears it so a later login does not run it again.
     */
    fun doLoginSuccessAction() {
        if (actionRunnable != null) {
            actionRunnable!!.run()
            resetLinkEvent()
        }
    }

    /**
     * Drops the pending action without running it.
     */
    fun resetLinkEvent() {
        actionRunnable = null
    }


}
