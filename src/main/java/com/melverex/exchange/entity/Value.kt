/*
 * Read-only record of twelve non-null fields, all strings except the isEnabled Boolean, so amounts
 * and rates need parsing before arithmetic.
 */
package com.melverex.exchange.entity

data class Value(
    val currencyCode: String,
    val maxLeverage: String,
    val minLeverage: String,
    val quantity: String,
    val rate: String,
    val maxAddFixRateAmount: String,
    val days: String,
    val minSubscribeAmount: String,
    val balance: String,
    val isEnabled: Boolean,
    val progressRate: String,
    val deepLink: String
)
