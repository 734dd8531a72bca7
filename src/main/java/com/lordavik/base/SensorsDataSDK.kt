package com.lordavik.base

import android.content.Context

import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 * 初始化神策SDK
 *
 * @param ctx : Context
 * @param serverUrl : String
 */
fun initialize (ctx: Context, serverUrl: String, enableLog: Boolean) {
    // Configures and starts the SDK that the tracking builders report to.
    val sa = SAConfigOptions(serverUrl)
    //开启 JavaScript 桥接
    sa.enableJavaScriptBridge(true)
    //是否打印日志
    sa.enableLog(enableLog)
    SensorsDataAPI.startWithConfigOptions(ctx, sa)
}

/**
 * 绑定登录用户id
 *
 * @param loginId 登录用户id
 */
fun login (loginId: String) {
    // Ties later events to this login id.
    SensorsDataAPI.sharedInstance().login(loginId)
}
