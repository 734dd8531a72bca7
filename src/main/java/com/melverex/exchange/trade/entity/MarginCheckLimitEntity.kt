/*
 * Holds one currency's margin balances and borrow and order limits as strings, with tradeAvailable
 * giving the available balance as a Double.
 */
package com.melverex.exchange.trade.entity

import com.evleza.klinelib.util.DoubleUtil

data class MarginCheckLimitEntity(
    var available: String, // 可用余额
    var balance: String,   //总余额
    var currency: String,
    var frozen: String,  //冻结余额
    var maxLoan: String,  //最大可借
    var maxOrder: String  //最大可下单

) {
    
    /**
     * Parsed through DoubleUtil on every read, so later changes to available show up here.
     */
    val tradeAvailable: Double
        get() = DoubleUtil.parseDouble(available)
}
