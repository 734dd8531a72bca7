/*
 * Holds one fiat transfer record as immutable fields. It also tells inbound transfers apart by
 * their type text.
 */
package com.melverex.exchange.entity

import android.text.TextUtils
import java.util.Date

data class FiatTransfer(
        val channel: String,
        val clientStatus: String,
        val createdTime: Date,
        val currency: String,
        val fee: String,
        val id: String,
        val originQuantity: String,
        val quantity: String,
        val rejectReason: String,
        val statusText: String,
        val type: String
) {
    /**
     * The check ignores case, so "IN" returns true, while any other type returns false.
     */
    fun isIn(): Boolean {
        return TextUtils.equals("in", type.toLowerCase())
    }
}
