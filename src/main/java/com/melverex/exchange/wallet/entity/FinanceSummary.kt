/*
 * Groups holding and interest figures for fixed, flexible and combined products, plus a total
 * amount, all kept as strings.
 */
package com.melverex.exchange.wallet.entity

/**
 * Every amount is a String, so callers must parse it before doing arithmetic.
 */
data class FinanceSummary(
    val fixHoldAmount: String,
    val fixedInterestsQuantityUSDTTotal: String,
    val fixedYesterdayInterestsQuantityUSDTTotal: String,
    val flexHoldAmount: String,
    val flexibleInterestsQuantityUSDTTotal: String,
    val flexibleYesterdayInterestsQuantityUSDTTotal: String,
    val holdAmount: String,
    val interestsQuantityUSDTTotal: String,
    val yesterdayInterestsQuantityUSDTTotal: String,
    val totalAmount: String
)
