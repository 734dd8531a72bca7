/*
 * Pairs a maintenance margin rate, kept as a String, with an integer margin_level.
 */
package com.melverex.exchange.trade.entity

data class Config(
        val maintenance_margin_rate_require: String,
        val margin_level: Int
)
