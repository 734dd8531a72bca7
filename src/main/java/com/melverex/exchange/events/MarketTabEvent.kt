/*
 * Serializable immutable value carrying a single tab index.
 */
package com.melverex.exchange.events

import java.io.Serializable

data class MarketTabEvent(
    val index:Int,
)  : Serializable
