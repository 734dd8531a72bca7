/*
 * Holds one trade record as flat fields; amounts, prices, rates and timestamps are all strings, so
 * callers must parse them before arithmetic or comparison.
 */
package com.melverex.exchange.entity

/**
 * Only userId is numeric, and paymentMeta and refundMeta are untyped Any values.
 */
data class OriginalData(
    val amount: String,
    val amountUSD: String,
    val baseCurrency: String,
    val baseQuantity: String,
    val channel: String,
    val createdTime: String,
    val currencyCode: String,
    val fee: String,
    val fiatUnit: String,
    val globalId: String,
    val id: String,
    val paymentMeta: Any,
    val price: String,
    val provider: String,
    val providerTradeId: String,
    val quantity: String,
    val quantityBTC: String,
    val quantityUSDT: String,
    val quoteCurrency: String,
    val quoteQuantity: String,
    val refundMeta: Any,
    val settlementRate: String,
    val side: String,
    val status: String,
    val txHash: String,
    val updatedTime: String,
    val userId: Int
)
