/*
 * Bid-side row drawn on a Canvas. It takes its bar and price colors from the theme's increase
 * palette. processData does nothing, so everything shown comes from the base class drawing.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet

import com.melverex.exchange.entity.BAItem
import com.melverex.exchange.utils.ThemePref

/**
 * 交易大厅的盘口中的Bid视图
 */
class BidView : BidAskBaseViewCustom {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}



    /**
     * The base class calls this on every setData and changeColorTheme, so theme changes show up at
     * the next update.
     */
    override fun setCustomColor() {
        progressColor = ThemePref.getInstance().getIncreaseColor("price_background")
        priceTextColor = ThemePref.getInstance().getIncreaseColor("order_book_list_text")
    }


    override fun processData(data: BAItem?) {

    }
}
