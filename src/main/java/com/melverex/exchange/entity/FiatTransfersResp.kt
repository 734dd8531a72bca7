/*
 * Groups one page of fiat transfers with a count and page number.
 */
package com.melverex.exchange.entity

data class FiatTransfersResp(
    val count: Int,
    val fiatTransfers: List<FiatTransfer>,
    val pageNum: Int
)
