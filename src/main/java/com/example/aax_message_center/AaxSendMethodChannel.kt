/*
 * Top-level helpers that push native data to Flutter by invoking a named method on the plugin's
 * shared method channel, one function per method name. The caller's arguments pass through
 * unchanged, and no result callback is given. Every helper depends on
 * AaxMessageCenterPlugin.channel having been set by onAttachedToEngine.
 */
package com.example.aax_message_center

fun sendUserInfo(arguments: Any){
    AaxMessageCenterPlugin.channel.invokeMethod("userInfo",arguments)
}

fun sendThemeInfo(arguments: Any){
    AaxMessageCenterPlugin.channel.invokeMethod("themeInfo",arguments)
}
/**
 * Flutter receives the name "nativePopFlutter", which differs from the inbound "nativePop" that
 * onMethodCall handles.
 */
fun sendNativePopFlutter(arguments: Any){
    AaxMessageCenterPlugin.channel.invokeMethod("nativePopFlutter",arguments)
}
fun sendLocaleInfo(arguments: Any){
    AaxMessageCenterPlugin.channel.invokeMethod("localeInfo",arguments)
}
fun sendDomainInfo(arguments: Any){
    AaxMessageCenterPlugin.channel.invokeMethod("domain",arguments)
}
fun sendTokenInfo(arguments: Any){
    AaxMessageCenterPlugin.channel.invokeMethod("token",arguments)
}
fun sendEnvInfo(arguments: Any){
    AaxMessageCenterPlugin.channel.invokeMethod("env",arguments)
}
fun sendAppVersionInfo(arguments: Any){
    AaxMessageCenterPlugin.channel.invokeMethod("appVersion",arguments)
}
fun sendLegalTenderInfo(arguments: Any){
    AaxMessageCenterPlugin.channel.invokeMethod("legalTender",arguments)
}
fun sendRfColorInfo(arguments: Any){
    AaxMessageCenterPlugin.channel.invokeMethod("rfColor",arguments)
}
fun sendDioInfo(arguments: Any){
    AaxMessageCenterPlugin.channel.invokeMethod("dio",arguments)
}
/**
 * "defaultParams" and "pushView" are also inbound names in onMethodCall, so the same name travels
 * in both directions.
 */
fun sendDefaultParams(arguments: Any){
    AaxMessageCenterPlugin.channel.invokeMethod("defaultParams",arguments)
}
fun sendPushViewInfo(arguments: Any){
    AaxMessageCenterPlugin.channel.invokeMethod("pushView",arguments)
}

fun sendNotificationCountInfo(arguments: Any){
    AaxMessageCenterPlugin.channel.invokeMethod("notificationCount",arguments)
}
