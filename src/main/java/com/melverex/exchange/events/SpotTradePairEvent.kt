/*
 * Like the futures pair event but without a coupon; equality and copy use only symbol and isBuy,
 * not the mutable order fields.
 */
package com.melverex.exchange.events

import java.io.Serializable

data class SpotTradePairEvent(
        val symbol: String,
        val isBuy: Boolean = true
) : Serializable {
    var type: Int = -1
    var price: String = ""
    var priceStop: String = ""
    var vol: String = ""

    override fun toString(): String {
        return "TradePairEvent(symbol='$symbol', isBuy=$isBuy, type=$type, price='$price', priceStop='$priceStop', vol='$vol')"
    }
}
