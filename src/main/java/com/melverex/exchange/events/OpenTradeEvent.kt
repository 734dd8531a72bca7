/*
 * Immutable integer type, zero by default; unlike most siblings, not Serializable.
 */
package com.melverex.exchange.events

data class OpenTradeEvent(
    val type:Int = 0
)
