package com.melverex.exchange.entity

/**
 * Equality, hashCode and copy use only symbol; the take-profit and stop-loss fields are ignored.
 */
data class FuturesStopEntity(val symbol:String) {
    //止盈档位
    var takeProfitLever = 0
    //止损档位
    var stopLossLever = 0
    //仓位方向
    var side: String? = ""
    //止盈价格
    var takeProfitPrice = ""
    //止损价格
    var stopLossPrice = ""
    //止盈委托来源
    var takeProfitSource = ""
    //止损委托来源
    var stopLossSource = ""
    //止盈开关
    var takeProfitStatus = 0
    //止损开关
    var stopLossStatus = 0
}
