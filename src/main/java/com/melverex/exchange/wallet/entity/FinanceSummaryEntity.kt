/*
 * Pairs two FinanceSummary values, one for the conversion currency code and one for the legacy
 * currency code.
 */
package com.melverex.exchange.wallet.entity

data class FinanceSummaryEntity(
    val conversionCurrencyCode: FinanceSummary,
    val legacyCurrencyCode: FinanceSummary
)
