/*
 * Serializable holder for a nullable, mutable list of exchange prices.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class ExchangePricesResp(
    var prices: MutableList<ExchangePrices>? = null
) : Serializable
