/*
 * Holds mutable spot order fields for one symbol; most start as empty strings and orderType starts
 * at -1.
 */
package com.melverex.exchange.entity

data class SpotOrderEntity(val symbol: String,){
    var lever = 0
    var orderType = -1
    var price = ""
    var quantity = ""
    var base = ""
    var quote = ""
    /**
     * Assigning isBuy sets side to "BUY" or "SELL". The initial true skips the setter, so side
     * stays empty until isBuy is assigned.
     */
    var isBuy = true
        set(value) {
            field = value
            side = if(value) "BUY" else "SELL"
        }
    var stopPrice = ""
    var side = ""
    var marketPrice = ""
    var firstAskPrice = ""
    var firstBidPrice = ""
}
