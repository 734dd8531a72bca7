package com.melverex.exchange.trade.entity

/**
 * Every amount is a String, so callers parse before doing any arithmetic.
 */
data class Global(
    val account_value_uw: String, //净值
    val asset_available: String,  //可用数量
    val asset_frozen: String,     //冻结数量
    val asset_only_trade: String,  //仅用于交易的资产数量
    val available_margin_value: String, //可用保证金值
    val loan_value_u: String,   //U负债值
    val maintenance_margin: String,  //维持保证金
    val maintenance_margin_rate: String, //维持保证金率
    val margin_value: String //保证金值
)
