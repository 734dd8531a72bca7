/*
 * Holds one fiat trade record as immutable fields. It also tells whether the trade is a sale by
 * reading its side text.
 */
package com.melverex.exchange.entity

import android.text.TextUtils
import java.util.Date

data class FiatTrade(
        val amount: String,
        val channel: String,
        val createAt: Date,
        val currencyCode: String,
        val fee: Any,
        val statusName: String,
        val fiatCode: String,
        val merchantName: String,
        val orderNo: String,
        val originalData: OriginalData,
        val quantity: String,
        val rate: String,
        val side: String,
        val status: String,
        val tabStatus: String
) {
    /**
     * The check ignores case, so "SELL" or "Sell" returns true, while any other side, such as
     * "buy", returns false.
     */
    fun isSell(): Boolean {
        return TextUtils.equals("sell", side.toLowerCase())
    }
}
