/*
 * Wraps a list of currency code strings in a single immutable value.
 */
package com.melverex.exchange.wallet.entity

data class DefiHoldsCurrencyEntity(
    val currencyCodeList: List<String>
)
