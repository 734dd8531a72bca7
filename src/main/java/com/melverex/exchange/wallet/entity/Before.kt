/*
 * Holds six string fields, one named total, as an immutable record.
 */
package com.melverex.exchange.wallet.entity

data class Before(
    val F2CP: String,
    val FUTP: String,
    val SPMP: String,
    val SPTP: String,
    val VLTP: String,
    val total: String
)
