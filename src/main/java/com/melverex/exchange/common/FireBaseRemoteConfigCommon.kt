package com.melverex.exchange.common

import android.text.TextUtils

var V_CONSOLE_UID_WHITE_LIST: String = ""

/**
 * V Console 是否有白名单
 * uid 在白名单中时返回 true，白名单或 uid 为空时返回 false
 */
fun hasVConsoleWhiteList(uid: String?): Boolean {
    return if (TextUtils.isEmpty(V_CONSOLE_UID_WHITE_LIST) || TextUtils.isEmpty(uid)) {
        false
    } else {
        // Full-width commas also split entries. Entries are not trimmed, so "1, 2" does not match
        // uid "2".
        val list = V_CONSOLE_UID_WHITE_LIST.replace("，", ",").split(",")
        -1 != list.indexOf(uid!!)
    }
}
