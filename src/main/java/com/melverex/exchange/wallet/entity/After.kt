/*
 * Holds four string fields, one named total, as an immutable record.
 */
package com.melverex.exchange.wallet.entity

data class After(
    val FUTP: String,
    val SPMP: String,
    val SPTP: String,
    val total: String
)
