/*
 * Holds one risk-limit tier as strings, and derives the maximum leverage from ml either as a
 * truncated Int or as formatted text.
 */
package com.melverex.exchange.entity

import com.evleza.klinelib.util.DoubleUtil

data class RiskLimitEntity(
    var n: String,
    var value: String,
    var mm: String,
    var im: String,
    var ml: String
) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected = false
    /**
     * 杠杆最大倍数int
     */
    val maxLeverageInt: Int
        get() = DoubleUtil.parseDouble(ml).toInt()

    /**
     * 杠杆最大倍数
     */
    val maxLeverage: String
        get() = DoubleUtil.format2Decimal(ml, 2)
    constructor() : this("", "", "", "", "")
}
