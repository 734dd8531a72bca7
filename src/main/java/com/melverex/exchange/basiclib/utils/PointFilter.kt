package com.melverex.exchange.basiclib.utils

import android.text.InputFilter
import android.text.Spanned

/**
 *数值过滤器
 */
class PointFilter(private val digitNum: Int) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // An empty source is a deletion; returning null keeps the edit as typed.
        if ("" == source.toString()) {
            return null
        }

        val dValue = dest.toString()
        val splitArray = dValue.split(".")
        // Only checked once the existing text holds a decimal point; otherwise null accepts the
        // input unchanged.
        if (splitArray.size > 1) {
            val dotValue = splitArray[1]
            // Reject input placed after the decimal point once the fractional part holds digitNum digits
            if (dotValue.length >= digitNum && dstart > splitArray[0].length) {
                return ""
            }
            return source
        }
        return null
    }
}
