/*
 * Carries a margin trading pair and its buy or sell side as a serializable event, with order type,
 * price, stop price and volume set after construction.
 */
package com.melverex.exchange.trade.events

import java.io.Serializable

data class MarginTradePairEvent(val symbol: String, val isBuy: Boolean=true) : Serializable {
    var type: Int = -1
    var price: String = ""
    var priceStop: String = ""
    var vol: String = ""
    override fun toString(): String {
        return "TradePairEvent(symbol='$symbol', isBuy=$isBuy, type=$type, price='$price', priceStop='$priceStop', vol='$vol')"
    }

    /**
     * Equality and hashCode use only symbol and isBuy. Two events with different type, price,
     * priceStop or vol still compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarginTradePairEvent) return false

        if (symbol != other.symbol) return false
        if (isBuy != other.isBuy) return false

        return true
    }

    override fun hashCode(): Int {
        var result = symbol.hashCode()
        result = 31 * result + if (isBuy) 1 else 0
        return result
    }


}
