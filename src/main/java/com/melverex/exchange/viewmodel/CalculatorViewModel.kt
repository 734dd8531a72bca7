/*
 * Holds the state of a futures calculator screen: view-bound observable fields, raw input strings
 * and per-symbol trading parameters. init must run first, because it sets the symbol key, the
 * digit counts, the fees, the multiplier and the price scale that every calculation reads, and it
 * resets the result fields to zeros formatted at those digits. calPnl, calClose and calLiq each
 * parse their string arguments and use isBtcBase on the symbol to choose between two
 * FutureCalculator formula variants. Each then writes its result into its own observable field.
 * Direction comes from side, and leverage is read as the caller left it.
 */
package com.melverex.exchange.viewmodel

import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.common.Factors
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.FutureCalculator
import com.melverex.exchange.utils.StringUtil
import com.evleza.klinelib.util.DoubleUtil

class CalculatorViewModel : ViewModel() {

    val currency = ObservableField<String?>(AppMk.getInstance().moneyUnit)

    val settlementCurrency = ObservableField<String?>(AppMk.getInstance().moneyUnit)

    val resultType = ObservableInt(0)

    //0:long,1:short
    val side = ObservableInt(0)

    var openPrice0 = ""
    var closePrice0 = ""
    var openAmount0 = ""

    var openPrice1 = ""
    var roe = ""

    var openPrice2 = ""
    var openAmount2 = ""

    /**
     * Placeholder texts shown before init, which replaces the margin and PnL values with zeros at
     * marginDigit and pnlDigit places.
     */
    val marginString = ObservableField<String?>("0.00000000")
    val pnlString = ObservableField<String?>("0.00000000")
    val roeString = ObservableField<String?>("0.00")
    val closePriceString = ObservableField<String?>("")
    val liqPriceString = ObservableField<String?>("")

    val isCalculateEnable = ObservableBoolean(false)
    val isCalculateEnable2 = ObservableBoolean(false)
    val isCalculateEnable3 = ObservableBoolean(false)
    val symbolField = ObservableField<SpannableStringBuilder>()
    val quantity1Field = ObservableField("")
    val quantity2Field = ObservableField("")
    val base = ObservableField<String>("")
    val quote = ObservableField<String>("")
    val symbol = ObservableField<String>("")

    /**
     * Defaults used only until init overwrites them from DigitsUtils and Factors for the current
     * symbol.
     */
    var settlementDigit = 8
    var currencyDigit = 2
    private var orderValueDigit = 8
    var marginDigit = 8
    var pnlDigit = 8
    var takerFee = 0.0
    var makerFee = 0.0
    var multiplier = 0.0
    /**
     * Step to which calClose rounds the computed close price down; init replaces it with the
     * parsed price-scale factor.
     */
    var priceScale = 0.1
    /**
     * init never assigns leverage, so it stays 0.0 unless the caller sets it. All three
     * calculations pass it to the formulas.
     */
    var leverage = 0.0
    var newPrice: String? = null

    fun init(fromCurrency: String?, toCurrency: String?, settlementCurrency: String?) {
        base.set(fromCurrency ?: "")
        quote.set(toCurrency ?: "")
        this.settlementCurrency.set(settlementCurrency ?: "")
        // The lookup key is base plus quote plus "FP", so base BTC and quote USD give "BTCUSDFP".
        // The same key selects digits and fees, and through symbol it drives the isBtcBase branch
        // later.
        val key = "$fromCurrency$toCurrency" + "FP"
        symbol.set(key)
        // The displayed symbol uses the pair without the "FP" suffix.
        symbolField.set(StringUtil.getArrowUpDown(BasicLibApp.Companion.context,
                "$fromCurrency$toCurrency", false
        ))
        settlementDigit = DigitsUtils.getInstance().getPriceDigits(key)
        currencyDigit = DigitsUtils.getInstance().getCurrencyDigits(fromCurrency)
        takerFee = Factors.getTakerFee(key)
        makerFee = Factors.getMakerFee(key)
        multiplier = Factors.getMultiplier(key)
        priceScale = DoubleUtil.parseDouble(Factors.getPriceScale(key))
        closePriceString.set(DoubleUtil.format2Decimal(0.0, settlementDigit))
        liqPriceString.set(DoubleUtil.format2Decimal(0.0, settlementDigit))
        orderValueDigit = DigitsUtils.getInstance().getOrderValueDigits(key)
        pnlDigit = DigitsUtils.getInstance().getPnlDigits(key)
        marginDigit = DigitsUtils.getInstance().getMarginDigits(key)
        marginString.set(DoubleUtil.format2Decimal(0.0, marginDigit))
        pnlString.set(DoubleUtil.format2Decimal(0.0, pnlDigit))
    }

    fun calPnl(openPrice: String, closePrice2: String, amount: String) {
        // Any blank input leaves the previous results on screen rather than clearing them.
        if (TextUtils.isEmpty(openPrice) || TextUtils.isEmpty(closePrice2) || TextUtils.isEmpty(amount)) {
            return
        }
        // The amount is parsed as a double and truncated to Int, and its sign encodes direction.
        // For example, "12.7" on the short side (side 1) becomes -12.
        val amount1 = if (side.get() == 0) DoubleUtil.parseDouble(amount).toInt() else -(DoubleUtil.parseDouble(amount).toInt())
        val entryPrice1 = DoubleUtil.parseDouble(openPrice)
        val closePrice1 = DoubleUtil.parseDouble(closePrice2)
        // The first variant takes no multiplier. The second passes multiplier into the margin, PnL
        // and ROE formulas.
        if (FutureCalculator.Companion_2.isBtcBase(symbol.get())) {
            marginString.set(DoubleUtil.format2DecimalDown(
                    FutureCalculator.Companion_2.calculatePositionMargin(amount1, entryPrice1, leverage, 0.0), marginDigit
            ))
            pnlString.set(DoubleUtil.format2DecimalDown(
                    FutureCalculator.Companion_2.calculatePnl1(amount1, entryPrice1, closePrice1), pnlDigit
            ))
            // The ROE is returned as a fraction, scaled by 100 to a percentage, and rounded down
            // to two places. For example, 0.12345 becomes "12.34".
            roeString.set(
                    DoubleUtil.format2DecimalDown(
                            FutureCalculator.Companion_2.calculateRoe1(amount1, entryPrice1, closePrice1, leverage) * 100, 2
                    )
            )
        } else {
            marginString.set(DoubleUtil.format2DecimalDown(
                    FutureCalculator.Companion_2.calculatePositionMargin2(amount1, entryPrice1, leverage, 0.0, multiplier),
                    marginDigit
            ))
            pnlString.set(DoubleUtil.format2DecimalDown(
                    FutureCalculator.Companion_2.calculatePnl2(
                            amount1, entryPrice1, closePrice1, multiplier
                    ), pnlDigit
            ))
            roeString.set(
                    DoubleUtil.format2DecimalDown(
                            FutureCalculator.Companion_2
                                    .calculateRoe2(
                                            amount1, entryPrice1, closePrice1,
                                            leverage, multiplier
                                    ) * 100, 2
                    )
            )
        }
    }

    fun calClose(openPrice: String, roe: String) {
        if (TextUtils.isEmpty(openPrice) || TextUtils.isEmpty(roe)) {
            return
        }
        val entryPrice = DoubleUtil.parseDouble(openPrice)
        // The ROE is entered as a percentage, so "25" becomes 0.25 before it is passed to the
        // close-price formula.
        val roe = DoubleUtil.parseDouble(roe) / 100
        val closePrice = if (FutureCalculator.Companion_2.isBtcBase(symbol.get()))
            FutureCalculator.Companion_2.calculateClosePrice(side.get() == 0, entryPrice, roe, leverage)
        else
            FutureCalculator.Companion_2.calculateClosePrice2(side.get() == 0, entryPrice, roe, leverage)
        // The price is rounded down to a multiple of priceScale. A result of zero or less is shown
        // as "--" instead of a price.
        val s = FutureCalculator.Companion_2.roundDown(closePrice, priceScale)
        closePriceString.set(if (s <= 0.0) "--" else DoubleUtil.format2DecimalDown(s, settlementDigit))
    }

    fun calLiq(openPrice: String, openAmount: String) {
        if (TextUtils.isEmpty(openPrice) || TextUtils.isEmpty(openAmount)) {
            return
        }
        val entryPrice = DoubleUtil.parseDouble(openPrice)
        // This uses the same truncation and sign convention as calPnl, so short amounts arrive
        // negative.
        val amount = if (side.get() == 0) DoubleUtil.parseDouble(openAmount).toInt() else -(DoubleUtil.parseDouble(openAmount).toInt())

        if (FutureCalculator.Companion_2.isBtcBase(symbol.get())) {
            // The calculator returns display strings here, and they are set as-is without the
            // rounding used by the other methods. The second variant takes the amount before the
            // price, and also receives settlementDigit and priceScale for its own formatting.
            liqPriceString.set(
                    FutureCalculator.Companion_2.calculateLiquidationPriceForOrder(
                            entryPrice, amount, leverage,
                            takerFee, makerFee
                    )
            )
        } else {
            liqPriceString.set(
                    FutureCalculator.Companion_2.calculateLiquidationPriceForOrder2(
                            amount, entryPrice, leverage,
                            takerFee, makerFee, multiplier, settlementDigit, priceScale
                    )
            )
        }
    }

}
