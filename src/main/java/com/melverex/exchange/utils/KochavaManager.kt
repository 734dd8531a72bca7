/*
 * Sends a named analytics event through the Kochava Tracker with a user id and a name attached.
 * Both fall back to device values when the account fields are empty.
 */
package com.melverex.exchange.utils

import android.os.Build
import android.text.TextUtils
import com.melverex.exchange.basiclib.utils.DeviceUtil
import com.kochava.base.Tracker

object KochavaManager {

    /**
     * Both values are read once, when the object is first used.
     */
    private val deviceId = DeviceUtil.getUuidFromMmkv()

    private val deviceName = Build.PRODUCT

    @JvmStatic
    fun event(event: String?) {
        // A null or empty event name is dropped. This is also why the `!!` below cannot throw.
        if (TextUtils.isEmpty(event)) {
            return
        }
        // Any exception while reading login info or sending is caught and printed, so analytics
        // never stops the caller.
        try {
            var userId = "${AccountMk.getInstance().loginInfo.id}"
            var nickName = AccountMk.getInstance().loginInfo.nickname
            if (TextUtils.isEmpty(userId)) {
                userId = deviceId
            }
            if (TextUtils.isEmpty(nickName)) {
                nickName = deviceName
            }
            val eventItem = Tracker.Event(event!!)
                .setUserId(userId)
                .setName(nickName)

            Tracker.sendEvent(eventItem)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
