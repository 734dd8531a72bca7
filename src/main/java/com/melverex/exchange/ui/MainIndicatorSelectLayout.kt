/*
 * Provides a three-choice picker for a main chart indicator, at positions 0, 1 and 2. A click maps
 * the view to its position, redraws the selection, then tells the listener. Data binding can set
 * the position through updateIndicator without calling the listener, and can set the listener
 * itself. updateIndicator both shows the marker under the chosen label and sets the selected state
 * on that label.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.melverex.exchange.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MainIndicatorSelectLayout : ConstraintLayout, View.OnClickListener {
    /**
     * Called only from user clicks, not from binding-driven updates.
     */
    var mOnMainIndicatorListener: OnMainIndicatorListener? = null
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Each constructor inflates the same layout and wires the three labels to this view's onClick.
     */
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_main_indicator_select, this, true)
        findViewById<StatusTextView>(R.id.tv_ma).setOnClickListener(this)
        findViewById<StatusTextView>(R.id.tv_ema).setOnClickListener(this)
        findViewById<StatusTextView>(R.id.tv_boll).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Any view other than the second or third label maps to position 0.
        var position = 0
        if (v.id == R.id.tv_ema) {
            position = 1
        }
        if (v.id == R.id.tv_boll) {
            position = 2
        }
        // The view is redrawn before the listener runs, so the listener sees the new selection on
        // screen.
        updateIndicator(position)
        mOnMainIndicatorListener?.onMainIndicator(position)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    interface OnMainIndicatorListener {
        fun onMainIndicator(indicator: Int)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("mainIndicator")
        fun setIndicator(view: MainIndicatorSelectLayout, mainIndicator: Int) {
            view.updateIndicator(mainIndicator)
        }

        @JvmStatic
        @BindingAdapter("onMainIndicatorListener")
        fun setListener(view: MainIndicatorSelectLayout, onMainIndicatorListener: OnMainIndicatorListener? = null) {
            view.mOnMainIndicatorListener = onMainIndicatorListener
        }

    }

    /**
     * Positions other than 0, 1 or 2 leave every marker and selected state as it was.
     */
    fun updateIndicator(indicator: Int) {
        if (indicator == 0) {
            findViewById<StatusTextView>(R.id.tv_ma_select).visibility = View.VISIBLE
            findViewById<StatusTextView>(R.id.tv_ema_select).visibility = View.GONE
            findViewById<StatusTextView>(R.id.tv_boll_select).visibility = View.GONE
            findViewById<StatusTextView>(R.id.tv_ma).isSelected = true
            findViewById<StatusTextView>(R.id.tv_ema).isSelected = false
            findViewById<StatusTextView>(R.id.tv_boll).isSelected = false
        }
        if (indicator == 1) {
            findViewById<StatusTextView>(R.id.tv_ma_select).visibility = View.GONE
            findViewById<StatusTextView>(R.id.tv_ema_select).visibility = View.VISIBLE
            findViewById<StatusTextView>(R.id.tv_boll_select).visibility = View.GONE
            findViewById<StatusTextView>(R.id.tv_ma).isSelected = false
            findViewById<StatusTextView>(R.id.tv_ema).isSelected = true
            findViewById<StatusTextView>(R.id.tv_boll).isSelected = false
        }
        if (indicator == 2) {
            findViewById<StatusTextView>(R.id.tv_ma_select).visibility = View.GONE
            findViewById<StatusTextView>(R.id.tv_ema_select).visibility = View.GONE
            findViewById<StatusTextView>(R.id.tv_boll_select).visibility = View.VISIBLE
            findViewById<StatusTextView>(R.id.tv_ma).isSelected = false
            findViewById<StatusTextView>(R.id.tv_ema).isSelected = false
            findViewById<StatusTextView>(R.id.tv_boll).isSelected = true
        }

    }
}
