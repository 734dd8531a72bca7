/*
 * One serializable trade record: required time, price and quantity strings, and nullable fee
 * fields defaulting to empty.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class FutureOrderTradeItem(
    val transactTime: String,
    val executedPrice: String,
    val executedQuantity: String,
    var deductCmCurrency: String? = "",
    var deductCmQty: String? = "",
    var commission: String? = ""
) : Serializable {

}
