/*
 * Formats a position quantity for display, either as a contract count or as an amount in the base
 * coin or in USD. The unit comes from the quantity-select mode and the symbol's quote currency.
 */
package com.melverex.exchange.utils

import android.content.Context
import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.common.Factors
import com.melverex.exchange.entity.CoinListWebSocket
import com.melverex.exchange.viewmodel.QuantitySelectViewModel
import com.melverex.exchange.websocket.TickerManager
import com.evleza.klinelib.util.DoubleUtil
import kotlin.math.abs

fun fpQuantityValue(context: Context, quantity: String?, symbol: String?): String {
    // The sign is dropped, so short and long quantities display the same way.
    val q = abs(DoubleUtil.parseLong(quantity))
    val cacheFP: CoinListWebSocket? = TickerManager.getInstance().getCacheFP(symbol ?: "")
    val fpPriceS = if (cacheFP != null) cacheFP.c else null
    val fpPrice = DoubleUtil.parseDouble(fpPriceS)
    val digitByScale = DigitsUtils.getDigitByScale(Factors.getMultiplierString(symbol))
    val digitByScaleUtils: DigitsUtils = DigitsUtils.getInstance()
    val baseAndQuote = digitByScaleUtils.splitFutureBaseAndQuote(symbol)
    val base = baseAndQuote[0]
    val quote = baseAndQuote[1]
    // In contract-unit mode, the quote currency plays no part.
    if (QuantitySelectViewModel.isUnitQuantity()) {
        return   q.toString()+" "+context.getString(R.string.contracts)
    }
    if (TextUtils.equals("USDT", quote)) {
        // For example, with 5 contracts and a multiplier of 0.01, the text is 0.05 followed by the
        // base coin, rounded to the multiplier's digits.
        return   DoubleUtil.format2Decimal(q * Factors.getMultiplier(symbol), digitByScale) + " " + base
    }
    if (TextUtils.equals("USD", quote)) {
        return  q.toInt().toString() + " USD"
    }
    else { // coin type
        // The coin value is converted to USD using this symbol's cached price and the cached
        // BTCUSDFP price. For example, 3 × 0.001 × 0.05 × 60000 = 9 USD.
        return  DoubleUtil.format2Decimal(q * (Factors.getMultiplier(symbol) * fpPrice * DoubleUtil.parseDouble(
            TickerManager.getInstance().getCacheFP("BTCUSDFP")?.c
        )), digitByScale) + " USD"
    }
}
