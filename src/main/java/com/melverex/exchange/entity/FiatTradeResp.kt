/*
 * Groups one page of fiat trades with a count and page number.
 */
package com.melverex.exchange.entity

data class FiatTradeResp(
    val count: Int,
    val list: List<FiatTrade>,
    val pageNum: Int
)
