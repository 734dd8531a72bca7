/*
 * Serializable nullable trading pair string paired with a required Long interval.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class TradingPairVersion(
    var tradingPair: String?,
    var interval: Long
) : Serializable
