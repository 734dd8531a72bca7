/*
 * Socket order book payload; asks and bids are nullable lists of Double lists.
 */
package com.melverex.exchange.entity

data class OrderBookSocketEntity(
    val e: String?,
    var asks: List<List<Double>>? = null,
    var bids: List<List<Double>>? = null
) {
    constructor() : this("", null, null)
}
