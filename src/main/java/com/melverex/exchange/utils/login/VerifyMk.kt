/*
 * Keeps per-user unlock settings (touch unlock, skipping verification and a gesture pattern) in
 * one MMKV store whose keys are a fixed prefix plus the user id. The touch and pattern reads ask
 * AccountMk first and use the per-user keys only when it reports nothing. The matching clear
 * methods reset both AccountMk and the per-user keys. The pattern is written as a string and
 * parsed back into an int array when read.
 */
package com.melverex.exchange.utils.login

import android.text.TextUtils
import com.melverex.exchange.utils.AccountMk
import com.tencent.mmkv.MMKV

object VerifyMk {

    private const val ID = "verify_account"

    private const val TOUCH_ID_ENABLE = "touch_id_enable_"

    private const val NOT_VERIFY_ENABLE = "not_verify_enable_"


    private const val GESTURE_ID_CONTENT = "gesture_id_content_"

    private const val GESTURE_ID_ENABLE = "gesture_id_enable_"


    /**
     * Every method goes through this, so all keys live in the one store named by ID.
     */
    private fun get(): MMKV {
        return MMKV.mmkvWithID(ID)
    }

    /**
     * 指纹解锁
     */
    fun setTouchIdEnable(userId: String?, enable: Boolean) {
        get().encode(TOUCH_ID_ENABLE + userId, enable)
    }

    /**
     * A true value from AccountMk wins. Otherwise the per-user key decides, defaulting to false. A
     * null userId is concatenated as the text "null", so it still forms a key.
     */
    fun getTouchIdEnable(userId: String?): Boolean {
        val touchIdEnable = AccountMk.getInstance().getTouchIdEnable()
        if (touchIdEnable) {
            return true
        }
        return get().decodeBool(TOUCH_ID_ENABLE + userId, false)
    }

    fun clearTouchId(userId: String?) {
        AccountMk.getInstance().clearTouchId()
        get().remove(TOUCH_ID_ENABLE + userId).apply()
    }

    /**
     * 免登录
     */
    fun setNotVerifyEnable(userId: String?, enable: Boolean) {
        get().encode(NOT_VERIFY_ENABLE + userId, enable)
    }

    fun getNotVerifyEnable(userId: String?): Boolean {
        return get().decodeBool(NOT_VERIFY_ENABLE + userId, false)
    }

    fun clearNotVerify(userId: String?) {
        get().remove(NOT_VERIFY_ENABLE + userId).apply()
    }

    /**
     * 手势解锁
     */
    fun haveLockPatternSet(userId: String?): Boolean {
        val haveLockPatternSet = AccountMk.getInstance().haveLockPatternSet()
        if (haveLockPatternSet) {
            return true
        }
        return get().decodeBool(GESTURE_ID_ENABLE + userId, false)
    }

    fun clearLockPattern(userId: String?) {
        AccountMk.getInstance().clearLockPattern()
        get().remove(GESTURE_ID_CONTENT + userId)
            .remove(GESTURE_ID_ENABLE + userId).apply()
    }

    /**
     * Writes the pattern text and also raises the enable flag, so haveLockPatternSet returns true
     * after any call, even with a null pass.
     */
    fun setLockPass(userId: String?, pass: String?) {
        get().encode(GESTURE_ID_CONTENT + userId, pass)
        get().encode(GESTURE_ID_ENABLE + userId, true)
    }

    /**
     * Example: "[1, 2, 5, 8]" loses brackets and spaces to become "1,2,5,8", then splits into four
     * parts and yields [1, 2, 5, 8]. Three or fewer parts, including an empty string (one part),
     * give an empty array. A part that is not a number makes toInt throw NumberFormatException.
     */
    fun getLockPassMd5(userId: String?): IntArray {
        var md5N = AccountMk.getInstance().getGestureContent()
        // The per-user stored value is used only when AccountMk has no gesture content.
        if (TextUtils.isEmpty(md5N)) {
            md5N = get().decodeString(GESTURE_ID_CONTENT + userId, "")
        }
        var lockPattern = IntArray(0)
        md5N = md5N?.replace("[", "")?.replace("]".toRegex(), "")
            ?.replace(" ".toRegex(), "")
        val split = md5N?.split(",".toRegex())?.toTypedArray()
        if (split != null && split.size > 3) {
            lockPattern = IntArray(split.size)
            for (i in lockPattern.indices) {
                lockPattern[i] = split[i].toInt()
            }
        }
        return lockPattern

    }

}
