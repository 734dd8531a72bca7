/*
 * Interprets the spot order type codes: the predicates and getPlaceOrderType together read 0 as
 * limit, 1 as market, 2 as stop limit and 3 as stop market. getTotalCalPrice picks the price used
 * for order cost. For market types it takes the best quote on the opposite side, and it falls back
 * to the market price when that quote is missing.
 */
package com.melverex.exchange.utils

import android.text.TextUtils

import com.evleza.klinelib.util.DoubleUtil

import kotlin.jvm.JvmStatic

object SpotOrderCalculator {
    /**
     * 是否是仅限市场的类型
     */
    @JvmStatic
     fun isMarketOnly(orderType: Int): Boolean {
        return orderType == 1
    }
    /**
     * 是否是限价类型
     */
    @JvmStatic
     fun isLimit(orderType: Int): Boolean {
        return orderType == 0 || orderType == 2
    }

    @JvmStatic
     fun isMarket(orderType: Int): Boolean {
        return orderType == 1 || orderType == 3
    }

    @JvmStatic
     fun isStop(orderType: Int): Boolean {
        return orderType == 2 || orderType == 3
    }

    @JvmStatic
     fun isStopMarket(orderType: Int): Boolean {
        return orderType == 3
    }

    @JvmStatic
     fun haveTriggerPrice(orderType: Int): Boolean {
        return orderType == 2 || orderType == 3
    }

    /**
     * 对下单成本参数的封装
     */
    @JvmStatic
     fun getTotalCalPrice(isBuy: Boolean, orderType: Int, ask1: Double, bid1: Double, marketPrice: Double, price: String?, priceDigit: Int): String? {
        // For non-market types the given price is returned unchanged, including null.
        var result: String? = price
        if (isMarket(orderType)) {
            //市价
            var marketOrderPrice: String
            // A buy takes ask1 and a sell takes bid1, each formatted to priceDigit digits.
            if (isBuy) {
                marketOrderPrice = DoubleUtil.format2Decimal(ask1, priceDigit)
            } else {
                marketOrderPrice = DoubleUtil.format2Decimal(bid1, priceDigit)
            }

            // Example: a buy with ask1 0.0, marketPrice 12.345 and priceDigit 2 returns
            // marketPrice formatted to 2 digits. The result can still be zero if marketPrice is
            // zero too.
            if (TextUtils.isEmpty(marketOrderPrice)
                    || DoubleUtil.parseDouble(marketOrderPrice) == 0.0
            ) {
                marketOrderPrice = DoubleUtil.format2Decimal(marketPrice, priceDigit)
            }
            result = marketOrderPrice
        }
        //非市价类型直接使用传入的价格
        return result
    }

    @JvmStatic
     fun getPlaceOrderType(status: Int): String {
        // Any code other than 1, 2 or 3, negative values included, maps to LIMIT.
        var type: String = "LIMIT"
        if (status == 1)
            type = "MARKET"
        else if (status == 2)
            type = "STOP-LIMIT"
        else if (status == 3){
            type = "STOP"
        }

        return type
    }
}
