/*
 * Formats and rounds doubles to a fixed number of decimals, with '.' as the separator and no
 * grouping. The formatting calls and getInstance share one DecimalFormat, so each
 * format2DecimalDown call rewrites its fraction digits for any later user of that instance.
 */
package com.melverex.exchange.basiclib.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Format
import java.util.Locale

/**
 * 保留2位小数
 *
 */
class SimpleDoubleUtil {
    private val symbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US)
    private val instance = DecimalFormat()

    init {
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ','
        // RoundingMode.DOWN truncates toward zero: with 2 digits, 1.239 gives 1.23 and -1.239
        // gives -1.23.
        instance.roundingMode = RoundingMode.DOWN
        instance.isGroupingUsed = false
    }

    fun getInstance(): DecimalFormat {
        return instance
    }

    /**
     * 向下取整，舍弃剩余的分
     */
    fun format2DecimalDown(d: Double?, digits: Int): String {
        if (d == null || d.isInfinite() || d.isNaN()) {
            return ""
        }
        instance.minimumFractionDigits = digits
        instance.maximumFractionDigits = digits
        return getFormat(d, instance)
    }

    fun format2DoubleUP(d: Double, digits: Int): Double {
        // ROUND_UP moves away from zero, so 1.231 at 2 digits becomes 1.24.
        return BigDecimal.valueOf(d).setScale(digits, BigDecimal.ROUND_UP).toDouble()
    }

    fun format2DoubleDown(d: Double, digits: Int): Double {
        return BigDecimal.valueOf(d).setScale(digits, BigDecimal.ROUND_DOWN).toDouble()
    }

    private fun getFormat(d: Double, instance: Format): String {
        var res: String
        res = try {
            if (instance is DecimalFormat) {
                instance.decimalFormatSymbols = symbols
            }
            // BigDecimal.valueOf uses the double's shortest decimal text, so 0.1 formats as 0.1,
            // while the fallback BigDecimal(d) uses the exact binary value.
            instance.format(BigDecimal.valueOf(d))
        } catch (exception: Exception) {
            exception.printStackTrace()
            instance.format(BigDecimal(d))
        }
        return res
    }
}
