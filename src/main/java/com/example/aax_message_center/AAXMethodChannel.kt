/*
 * Declares what the native side must implement for calls coming from Flutter. The plugin's
 * dispatcher passes each recognised method name here, along with the raw call arguments and the
 * Result that the implementation is expected to answer.
 */
package com.example.aax_message_center

import io.flutter.plugin.common.MethodChannel

interface AAXMethodChannel{
    fun pushToken(arguments: Any? , result:MethodChannel.Result)
    fun defaultParams(arguments: Any? , result:MethodChannel.Result)
    fun pushView(arguments: Any? , result:MethodChannel.Result)
    fun nativePop(arguments: Any?,result: MethodChannel.Result)
    fun getAppInfo(arguments: Any?,result: MethodChannel.Result)
    fun getUserInfo(arguments: Any?, result: MethodChannel.Result)
    fun themeInfo(arguments: Any? , result:MethodChannel.Result)
    fun sensorsAnalytics(arguments: Any? , result:MethodChannel.Result)
    fun switchToPro(arguments: Any? , result:MethodChannel.Result)
}
