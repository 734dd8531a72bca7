/*
 * Stores KYC fields as strings in an MMKV instance named after the current user id, so each
 * account has its own values. getMk opens the instance on every call, which means reads and writes
 * follow whichever user is logged in at that moment.
 */
package com.melverex.exchange.utils

import android.text.TextUtils
import com.tencent.mmkv.MMKV

object KycDataMK {

    const val KYC_LEVEL_STATUS = "kyc_level_status" // LEVEL 级别的 status
    const val KYC_LEVEL_1_NAME = "kyc_level_name"
    const val KYC_SUBMIT_TIME = "kyc_submit_time"
    const val KYC_COUNTRY = "kyc_country"
    const val KYC_ADDRESS_INFO_STATUS = "kyc_address_info_status"

    const val KYC_SUPPLEMENT_STATUS = "kyc_supplement_status"
    const val KYC_SUPPLEMENT_FEEDBACK = "kyc_supplement_feedback"
    const val KYC_SUPPLEMENT_FRONT_PHOTO = "kyc_supplement_front_photo"
    const val KYC_SUPPLEMENT_BACK_PHOTO = "kyc_supplement_back_photo"
    const val KYC_SUPPLEMENT_ADDRESS = "kyc_supplement_address"
    const val KYC_SUPPLEMENT_ID_TYPE = "kyc_supplement_id_type"
    const val KYC_SUPPLEMENT_ID_NUM = "kyc_supplement_id_num"

    private fun getMk(): MMKV {
        // Looked up on every access, so after an account switch the same key reads the other
        // user's store.
        return MMKV.mmkvWithID("kyc_data_${AccountMk.getInstance().userId}")
    }

    fun setStringValue(key: String, status: String?) {
        getMk().encode(key, status)
    }

    /**
     * 按 key 拿到保存的 KYC 信息
     */
    fun getStringValue(key: String, default: String? = null): String? {
        return getMk().decodeString(key, default)
    }

    /**
     * 拿到补充信息 feedback 的文本，含有 | 时取第二段
     */
    fun getFeedBackText(): String {
        // Starts empty, so a null or empty feedback returns "".
        var currentType = ""
        val feedback = getStringValue(KYC_SUPPLEMENT_FEEDBACK, "")
        if (!TextUtils.isEmpty(feedback)) {
            feedback!!
            // Only the second segment is returned. "a|b|c" gives "b", and "a|" or "|" give ""
            // because the trailing empty piece is kept.
            if (feedback.contains("|")) {
                val split = feedback.split("\\|".toRegex())
                if (split.size > 1) {
                    currentType = split[1]
                }
            } else {
                // Text without a pipe is returned whole.
                currentType = feedback
            }
        }
        return currentType
    }
}
