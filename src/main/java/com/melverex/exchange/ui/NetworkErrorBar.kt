/*
 * Inflates layout_network_error into itself as a horizontal, vertically centered bar on the
 * base_color_ec4f2e_20 background, and has only the constructor used by XML inflation.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.melverex.exchange.R

class NetworkErrorBar: LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_network_error, this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.base_color_ec4f2e_20))
        setGravity(Gravity.CENTER_VERTICAL)
        orientation = HORIZONTAL
    }
}
