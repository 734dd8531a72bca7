/*
 * Pairs a symbol with a score, both nullable strings, in a Serializable value type.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class MarketBoardHotItem(var symbol: String?, var score: String?) : Serializable
