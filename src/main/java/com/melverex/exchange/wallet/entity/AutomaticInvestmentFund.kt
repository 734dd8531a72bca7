/*
 * Pairs a numeric day with a fund identifier string in an immutable record.
 */
package com.melverex.exchange.wallet.entity

data class AutomaticInvestmentFund(
    val day: Long,
    val fundId: String
)
