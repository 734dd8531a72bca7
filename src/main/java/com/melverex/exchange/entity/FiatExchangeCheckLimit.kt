/*
 * Serializable pair of optional limits, one for the base and one for the quote.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class FiatExchangeCheckLimit(
    var base: Limit? = null,
    var quote: Limit? = null
) : Serializable
