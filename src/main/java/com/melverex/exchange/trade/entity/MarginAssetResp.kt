/*
 * Margin asset response holding the per-asset list, config, account-wide Global totals, error code
 * and message, and timestamps.
 */
package com.melverex.exchange.trade.entity

data class MarginAssetResp(
    val assets: List<Asset>,
    val assets_update_time: String,
    val config: Config,
    val error_code: Int,
    val error_message: String,
    val global: Global,
    val last_calc_time: String
)
