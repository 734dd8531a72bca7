/*
 * Edits the take-profit and stop-loss triggers of one open futures position. initData copies a
 * PositionItem into observable fields, and the callbacks registered in init react to each change:
 * they rebuild the styled estimate text, and through refresh they validate the prices against the
 * entry, mark, close and liquidation prices and tell the UI hook whether confirming is allowed.
 * Both network calls send the same takeProfitStopLoss body shape. Deletion clears one side while
 * resending the other side's stored values, and setting forwards a FuturesStopEntity and notifies
 * onConfirmListener on success.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.melverex.exchange.R
import com.melverex.exchange.api.Api
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.common.Factors
import com.melverex.exchange.entity.FuturesStopEntity
import com.melverex.exchange.entity.PositionItem
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.FutureBindingUtil
import com.melverex.exchange.utils.FutureCalculator
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.evleza.klinelib.util.DoubleUtil

/**
 * Holds the edit state for a single position, so initData must run before the estimates, tips or
 * requests mean anything, because they read data and the digit settings it loads.
 */
class StopLimitViewModel : BaseViewModelPro<StopLimitViewModel.UIHook>() {
    var data: PositionItem? = null

    var onConfirmListener: OnConfirmListener? = null

    /**
     * Public entry point. Storing the position first matters because every callback fired during
     * the private initData reads data for the quote, settlement currency and PnL inputs.
     */
    fun initData(positionItem: PositionItem?) {
        this.data = positionItem
        initData()
    }


    // 初始化数据
    var symbol = ObservableField("")
    var baseQuote = ObservableField("")
    var leverage = ObservableField("")
    var quote = ObservableField("")

    //入场价格展示
    var entryPriceString = ObservableField("")

    // 判断买入还是卖出
    var side = ObservableField("BUY")
    /**
     * Defaults of 8 digits stay in force until initData replaces them from the symbol's scale and
     * PnL settings.
     */
    var pnlDigit = 8
    var priceDigit = 8
    var priceScale = 1E-8
    var maxPrice = "9999999.00"
    var closePrice = 0.0
    var markPrice = 0.0
    // 止盈止损的状态
    var isProfitField = ObservableBoolean(false)
    var isLossField = ObservableBoolean(false)

    var takeProfitPriceField = ObservableField("")
    var takeProfitPriceTipField = ObservableField("")

    /**
     * Styled sentence built by calculateProfit. It is replaced as a whole on each recalculation
     * rather than edited in place.
     */
    var estimateProfitField = ObservableField<SpannableStringBuilder>(SpannableStringBuilder())
    /**
     * Price source code. The value "2" makes validate compare against the mark price, and any
     * other value compares against the close price.
     */
    var takeProfitSource = ObservableField("")

    var stopLossPriceField = ObservableField("")
    var stopLossPriceTipField = ObservableField("")

    var estimateLossField = ObservableField(SpannableStringBuilder())
    var stopLossSource = ObservableField("")

    /**
     * Lever selections change only the estimate text, so their callbacks recalculate without
     * calling refresh.
     */
    var takeProfitLever = ObservableField("")
    var stopLossLever = ObservableField("")

    /**
     * Warning flags and messages written by validate. Each one is cleared only when validate
     * reaches its branch again with a passing or empty price.
     */
    var profitWarning = ObservableBoolean(false)
    var lossWarning = ObservableBoolean(false)

    var profitWarningField = ObservableField("")
    var lossWarningField = ObservableField("")

    var defaultLevel = 5

    /**
     * This block must stay below the field declarations, since Kotlin runs initializers in order
     * and earlier-declared callbacks would see null fields. ObservableField notifies only when a
     * value actually changes, so setting the same price twice does not recalculate.
     */
    init {
        isProfitField.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                refresh()
            }
        })

        isLossField.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                refresh()
            }
        })


        // Recalculates from the field's current text, then refreshes, so typing a price updates
        // the estimate, the warnings and the button state together.
        takeProfitPriceField.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                calculateProfit(takeProfitPriceField.get() ?: "")
                refresh()
            }
        })

        stopLossPriceField.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                calculateLoss(stopLossPriceField.get() ?: "")
                refresh()
            }
        })

        // A source change alters both the estimate label and which reference price validate uses,
        // so it needs the same two steps as a price edit.
        takeProfitSource.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                calculateProfit(takeProfitPriceField.get() ?: "")
                refresh()
            }
        })

        stopLossSource.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                calculateLoss(stopLossPriceField.get() ?: "")
                refresh()
            }
        })

        // Validity does not depend on the lever, so refresh is skipped here.
        takeProfitLever.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                calculateProfit(takeProfitPriceField.get() ?: "")
            }
        })

        stopLossLever.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                calculateLoss(stopLossPriceField.get() ?: "")
            }
        })
    }

    /**
     * Field order matters here. The levers are set before the prices so that the callbacks
     * triggered by the price and source use the saved lever, and each toggle is set before its
     * price so refresh sees it on.
     */
    private fun initData() {
        data?.let {
            symbol.set(it.symbol)
            baseQuote.set(it.base + it.quote)
            // 一些数据获取
            val priceScaleStr = Factors.getPriceScale(symbol.get())
            priceScale = DoubleUtil.parseDouble(priceScaleStr)
            priceDigit = DigitsUtils.getDigitByScale(priceScaleStr)
            pnlDigit = DigitsUtils.getInstance().getPnlDigits(symbol.get())
            // This local data shadows the property inside the let block. The position itself is
            // reached through it.
            val data = DigitsUtils.getInstance().getCoinRateInfo(symbol.get())
            defaultLevel = data.level
            // An empty maxPrice from the rate info falls back to the same default the field starts
            // with.
            maxPrice = if (TextUtils.isEmpty(data.maxPrice)) {
                "9999999.00"
            } else {
                data.maxPrice
            }

            // Only a positive amount means BUY. For example, amount "-3", "0" or an unparsable
            // string yields SELL.
            side.set(if (DoubleUtil.parseDouble(it.amount) > 0) "BUY" else "SELL")
            quote.set(it.quote)
            entryPriceString.set(
                DoubleUtil.format2Decimal(
                    it.entryPrice,
                    it.digits
                ) + " " + it.quote
            )
            takeProfitLever.set(it.takeProfitLever)
            stopLossLever.set(it.stopLossLever)
            leverage.set(it.leverage)

            // A stored price that parses to 0 or less counts as no trigger. Calling
            // calculateProfit with an empty value then fills the estimate with the zero text
            // instead of leaving it blank.
            if (DoubleUtil.parseDouble(it.takeProfitPrice) > 0) {
                isProfitField.set(true)
                takeProfitPriceField.set(it.takeProfitPrice)
                takeProfitSource.set(it.takeProfitSource)
                updateTakeProfitPriceTip()
            } else {
                calculateProfit("")
            }

            if (DoubleUtil.parseDouble(it.stopLossPrice) > 0) {
                isLossField.set(true)
                stopLossPriceField.set(it.stopLossPrice)
                stopLossSource.set(it.stopLossSource)
                updateStopLossPriceTip()
            } else {
                calculateLoss("")
            }
        }
    }

    /**
     * Builds the summary of the saved trigger: the source label, a comparison sign, the price
     * formatted with priceDigit, and the quote. A BUY take-profit fires at or above the price (≥),
     * and a SELL one at or below it (≤).
     */
    private fun updateTakeProfitPriceTip() {
        val type = FutureBindingUtil.getPriceTypeString(App.getContext(), takeProfitSource.get())
        val symbol = if (TextUtils.equals(side.get(), "BUY")) {
            "≥"
        } else {
            "≤"
        }
        val limitPrice = DoubleUtil.format2Decimal(takeProfitPriceField.get(), priceDigit)
        val tipStr = "$type$symbol$limitPrice ${data?.quote}"
        takeProfitPriceTipField.set(tipStr)
    }

    /**
     * Mirrors the take-profit tip with the signs reversed, because a stop loss sits on the losing
     * side: ≤ for BUY and ≥ for SELL.
     */
    private fun updateStopLossPriceTip() {
        val type = FutureBindingUtil.getPriceTypeString(App.getContext(), stopLossSource.get())
        val symbol = if (TextUtils.equals(side.get(), "BUY")) {
            "≤"
        } else {
            "≥"
        }
        val limitPrice = DoubleUtil.format2Decimal(stopLossPriceField.get(), priceDigit)
        val tipStr = "$type$symbol$limitPrice ${data?.quote}"
        stopLossPriceTipField.set(tipStr)
    }

    private fun getPnlDigitString(pnl: String?): String {
        return DoubleUtil.format2DigitsDown(pnl, pnlDigit)
    }

    /**
     * The value argument decides only whether an estimate is computed. The price shown in the
     * sentence always comes from takeProfitPriceField, which is why initData can pass an empty
     * string to get the zero estimate.
     */
    private fun calculateProfit(value: String?) {
        val type =
            FutureBindingUtil.getPriceTypeString(App.getContext(), takeProfitSource.get())
        val price = DoubleUtil.format2Decimal(takeProfitPriceField.get(), priceDigit)
        val lever =
            FutureBindingUtil.getFutureOrderLever(takeProfitLever.get(), App.getContext())
        var pnl = 0.0
        val estimate: String
        // An empty input gives a fixed zero estimate with "(0.00%)" and leaves pnl at 0.0, which
        // also picks the colour for zero.
        if (TextUtils.isEmpty(value)) {
            estimate = getPnlDigitString("0.00000000") + " " +
                    data?.settlementCurrency + " (0.00%)"
        } else {
            // calUnPnl returns the PnL amount at index 0 and its percentage text at index 1. The
            // amount drives both the sign prefix and the colour.
            val unPnl =
                FutureCalculator.calUnPnl(data, DoubleUtil.parseDouble(value))
            pnl = DoubleUtil.parseDouble(unPnl[0])
            // Only a strictly positive PnL gets a "+". Zero is shown without a sign.
            val sysbol = if (pnl > 0) {
                "+"
            } else {
                ""
            }
            estimate = sysbol + getPnlDigitString(unPnl[0]) + " " +
                    data?.settlementCurrency +
                    " (" + unPnl[1] + ")"
        }

        val tipString = App.getContext().getString(R.string.position_take_profit_tip)
        // The resource string receives four arguments in this order: source label, price, lever
        // and estimate. The styler then bolds the label, price and lever, and colours the estimate
        // by the sign of pnl.
        val spannableTipString = String.format(tipString, type, price, lever, estimate)
        val style = StringUtil.getSpannableStringWithBold2(
            spannableTipString,
            AAXTheme.getColor(App.getContext(), R.attr.base_title_level_1),
            estimate,
            FutureBindingUtil.getPriceColor(pnl, App.getContext()),
            type,
            price,
            lever
        )
        estimateProfitField.set(SpannableStringBuilder().append(style))

    }

    /**
     * Same construction as calculateProfit, but using the stop-loss fields, sources, lever and
     * resource string, and writing to estimateLossField.
     */
    private fun calculateLoss(value: String?) {
        val type =
            FutureBindingUtil.getPriceTypeString(App.getContext(), stopLossSource.get())
        val price = DoubleUtil.format2Decimal(stopLossPriceField.get(), priceDigit)
        val lever = FutureBindingUtil.getFutureOrderLever(stopLossLever.get(), App.getContext())
        var pnl = 0.0
        val estimate: String
        if (TextUtils.isEmpty(value)) {
            estimate = getPnlDigitString("0.00000000") + " " +
                    data?.settlementCurrency + " (0.00%)"
        } else {
            val unPnl =
                FutureCalculator.calUnPnl(data, DoubleUtil.parseDouble(value))
            pnl = DoubleUtil.parseDouble(unPnl[0])
            val sysbol = if (pnl > 0) {
                "+"
            } else {
                ""
            }
            estimate = sysbol + getPnlDigitString(unPnl[0]) + " " +
                    data?.settlementCurrency +
                    " (" + unPnl[1] + ")"
        }
        val tipString = App.getContext().getString(R.string.position_stop_loss_tip)
        val spannableTipString = String.format(tipString, type, price, lever, estimate)
        val style = StringUtil.getSpannableStringWithBold2(
            spannableTipString,
            AAXTheme.getColor(App.getContext(), R.attr.base_title_level_1),
            estimate,
            FutureBindingUtil.getPriceColor(pnl, App.getContext()),
            type,
            price,
            lever
        )
        estimateLossField.set(SpannableStringBuilder().append(style))
    }

    /**
     * validate runs first on every call, so the warnings update even when a later branch forces
     * the button off. The branches then override its result. Example: both toggles off,
     * take-profit "31000" valid, stop-loss "" gives neither empty-both nor toggle cases, so the
     * button stays enabled.
     */
    fun refresh() {
        // 判断按钮是否可点击
        getmHook()?.setClickEnable(validate())
        if (isProfitField.get() && isLossField.get()) {
            getmHook()?.setClickEnable(false)
        } else if (isProfitField.get() && TextUtils.isEmpty(stopLossPriceField.get())) {
            getmHook()?.setClickEnable(false)
        } else if (isLossField.get() && TextUtils.isEmpty(takeProfitPriceField.get())) {
            getmHook()?.setClickEnable(false)
        } else if (TextUtils.isEmpty(takeProfitPriceField.get()) &&
            TextUtils.isEmpty(stopLossPriceField.get())
        ) {
            getmHook()?.setClickEnable(false)
        }
    }

    fun goBack() {
        getmHook()?.goBack()
    }

    // 校验数据
    fun validate(): Boolean {
        // 止盈不合法时仍继续校验止损，最后再返回结果
        var valid = true
        // Any side other than BUY or SELL skips every check, returns true and leaves the warnings
        // as they were.
        if (side.get() == "BUY") {
            // 止盈提示
            if (!TextUtils.isEmpty(takeProfitPriceField.get())
                && !compareTo(data?.entryPrice, takeProfitPriceField.get())) {
                // Once above entry, the price must also be above the chosen reference. Example:
                // entry 100, mark 105, take-profit 104 with source "2" gives 105 ≥ 104, which
                // raises the mark warning.
                if (takeProfitSourceIsMark() && compareTo(data?.markPrice, takeProfitPriceField.get())) {
                    val warning = App.getContext()
                        .getString(R.string.tp_must_be_greater_than_mark_s)
                        .format(
                            DoubleUtil.format2Decimal(data?.markPrice, priceDigit) +
                                    data?.quote
                        )
                    profitWarningField.set(warning)
                    profitWarning.set(true)
                    valid = false
                } else if (!takeProfitSourceIsMark() && compareTo(data?.closePrice, takeProfitPriceField.get())) {
                    val warning = App.getContext()
                        .getString(R.string.tp_must_be_greater_than_market_s)
                        .format(
                            DoubleUtil.format2Decimal(data?.closePrice, priceDigit) +
                                    data?.quote
                        )
                    profitWarningField.set(warning)
                    profitWarning.set(true)
                    valid = false
                } else {
                    profitWarning.set(false)
                }
            } else if (!TextUtils.isEmpty(takeProfitPriceField.get())) {
                val warning = App.getContext()
                    .getString(R.string.tp_must_be_greater_than_entry_s)
                    .format(
                        DoubleUtil.format2Decimal(data?.entryPrice, priceDigit) +
                                data?.quote
                    )
                profitWarningField.set(warning)
                profitWarning.set(true)
                valid = false
            } else {
                profitWarning.set(false)
            }

            // 止损提示
            if (!TextUtils.isEmpty(stopLossPriceField.get())
                && !compareTo(data?.liqPrice, stopLossPriceField.get())) {
                // The argument order is swapped compared with the take-profit checks, because a
                // BUY stop loss must sit below the reference. Example: stop-loss 105 and mark 105
                // fails.
                if (stopLossSourceIsMark() && compareTo(
                                stopLossPriceField.get(),
                        data?.markPrice
                    )
                ) {
                    val warning = App.getContext().getString(R.string.sl_must_be_less_than_mark_s)
                        .format(
                            DoubleUtil.format2Decimal(data?.markPrice, priceDigit) +
                                    data?.quote
                        )
                    lossWarningField.set(warning)
                    lossWarning.set(true)
                    // Stop-loss failures return at once, unlike take-profit failures. The
                    // stop-loss block comes last, so the take-profit warning has already been
                    // updated.
                    return false
                } else if (!stopLossSourceIsMark() && compareTo(stopLossPriceField.get(), data?.closePrice) ) {
                    val warning = App.getContext()
                        .getString(R.string.sl_must_be_less_than_market_s)
                        .format(
                            DoubleUtil.format2Decimal(data?.closePrice, priceDigit) +
                                    data?.quote
                        )
                    lossWarningField.set(warning)
                    lossWarning.set(true)
                    return false
                } else {
                    lossWarning.set(false)
                }
            } else if (!TextUtils.isEmpty(stopLossPriceField.get())) {
                val warning = App.getContext()
                    .getString(R.string.sl_must_be_less_than_entry_greater_than_liq_s)
                    .format(
                        DoubleUtil.format2Decimal(data?.liqPrice, priceDigit) +
                                data?.quote
                    )
                lossWarningField.set(warning)
                lossWarning.set(true)
                return false
            } else {
                lossWarning.set(false)
            }
        } else if (side.get() == "SELL") {
            // 止盈提示
            if (!TextUtils.isEmpty(takeProfitPriceField.get())
                && !compareTo(takeProfitPriceField.get(), data?.entryPrice)) {
                if (takeProfitSourceIsMark() && compareTo(takeProfitPriceField.get(), data?.markPrice)
                ) {
                    val warning = App.getContext().getString(R.string.tp_must_be_less_than_mark_s)
                        .format(
                            DoubleUtil.format2Decimal(data?.markPrice, priceDigit) +
                                    data?.quote
                        )
                    profitWarningField.set(warning)
                    profitWarning.set(true)
                    valid = false
                } else if (!takeProfitSourceIsMark() && compareTo(takeProfitPriceField.get(), data?.closePrice)
                ) {
                    val warning = App.getContext()
                        .getString(R.string.tp_must_be_less_than_market_s)
                        .format(
                            DoubleUtil.format2Decimal(data?.closePrice, priceDigit) +
                                    data?.quote
                        )
                    profitWarningField.set(warning)
                    profitWarning.set(true)
                    valid = false
                } else {
                    profitWarning.set(false)
                }
            } else if (!TextUtils.isEmpty(takeProfitPriceField.get())) {
                val warning = App.getContext().getString(R.string.tp_must_be_less_than_entry_s)
                    .format(
                        DoubleUtil.format2Decimal(data?.entryPrice, priceDigit) +
                                data?.quote
                    )
                profitWarningField.set(warning)
                profitWarning.set(true)
                valid = false
            } else {
                profitWarning.set(false)
            }

            // 止损提示
            if (!TextUtils.isEmpty(stopLossPriceField.get())
                && !compareTo(stopLossPriceField.get(), data?.liqPrice)) {
                if (stopLossSourceIsMark() && compareTo(data?.markPrice, stopLossPriceField.get())) {
                    val warning = App.getContext().getString(R.string.sl_must_be_greater_than_mark_s)
                        .format(
                            DoubleUtil.format2Decimal(data?.markPrice, priceDigit) +
                                    data?.quote
                        )
                    lossWarningField.set(warning)
                    lossWarning.set(true)
                    return false
                } else if (!stopLossSourceIsMark() && compareTo(data?.closePrice, stopLossPriceField.get())) {
                    val warning = App.getContext()
                        .getString(R.string.sl_must_be_greater_than_market_s)
                        .format(
                            DoubleUtil.format2Decimal(data?.closePrice, priceDigit) +
                                    data?.quote
                        )
                    lossWarningField.set(warning)
                    lossWarning.set(true)
                    return false
                } else {
                    lossWarning.set(false)
                }
            } else if (!TextUtils.isEmpty(stopLossPriceField.get())) {
                val warning = App.getContext()
                    .getString(R.string.sl_must_be_greater_than_entry_less_than_liq_s)
                    .format(
                        DoubleUtil.format2Decimal(data?.liqPrice, priceDigit) +
                                data?.quote
                    )
                lossWarningField.set(warning)
                lossWarning.set(true)
                return false
            } else {
                lossWarning.set(false)
            }
        }
        // This is reached only when no stop-loss check returned early, so it reports just the
        // take-profit outcome.
        return valid
    }



    // value1 >= value2
    fun compareTo(value1: String?, value2: String?): Boolean {
        // Inclusive comparison of the two parsed strings. Callers negate it to demand a strict
        // inequality.
        return DoubleUtil.parseDouble(value1) >= DoubleUtil.parseDouble(value2)
    }

    private fun takeProfitSourceIsMark(): Boolean {
        return TextUtils.equals(takeProfitSource.get(), "2")
    }

    private fun stopLossSourceIsMark(): Boolean {
        return TextUtils.equals(stopLossSource.get(), "2")
    }

    /**
     * Hands the removal request to the UI hook, which decides how to continue.
     */
    fun deleteProfitStopLoss(isTakeProfit: Boolean) {
        getmHook()?.deleteProfitStopLoss(isTakeProfit)
    }

    // 移除止盈或者止损
    fun deleteProfitStopLoss(activity: Context,
                             isTakeProfit: Boolean,
                             view: View) {
        val body = HashMap<String, Any?>()
        body["symbol"] = symbol.get() ?: ""
        body["side"] = side.get()?: ""
        if (isTakeProfit) {
            body["takeProfitStatus"] = 0
            body["takeProfitPrice"] = "0"
            body["takeProfitSource"] = "0"
            body["takeProfitLever"] = 0
            // The kept side is resent from the stored position rather than the edited fields, so
            // unsaved edits on that side are not sent. If data is null, the kept side's keys are
            // left out.
            if (isLossField.get()) {
                data?.let {
                    body["stopLossStatus"] = 1
                    body["stopLossPrice"] = it.stopLossPrice
                    body["stopLossSource"] = it.stopLossSource
                    body["stopLossLever"] = it.stopLossLever
                }
            }
        } else {
            if (isProfitField.get()) {
                data?.let {
                    body["takeProfitStatus"] = 1
                    body["takeProfitPrice"] = it.takeProfitPrice
                    body["takeProfitSource"] = it.takeProfitSource
                    body["takeProfitLever"] = it.takeProfitLever
                }
            }
            body["stopLossStatus"] = 0
            body["stopLossPrice"] = "0"
            body["stopLossSource"] = "0"
            body["stopLossLever"] = 0
        }

        subscribe(Api.getApiService().takeProfitStopLoss(body), object : BaseObserver<Any>(activity, true, false, view) {
            override fun onSuccess(t: Any?) {
                SnackbarUtils.showSnackbarWithView(activity.getString(R.string.set_successfully), view)
                // Clearing the toggle and price fires the callbacks, so the estimate drops to zero
                // and refresh re-runs without any extra calls.
                if (isTakeProfit) {
                    isProfitField.set(false)
                    takeProfitPriceField.set("")
                } else {
                    isLossField.set(false)
                    stopLossPriceField.set("")
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }
        })
    }

    /**
     * Copies every entity field into the body. The levers are sent as strings, unlike the integer
     * 0 used when deleting.
     */
    fun setTakeProfitStopLoss(activity: Context,
                              entity: FuturesStopEntity,
                              view: View) {
        val body = HashMap<String, Any?>()
        body["symbol"] = entity.symbol
        body["side"] = entity.side
        body["takeProfitStatus"] = entity.takeProfitStatus
        body["takeProfitPrice"] = entity.takeProfitPrice
        body["takeProfitSource"] = entity.takeProfitSource
        body["takeProfitLever"] = entity.takeProfitLever.toString()
        body["stopLossStatus"] = entity.stopLossStatus
        body["stopLossPrice"] = entity.stopLossPrice
        body["stopLossSource"] = entity.stopLossSource
        body["stopLossLever"] = entity.stopLossLever.toString()

        subscribe(
            Api.getApiService().takeProfitStopLoss(body),
            object : BaseObserver<Any>(activity, true, true, view) {
                override fun onSuccess(t: Any?) {
                    // Success is reported only through onConfirmListener. This method resets none
                    // of its own fields.
                    onConfirmListener?.onSuccess(t)
                }

                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                }
            }
        )
    }

    /**
     * Callbacks the screen must provide. setClickEnable receives refresh's final decision, and
     * deleteProfitStopLoss receives the one-argument request.
     */
    interface UIHook : IHook {

        fun setClickEnable(flag: Boolean)

        fun deleteProfitStopLoss(isTakeProfit: Boolean)
    }

    /**
     * Receives the raw response after a successful setTakeProfitStopLoss.
     */
    interface OnConfirmListener {
        fun onSuccess(bean: Any?)
    }

}
