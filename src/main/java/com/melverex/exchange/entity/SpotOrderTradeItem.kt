/*
 * Mutable holder for one spot order's trade fields, with prices and quantities kept as strings and
 * every field defaulted so partial data still builds.
 */
package com.melverex.exchange.entity

/**
 * The side and type codes default to 1 and status to -1, while priceDigit and qtyDigit are
 * non-null and default to 8.
 */
data class SpotOrderTradeItem (
    var baseCurrency: String? = "",
    var quoteCurrency: String? = "",
    var side: Int? = 1,
    var orderType: Int? = 1,
    var status: Int? = -1,
    var date: String? = "",
    var price: String? = "",
    var totalQty: String? = "",
    var filledQty: String? = "",
    var filledValue: String? = "",
    var filledPrice: String? = "",
    var tradeTime: String? = "",
    var createTime: String? = "",
    var txnFilledQty: String? = "",

    var priceDigit: Int = 8,
    var qtyDigit: Int = 8,

    var deductCmCurrency: String? = "",
    var deductCmQty: String? = "",
    var commission: String? = "",
    var optimalLevel: String? = ""
)
