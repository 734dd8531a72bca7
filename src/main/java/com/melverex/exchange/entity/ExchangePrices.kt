/*
 * Serializable buy and sell prices, held as strings, for one base and quote pair.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class ExchangePrices(
    var base: String,
    var quote: String,
    var buy: String,
    var sell: String
) : Serializable
