/*
 * Pairs a Meta value with mutable start and end Date timestamps.
 */
package com.melverex.exchange.entity

import java.util.Date

data class Race(
    val meta: Meta,
    var startAt: Date,
    var endAt: Date
)
