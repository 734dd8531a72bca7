/*
 * Carries finance records, which may be null, plus the total count matching the query condition.
 */
package com.melverex.exchange.wallet.entity

data class FinanceResp(
    val list: List<FinanceEntity>?,
    val total: Long  //该条件的总数
)
