/*
 * Decides whether to prompt for KYC supplementary material. Both checks use the locally stored
 * supplement status and submit time, measured against server time. The difference between them is
 * how statuses 0 and -1 are treated.
 */
package com.melverex.exchange.utils

import android.text.TextUtils
import cn.udesk.UdeskUtil
import com.melverex.exchange.basiclib.utils.DateUtil
import com.evleza.klinelib.util.DoubleUtil

object CheckUtils {

    fun showSupplementDialog(): Boolean {
        val kycSupplementStatus =
            KycDataMK.getStringValue("kyc_supplement_status", null)

        val kycSubmitTime = KycDataMK.getStringValue("kyc_submit_time", "")
        val nowTime = DateUtil.getServerTimeMillis()
        val lastDate = UdeskUtil.stringToDate(kycSubmitTime)
        // Any status that parses below 1 qualifies, but only once more than 604800000 ms (7 × 24 ×
        // 3600 × 1000) have passed since the stored submit time.
        if (DoubleUtil.parseInt(kycSupplementStatus) < 1) {
            //距离上一次提交已过去一周
            if (nowTime - lastDate.time > 604800000L) {
                return true
            } else {
                return false
            }
        }
        return false
    }

    fun checkIsShowKycSupplement(): Boolean {
        val kycSupplementStatus =
            KycDataMK.getStringValue("kyc_supplement_status", null)

        val kycSubmitTime = KycDataMK.getStringValue("kyc_submit_time", "")
        val nowTime = DateUtil.getServerTimeMillis()
        val lastDate = UdeskUtil.stringToDate(kycSubmitTime)
        // Statuses 0 and -1 always qualify, whatever the submit time. Among other values below 1,
        // only an absent status combined with an elapsed week qualifies.
        if (TextUtils.equals("0", kycSupplementStatus)) {
            return true
        } else if (TextUtils.equals("-1", kycSupplementStatus)) {
            return true
        } else if (DoubleUtil.parseInt(kycSupplementStatus) < 1) {
            //需判断距离上一次提交是否已超过一周
            if (nowTime - lastDate.time > 604800000L && kycSupplementStatus == null) {
                return true
            } else {
                return false
            }
        }
        return false
    }
}
