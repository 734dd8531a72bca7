/*
 * Describes one currency transfer between two purse types for a user.
 */
package com.melverex.exchange.wallet.entity

import java.util.Date

/**
 * Quantities stay Strings and memo is Any, so callers convert or cast them.
 */
data class PurseTransferEntity (
    val createdTime: Date,
    val currencyCode: String,
    val fromPurseType: String,
    val globalId: String,
    val id: Int,
    val memo: Any,
    val quantity: String,
    val quantityBTC: String,
    val quantityUSDT: String,
    val toPurseType: String,
    val updatedTime: Date,
    val userId: Int
)
