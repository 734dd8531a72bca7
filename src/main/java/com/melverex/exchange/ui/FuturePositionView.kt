/*
 * Shows one futures position as a card. setData fills in the title, size, value, prices and margin
 * from a PositionInfo, or shows the empty state when it is given null. setPnl is the live path: it
 * writes the PnL text and colour, recomputes the risk level from the stored position, and writes
 * the PnL values back into that same PositionInfo object, so the caller's instance changes too.
 * Close, adjust-margin and share taps pass the stored position to the ClosePositionListener set
 * through setListener.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.melverex.exchange.R
import com.melverex.exchange.common.Factors
import com.melverex.exchange.entity.PositionInfo
import com.melverex.exchange.utils.FutureBindingUtil
import com.melverex.exchange.utils.FutureCalculator
import com.evleza.klinelib.util.DisplayUtils
import com.evleza.klinelib.util.DoubleUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FuturePositionView : ConstraintLayout {
    /**
     * Callbacks for the card's actions; each one receives the PositionInfo last passed to setData.
     */
    interface ClosePositionListener {
        fun closePosition(data: PositionInfo)
        fun adjustMargin(data: PositionInfo)
        fun share(data: PositionInfo)
    }

    /**
     * The last non-null position from setData; a null call leaves it unchanged, and setPnl and
     * setRiskLevel modify it in place.
     */
    private var data: PositionInfo? = null
    private var listener: ClosePositionListener? = null
    private var digit = 0;

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.future_position_layout, this, true)
        // Both buttons dereference listener and data with !!, so setListener and a non-null
        // setData must come before any tap, or a NullPointerException is thrown.
        findViewById<WinkButton>(R.id.wink_button).setOnRightClickListener { listener!!.closePosition(data!!) }
        findViewById<WinkButton>(R.id.wink_button).setOnLeftClickListener { listener!!.adjustMargin(data!!) }
        findViewById<TextView>(R.id.iv_share).setOnClickListener {
            if (listener != null) {
                // Only the listener is checked here; data must still have been set.
                listener!!.share(data!!)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        digit = 8;
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setData(data: PositionInfo?) {
        // A null position only switches to the empty state; the fields keep their old text.
        if (data == null) {
            setNoData(true)
            return
        }
        setNoData(false)
        this.data = data
        digit = data.digit
        val title = FutureBindingUtil.getPositionTitle(data, context)
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_unpnl_tips).text = "${context.getString(R.string.pnl)} (${data.settlementCurrency})"
        findViewById<TextView>(R.id.tv_size_tips).text = "${context.getString(R.string.future_position_size)} (${context.getString(R.string.contr)})"
        findViewById<TextView>(R.id.tv_size).text = data.currentQty
        val positionValue = FutureBindingUtil.getPositionValue(data)
        findViewById<TextView>(R.id.tv_value).text = positionValue
        findViewById<TextView>(R.id.tv_value_tips).setText("${context.getString(R.string.future_position_value)} (${data.settlementCurrency})")
        findViewById<TextView>(R.id.tv_mark_price_tips).text = "${context.getString(R.string.future_position_mark_price)} (${data.quoteCurrency})"
        findViewById<TextView>(R.id.tv_entry_price_tips).text = "${context.getString(R.string.future_entry_price)} (${data.quoteCurrency})"
        // Entry and liquidation prices use the position's own digit count, margin uses a fixed 8
        // digits rounded down, and the mark price uses the per-symbol mark-price digit count.
        findViewById<TextView>(R.id.tv_entry_price).text = DoubleUtil.format2Digits(data.avgEntryPrice, data.digit)
        findViewById<TextView>(R.id.tv_liquid_price_tips).text = "${context.getString(R.string.future_position_liq_price)} (${data.quoteCurrency})"
        findViewById<TextView>(R.id.tv_liquid_price).text = DoubleUtil.format2Digits(data.liquidationPrice, data.digit)
        findViewById<TextView>(R.id.label_margin).text = "${context.getString(R.string.future_position_margin)} (${data.settlementCurrency})"
        findViewById<TextView>(R.id.tv_margin).text = DoubleUtil.format2DigitsDown(data.posMargin, 8)
        val  markPrice = DoubleUtil.format2Decimal(data.markPrice,Factors.getMarkPriceDigit(data.symbol))

        setMarkPrice(markPrice)
        // toLong throws NumberFormatException unless currentQty is a whole-number string; a
        // positive size colours the title with market_selected, and zero or a negative size uses
        // text_future_red.
        val qty = data.currentQty.toLong()
        findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(context, if (qty > 0) R.color.market_selected else R.color.text_future_red))
        // Closing is disabled while a closing order id is present; a null or empty id enables it.
        findViewById<WinkButton>(R.id.wink_button).setRightDisable(!TextUtils.isEmpty(data.closingOrderId))
    }

    private fun setRiskLevel(unPnl: Double) {
        // With no position there is nothing to compute, so the leverage text stays as it was.
        if (data == null) {
            return
        }

        // The size is truncated to Int, so its fraction is dropped. Entry price and leverage keep
        // their fractions.
        val size = DoubleUtil.parseDouble(data!!.currentQty).toInt()
        val avgPrice = DoubleUtil.parseDouble(data!!.avgEntryPrice)
        val leverage = DoubleUtil.parseDouble(data!!.leverage)
        val multiplier = Factors.getMultiplier(data!!.symbol)

        // BTC-based symbols use the margin formula without a multiplier; other symbols pass the
        // symbol's contract multiplier.
        val positionMargin = if (FutureCalculator.isBtcBase(data!!.symbol)) {
            FutureCalculator.calculatePositionMargin(size, avgPrice.toDouble(), leverage.toDouble(), 0.0)
        } else {
            FutureCalculator.calculatePositionMargin2(size, avgPrice.toDouble(), leverage.toDouble(), 0.0, multiplier)
        }

        val initMargin = positionMargin
        // The value is the same string that getPositionValue supplies for tv_value, parsed back
        // into a number.
        val value = DoubleUtil.parseDouble(FutureBindingUtil.getPositionValue(data))
        val takerFee = Factors.getTakerFee(data?.symbol)
        val riskLevel = FutureCalculator.calculateRiskLevel(value, initMargin, takerFee, unPnl)

        // Stored on the shared PositionInfo so later readers of data see the latest risk level.
        data?.riskLevel = riskLevel

        // In profit the configured leverage is shown; at zero or a loss the computed risk level is
        // shown instead, both with one decimal rounded down and an x suffix, so unPnl 0.0 takes
        // the risk-level branch.
        val leverageValue = if (unPnl > 0) {
            DoubleUtil.format2DigitsDown(data?.leverage, 1) + "x"
        } else {
            DoubleUtil.format2DigitsDown(riskLevel, 1) + "x"
        }

        findViewById<TextView>(R.id.tv_leverage).text = leverageValue
    }

    fun setPnl(unPnl: Double, pnl: String, pnlPercent: String) {
        // Percent comes first, then the amount, separated by a space.
        findViewById<TextView>(R.id.tv_unPnl).text = "$pnlPercent $pnl"
        findViewById<TextView>(R.id.tv_unPnl).setTextColor(DisplayUtils.getColor(context, DoubleUtil.parseDouble(pnl)))
        // Risk is recomputed from the unPnl argument before data.pnl and unrealisedPnl are
        // updated, so setRiskLevel does not rely on the stored values.
        setRiskLevel(unPnl)
        data?.pnl = pnl
        data?.unrealisedPnl = unPnl.toString()
    }

    fun setMarkPrice(markPrice: String) {
        findViewById<TextView>(R.id.tv_mark_price).text = markPrice
    }

    fun setListener(listener: ClosePositionListener) {
        this.listener = listener
    }

    private fun setNoData(invisible: Boolean) {
        if (invisible) {
            // The Group toggles every view it references at once, while tv_no_position shows the
            // empty state.
            findViewById<Group>(R.id.group).visibility = View.GONE
            findViewById<TextView>(R.id.tv_no_position).visibility = View.VISIBLE
        } else {
            findViewById<Group>(R.id.group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_no_position).visibility = View.GONE
        }
    }
}
