/*
 * Turns a float label value into its display string.
 */
package com.melverex.exchange.interfaces

interface LabelFormatter {

    /**
     * 标签数值的格式化
     */
    fun getFormattedValue(value: Float):String
}
