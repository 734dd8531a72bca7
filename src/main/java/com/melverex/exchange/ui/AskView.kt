/*
 * Ask-side order book row that takes its progress and price text colors from the theme's decrease
 * palette, using the price_background and order_book_list_text keys.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import com.melverex.exchange.entity.BAItem
import com.melverex.exchange.utils.ThemePref

class AskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        BidAskBaseViewCustom(context, attrs, defStyleAttr) {

    override fun processData(data: BAItem?) {

    }

    override fun setCustomColor() {
        progressColor = ThemePref.getInstance().getDecreaseColor("price_background")
        priceTextColor = ThemePref.getInstance().getDecreaseColor("order_book_list_text")
    }


}
