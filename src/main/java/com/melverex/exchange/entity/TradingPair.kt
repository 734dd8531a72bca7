/*
 * Wraps an optional list of CoinLimit entries that defaults to null.
 */
package com.melverex.exchange.entity

data class TradingPair(
	var tradingPairs: List<CoinLimit>? = null
)
