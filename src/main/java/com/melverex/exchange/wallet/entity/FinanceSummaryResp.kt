/*
 * Bundles the defi, savings and total summaries, any of which may be null, with two rates, a
 * precision and two investment flags.
 */
package com.melverex.exchange.wallet.entity

import java.io.Serializable

data class FinanceSummaryResp(
        val defiSummary: FinanceSummaryEntity?,
        val legacyRate: String,
        val precision: Int,
        val rate: String,
        val savingsSummary: FinanceSummaryEntity?,
        val totalSummary: FinanceSummaryEntity?,
        val isInvestmentDefi: Boolean,
        val isInvestmentSavings: Boolean
) : Serializable
