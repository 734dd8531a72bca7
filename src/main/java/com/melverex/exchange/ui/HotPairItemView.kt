/*
 * Shows up to three hot trading pairs in fixed slots of one inflated layout, each with symbol,
 * price, max leverage and percent change. init stores the pairs in data1 to data3 and fills each
 * slot through setItemData, which wires the click routing and then calls update. Later price ticks
 * come in through update, which finds the slot by symbol and lets setData redraw the price, colors
 * and flash animation. init must run before update, because updateItem reads each slot's pair with
 * !!.
 */
package com.melverex.exchange.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.AtomActivityManager
import com.melverex.exchange.entity.CoinListWebSocket
import com.melverex.exchange.entity.HotPair
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.ThemePref
import com.melverex.exchange.utils.XmlBindingUtils
import com.evleza.klinelib.util.DisplayUtils
import com.evleza.klinelib.util.DoubleUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Expects item_pager_tripo_trading_pair to contain views whose ids end in _1 to _3 for each slot;
 * the findViewById results are used without null checks.
 */
class HotPairItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Navigation targets for slot taps: futures pairs open the futures detail with the symbol info
     * as a serializable extra, and other pairs open the coin detail with base and quote. Both
     * navigate from the top activity of AtomActivityManager.
     */
    val callback = object : Listener {
        override fun onItemClick(tickerData: CoinListWebSocket) {
            ARouter.getInstance().build(
                    "/activity/futureDetailActivity")
                    .withSerializable("bundle_key_item_date", tickerData)
                    .navigation(AtomActivityManager.getInstance().topActivity)
        }

        override fun onSpotItemClick(base: String?, quote: String?) {
            ARouter.getInstance().build("/activity/coins_detail")
                    .withString("base", base)
                    .withString("quote", quote)
                    .navigation(AtomActivityManager.getInstance().getTopActivity())
        }
    }

    /**
     * Current pair of each slot; updateItem compares incoming symbols against these to choose
     * which views to redraw.
     */
    private val data1 = ObservableField<HotPair>()
    private val data2 = ObservableField<HotPair>()
    private val data3 = ObservableField<HotPair>()

    init {
        inflate(context, R.layout.item_pager_tripo_trading_pair, this)
    }

    fun init(pairs: List<HotPair>) {
        // Slots beyond the list get a fresh HotPair(), so data1 to data3 are never null
        // afterwards. For example, a list of two fills slots 1 and 2 and resets slot 3; pairs past
        // the third are ignored.
        for (i in 0..2) {
            if (i < pairs.size) {
                when (i) {
                    0 -> data1.set(pairs[i])
                    1 -> data2.set(pairs[i])
                    2 -> data3.set(pairs[i])
                }
            } else {
                when (i) {
                    0 -> data1.set(HotPair())
                    1 -> data2.set(HotPair())
                    2 -> data3.set(HotPair())
                }
            }
        }

        // These let blocks always run here, because every slot was set just above.
        data1.get()?.let {
            val item1 = findViewById<ConstraintLayout>(R.id.item_1)
            val symbol1 = findViewById<TextView>(R.id.tv_symbol_1)
            val price1 = findViewById<TextView>(R.id.tv_price_1)
            val leverage1 = findViewById<StatusTextView>(R.id.tv_leverage_1)
            val change1 = findViewById<TextView>(R.id.tv_change_1)
            setItemData(item1, symbol1, price1, leverage1, change1, it)
        }

        data2.get()?.let {
            val item2 = findViewById<ConstraintLayout>(R.id.item_2)
            val symbol2 = findViewById<TextView>(R.id.tv_symbol_2)
            val price2 = findViewById<TextView>(R.id.tv_price_2)
            val leverage2 = findViewById<StatusTextView>(R.id.tv_leverage_2)
            val change2 = findViewById<TextView>(R.id.tv_change_2)
            setItemData(item2, symbol2, price2, leverage2, change2, it)
        }

        data3.get()?.let {
            val item3 = findViewById<ConstraintLayout>(R.id.item_3)
            val symbol3 = findViewById<TextView>(R.id.tv_symbol_3)
            val price3 = findViewById<TextView>(R.id.tv_price_3)
            val leverage3 = findViewById<StatusTextView>(R.id.tv_leverage_3)
            val change3 = findViewById<TextView>(R.id.tv_change_3)
            setItemData(item3, symbol3, price3, leverage3, change3, it)
        }
    }

    private fun setItemData(layout: View, symbol: TextView, price: TextView, leverage: TextView, change: TextView, data: HotPair) {
        // symbolSplit[0] is used as the base and symbolSplit[1] as the quote, both for the label
        // and for the spot click.
        val symbolSplit = DigitsUtils.getInstance().splitBaseAndQuote(data.symbol)
        symbol.text = XmlBindingUtils.getFavoriteSymbol(context, data.symbol, symbolSplit[0], symbolSplit[1], true)

        // The listener captures this data, so a later init replaces it with the new pair's
        // routing.
        layout.setOnClickListener {
            // Symbols ending in "FP" open the futures detail, everything else the spot detail
            if (!TextUtils.isEmpty(data.symbol) && data.symbol?.endsWith("FP") == true) {
                val symbolInfo = DigitsUtils.getInstance().getSymbolInfo(data.symbol)
                // With no symbol info for a futures symbol, the tap navigates nowhere but is still
                // tracked below.
                if (symbolInfo != null) {
                    callback.onItemClick(symbolInfo)
                }
            } else {
                callback.onSpotItemClick(symbolSplit[0], symbolSplit[1])
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // INVISIBLE rather than GONE keeps an empty slot's space, so the other slots keep their
        // positions.
        if (TextUtils.isEmpty(data.symbol)) {
            layout.visibility = View.INVISIBLE
        } else {
            layout.visibility = View.VISIBLE
        }

        // Only a blank price gets a zero placeholder formatted with the pair's digit, so a
        // repeated init does not wipe a price already shown.
        if (TextUtils.isEmpty(price.text?.toString())) {
            price.text = DoubleUtil.format2Decimal(0.0, data.digit)
        }
        leverage.text = "${data.maxLev}X"
        // The leverage badge is shown only when DigitsUtils reports the symbol as a good future.
        if (DigitsUtils.getInstance().isGoodFuture(data.symbol)) {
            leverage.visibility = View.VISIBLE
        } else {
            leverage.visibility = View.GONE
        }
        change.text = "${data.change}%"

        // Runs the same redraw path that a live tick uses, so colors and the flash apply at once.
        update(data)
    }

    fun update(pair: HotPair) {
        updateItem(pair)
    }

    /**
     * when (true) takes the first slot whose symbol equals the incoming one. If two slots share a
     * symbol, only the first is redrawn, and a symbol matching no slot changes nothing.
     */
    private fun updateItem(data: HotPair) {
        when (true) {
            TextUtils.equals(data.symbol, data1.get()!!.symbol) -> {
                val bgItem1 = findViewById<StatusTextView>(R.id.item_bg_1)
                val border1 = findViewById<StatusTextView>(R.id.item_border_1)
                val price1 = findViewById<TextView>(R.id.tv_price_1)
                val leverage1 = findViewById<StatusTextView>(R.id.tv_leverage_1)
                val change1 = findViewById<TextView>(R.id.tv_change_1)
                setData(bgItem1, border1, price1, leverage1, change1, data)
            }
            TextUtils.equals(data.symbol, data2.get()!!.symbol) -> {
                val bgItem2 = findViewById<StatusTextView>(R.id.item_bg_2)
                val border2 = findViewById<StatusTextView>(R.id.item_border_2)
                val price2 = findViewById<TextView>(R.id.tv_price_2)
                val leverage2 = findViewById<StatusTextView>(R.id.tv_leverage_2)
                val change2 = findViewById<TextView>(R.id.tv_change_2)
                setData(bgItem2, border2, price2, leverage2, change2, data)
            }
            TextUtils.equals(data.symbol, data3.get()!!.symbol) -> {
                val bgItem3 = findViewById<StatusTextView>(R.id.item_bg_3)
                val border3 = findViewById<StatusTextView>(R.id.item_border_3)
                val price3 = findViewById<TextView>(R.id.tv_price_3)
                val leverage3 = findViewById<StatusTextView>(R.id.tv_leverage_3)
                val change3 = findViewById<TextView>(R.id.tv_change_3)
                setData(bgItem3, border3, price3, leverage3, change3, data)
            }
            else -> {}
        }
    }

    private fun setData(bgItem: StatusTextView, view: StatusTextView, price: TextView, leverage: StatusTextView, change: TextView, data: HotPair) {
        // Computed before price.text is rewritten. lastPrice holds the text shown last time, so a
        // tick carrying the same price gives false and skips the flash.
        val priceChanged = !TextUtils.equals(data.lastPrice, "${data.price}")

        if (TextUtils.isEmpty(data.price)) {
            price.text = DoubleUtil.format2Decimal(data.price, DigitsUtils.getInstance().getPriceDigits(data.symbol))
        } else {
            price.text = data.price
        }
        // Stored as the displayed text so the next comparison works string to string.
        data.lastPrice = price.text?.toString()
        leverage.text = "${data.maxLev}X"
        change.text = "${data.change}%"

        val changeValue = data.change
        // getStatusColor chooses among the neutral, increase and decrease colors by the change
        // value; the same choice colors the price, the badge text, the badge fill and the change
        // text.
        price.setTextColor(DisplayUtils.getStatusColor(changeValue, AAXTheme.getColor(context, R.attr.base_title_level_2), ThemePref.getInstance().getIncreaseColor("order_book_list_text"), ThemePref.getInstance().getDecreaseColor("order_book_list_text")))
        leverage!!.setNormalTextColor(DisplayUtils.getStatusColor(changeValue, AAXTheme.getColor(context, R.attr.base_title_level_2), ThemePref.getInstance().getIncreaseColor("order_book_list_text"), ThemePref.getInstance().getDecreaseColor("order_book_list_text")))
        leverage!!.setNormalBgShapeSolidColor(DisplayUtils.getStatusColor(data.change, ContextCompat.getColor(context!!, R.color.base_color_a3a3a3_8), ThemePref.getInstance().getIncreaseColor("mk_list_rect"), ThemePref.getInstance().getDecreaseColor("mk_list_rect"))).update()
        change.setTextColor(DisplayUtils.getStatusColor(changeValue, AAXTheme.getColor(context, R.attr.base_title_level_2), ThemePref.getInstance().getIncreaseColor("order_book_list_text"), ThemePref.getInstance().getDecreaseColor("order_book_list_text")))

        val defaultBg = AAXTheme.getColorWithAlpha(App.getContext(), R.attr.base_title_level_1, 0.04)
        // The gradient start is the faint 4% title tint for either direction, while the end
        // follows the change through the increase or decrease list color.
        bgItem.setNormalStartColor(DisplayUtils.getStatusColor(changeValue, 0, defaultBg, AAXTheme.getColorWithAlpha(App.getContext(), R.attr.base_title_level_1, 0.04)))
                .setNormalEndColor(DisplayUtils.getStatusColor(data.change, 0, ThemePref.getInstance().getIncreaseColor("mk_list_rect"), ThemePref.getInstance().getDecreaseColor("mk_list_rect")))
                .update()

        // A zero change hides the background and skips both animations; otherwise they run only
        // when priceChanged is true.
        if (DoubleUtil.parseDouble(data.change) == 0.0) {
            bgItem.visibility = View.GONE
        } else if (priceChanged) {
            bgItem.visibility = View.VISIBLE
            // The end listener resets alpha to 1 and hides the background, so the next flash
            // starts from an opaque view once VISIBLE is set again.
            bgItem.clearAnimation()
            bgItem.animate()
                    .setInterpolator(LinearInterpolator())
                    .alpha(0.0f)
                    .alpha(0.8f)
                    .alpha(1.0f)
                    .alpha(0.8f)
                    .alpha(0.0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            bgItem.alpha = 1f
                            bgItem.visibility = View.GONE
                        }
                    })
                    .setDuration(2500)
                    .start()

            // The border animates linearly over the same 2500 ms and its last alpha target is 1.0,
            // so it stays shown after the flash.
            view.clearAnimation()
            view.animate()
                    .setInterpolator(LinearInterpolator())
                    .alpha(1.0f)
                    .alpha(0.2f)
                    .alpha(0.0f)
                    .alpha(0.2f)
                    .alpha(1.0f)
                    .setDuration(2500).start()
        }
    }

    /**
     * Implemented by callback: setItemData calls onItemClick for symbols ending in FP and
     * onSpotItemClick otherwise.
     */
    interface Listener {
        fun onItemClick(tickerData: CoinListWebSocket)
        fun onSpotItemClick(base: String?, quote: String?)
    }
}
