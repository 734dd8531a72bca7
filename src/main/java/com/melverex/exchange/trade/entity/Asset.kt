/*
 * Holds one asset entry whose amounts, rates and prices are all non-null Strings, so callers must
 * parse them before doing any arithmetic. markPrice and mark_price are two separate fields.
 */
package com.melverex.exchange.trade.entity

data class Asset(
    val asset_frozen: String,
    val asset_frozen_u: String,
    val asset_only_trade: String,
    val asset_only_trade_u: String,
    val available: String,
    val balance: String,
    val balance_value_u: String,
    val balance_value_uw: String,
    val currency: String,
    val force_liquidation_price: String,
    val frozen: String,
    val liRate: String,
    val liqPrice: String,
    val loan: String,
    val loan_value_u: String,
    val lob: String,
    val markPrice: String,
    val mark_price: String,
    val mavb: String,
    val msvb: String,
    val muvb: String,
    val sort: String
)
