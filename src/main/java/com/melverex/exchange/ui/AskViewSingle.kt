/*
 * Single-column ask-side order book row whose progress and price text colors come from the theme's
 * decrease palette under the price_background and order_book_list_text keys.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import com.melverex.exchange.entity.BAItem
import com.melverex.exchange.utils.ThemePref

class AskViewSingle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        BidAskBaseViewCustom(context, attrs, defStyleAttr) {

    override fun processData(data: BAItem?) {

    }

    override fun setCustomColor() {
        progressColor = ThemePref.getInstance().getDecreaseColor("price_background")
        priceTextColor = ThemePref.getInstance().getDecreaseColor("order_book_list_text")
    }

}
