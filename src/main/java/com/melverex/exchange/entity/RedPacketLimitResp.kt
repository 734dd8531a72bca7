/*
 * Carries limit and price data in a data class whose fields are all nullable, with the
 * per-currency prices nested in Prices.
 */
package com.melverex.exchange.entity

data class RedPacketLimitResp(
    val code: String?,
    val once: Int?,
    val day: Int?,
    val onceCC: String?,
    val dayCC: String?,
    val remainCC: String?,
    val price: String?,
    val prices: Prices?
) {
    data class Prices(
        val USDT: String?,
        val BTC: String?,
        val ETH: String?,
        val USD: String?,
        val CNY: String?,
        val HKD: String?
    )
}
