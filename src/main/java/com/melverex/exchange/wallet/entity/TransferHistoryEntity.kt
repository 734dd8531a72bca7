/*
 * Wraps a page number, a count and a list of purse transfers.
 */
package com.melverex.exchange.wallet.entity

data class TransferHistoryEntity(
    val count: Int,
    val pageNum: Int,
    val purseTransfers: List<PurseTransferEntity>
)
