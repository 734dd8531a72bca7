/*
 * Holds one order's trade details as a mutable data class: product, currencies, side, status,
 * time, order and filled prices and quantities, value, amount, fee currency and quantity, and a
 * futures flag. Prices and quantities are kept as strings, and every field is nullable with a
 * default, so an instance can be built with no arguments.
 */
package com.melverex.exchange.entity

/**
 * Defaults are side 1, status -1 and isFuture false; every other field starts as an empty string,
 * which readers must tell apart from null, since both are allowed.
 */
data class OrderTradeDetailItem(var symbol: String? = "",//交易产品
                                var baseCmCurrency: String? = "",
                                var baseCurrency: String? = "",
                                var quoteCurrency: String? ="",
                                var side: Int? = 1,//交易方向
                                var status: Int? = -1,//订单状态
                                var date: String? = "",//交易时间
                                var price: String? = "",//委托价格
                                var totalQty: String? = "",//总委托数量
                                var filledPrice: String? = "",//成交均价
                                var filledQty: String? = "",//累计成交数量
                                var filledValue: String? = "",//累计成交价值
                                var amount: String? = "", //累计成交金额
                                var settlementCurrency: String? = "",//计算成交金额币种
                                var deductCmCurrency: String? = "",//手续费币种
                                var deductCmQty: String? = "",//手续费数量
                                var commission: String? = "",//手续费
                                var isFuture: Boolean? = false)
