/*
 * Mutable order state for one symbol; equals and hashCode use only symbol, because every other
 * field is declared in the body.
 */
package com.melverex.exchange.entity

data class FuturesOrderEntity(val symbol: String) {
    var orderType = -1
    var base: String = ""
    var quote: String = ""
    var side: String = ""// BUY SELL
    /**
     * The initializer skips this setter, so side stays empty until isLong is assigned; false gives
     * SELL.
     */
    var isLong = true
        set(value) {
            field = value
            side = if (value) "BUY" else "SELL"
        }
    var isTrigger = false
    var stopPrice = 0.0
    var stopLimitIsChecked = false//选中stop-limit

    var takeProfitPrice = ""
    var stopLossPrice = ""

    var takeProfitSource = ""
    var stopLossSource = ""

    var takeProfitLever = 0
    var stopLossLever = 0

    var lever = 0
    var price = ""

    var marketPrice = ""

    var firstBidPrice = ""
    var firstAskPrice = ""

    /**
     * The setter keeps the sign, and absQuantity gets the magnitude as text, e.g. -5 gives "5".
     */
    var quantity = 0
        set(value) {
            field = value
            absQuantity = Math.abs(value).toString()
        }
    var absQuantity = ""
}
