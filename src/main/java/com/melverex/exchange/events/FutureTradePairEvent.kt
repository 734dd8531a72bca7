/*
 * Serializable data class whose equals, hashCode and copy use only symbol and isBuy, since the
 * other order fields are declared in the body.
 */
package com.melverex.exchange.events

import com.melverex.exchange.entity.Coupon
import java.io.Serializable

data class FutureTradePairEvent(
        val symbol: String,
        val isBuy: Boolean = true
) : Serializable {
    var type: Int = -1
    var price: String = ""
    var priceStop: String = ""
    var vol: String = ""
    /**
     * An instance with a coupon set serializes only if Coupon is itself serializable.
     */
    var coupon: Coupon? = null

    /**
     * Leaves out coupon and prints the name TradePairEvent.
     */
    override fun toString(): String {
        return "TradePairEvent(symbol='$symbol', isBuy=$isBuy, type=$type, price='$price', priceStop='$priceStop', vol='$vol')"
    }
}
