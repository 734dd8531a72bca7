/*
 * Picks close or mark price from the futureOrderPrice setting on AppMk. Only the value "2" selects
 * mark price. Any other value, including null, falls back to close price.
 */
package com.melverex.exchange.utils

import android.text.TextUtils
import kotlin.jvm.JvmStatic

object PriceUtil {
    const val priceTypeClosePrice = "1"
    const val priceTypeMarkPrice = "2"

    @JvmStatic
    fun useMarkPrice(): Boolean {
        val futureOrderPrice = AppMk.getInstance().futureOrderPrice
        return TextUtils.equals(futureOrderPrice, priceTypeMarkPrice)
    }

    @JvmStatic
    fun getPrice(closePrice: String?, markPrice: String?): String? {
        return if (useMarkPrice()) markPrice else closePrice;
    }

    @JvmStatic
    fun getPrice(closePrice: Double, markPrice: Double): Double {
        return if (useMarkPrice()) markPrice else closePrice;
    }
}
