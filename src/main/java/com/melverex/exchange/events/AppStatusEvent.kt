/*
 * Immutable value holding one integer type, which defaults to zero.
 */
package com.melverex.exchange.events

data class AppStatusEvent(
    val type:Int = 0
)
