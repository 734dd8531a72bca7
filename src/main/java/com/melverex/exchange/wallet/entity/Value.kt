/*
 * Holds a currency code with rate, days, limits and quantity, all as Double.
 */
package com.melverex.exchange.wallet.entity

data class Value (
    val currencyCode: String,
    val days: Double,
    val maxAddFixRateAmount: Double,
    val minSubscribeAmount: Double,
    val rate: Double,
    val quantity: Double,
    val benefitLimit: Double
)
