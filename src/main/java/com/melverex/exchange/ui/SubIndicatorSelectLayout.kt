/*
 * Shows a row of four toggleable labels, tv_mavol, tv_macd, tv_kdj and tv_rsi, coded 0 to 3. A tap
 * flips the tapped label's selected state, shows or hides its matching _select marker, and reports
 * the code and the new state to OnSubIndicatorListener. Data binding can set each state and the
 * listener through the companion adapters. Each label toggles on its own, so selecting one leaves
 * the others as they are.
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

class SubIndicatorSelectLayout : ConstraintLayout,View.OnClickListener {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * All three constructors funnel here, and this view handles clicks for the four labels.
     */
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_sub_indicator_select,this,true)
        findViewById<StatusTextView>(R.id.tv_mavol).setOnClickListener(this)
        findViewById<StatusTextView>(R.id.tv_macd).setOnClickListener(this)
        findViewById<StatusTextView>(R.id.tv_kdj).setOnClickListener(this)
        findViewById<StatusTextView>(R.id.tv_rsi).setOnClickListener(this)
    }

    /**
     * Maps the view id to a code, defaulting to 0 for tv_mavol. For example, tapping an unselected
     * tv_kdj gives 2 and updateIndicator(2, true) selects it. Because v is that same view,
     * isSelected is now true and the listener gets (2, true).
     */
    override fun onClick(v: View) {
        var indicatorType = 0
        if (v.id == R.id.tv_macd) indicatorType = 1
        if (v.id == R.id.tv_kdj) indicatorType = 2
        if (v.id == R.id.tv_rsi) indicatorType = 3
        updateIndicator(indicatorType, !v.isSelected)
        mOnSubIndicatorListener?.onSubIndicator(indicatorType, v.isSelected())
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sets one label's selected state and shows its _select marker only when it is selected; a
     * code outside 0 to 3 changes nothing. The listener is not notified, so binding updates are
     * silent.
     */
    fun updateIndicator(indicator: Int, select: Boolean) {
        if (indicator == 0) {
            findViewById<StatusTextView>(R.id.tv_mavol).isSelected = select
            findViewById<StatusTextView>(R.id.tv_mavol_select).visibility = if(findViewById<StatusTextView>(R.id.tv_mavol).isSelected) VISIBLE else GONE
        }
        if (indicator == 1) {
            findViewById<StatusTextView>(R.id.tv_macd).isSelected = select
            findViewById<StatusTextView>(R.id.tv_macd_select).visibility = if(findViewById<StatusTextView>(R.id.tv_macd).isSelected) VISIBLE else GONE
        }
        if (indicator == 2) {
            findViewById<StatusTextView>(R.id.tv_kdj).isSelected = select
            findViewById<StatusTextView>(R.id.tv_kdj_select).visibility = if(findViewById<StatusTextView>(R.id.tv_kdj).isSelected) VISIBLE else GONE
        }
        if (indicator == 3) {
            findViewById<StatusTextView>(R.id.tv_rsi).isSelected = select
            findViewById<StatusTextView>(R.id.tv_rsi_select).visibility = if(findViewById<StatusTextView>(R.id.tv_rsi).isSelected) VISIBLE else GONE
        }
    }


    /**
     * Receives tap results only. When it is null, taps still toggle the labels but no one is told.
     */
    var mOnSubIndicatorListener: OnSubIndicatorListener? = null


    companion object {

        /**
         * Each binding adapter maps a boolean attribute to its code through updateIndicator.
         */
        @BindingAdapter("volSelect")
        @JvmStatic
        fun setVolSelect(view: SubIndicatorSelectLayout, volSelect: Boolean) {
            view.updateIndicator(0, volSelect)
        }

        @BindingAdapter("macdSelect")
        @JvmStatic
        fun setMACDSelect(view: SubIndicatorSelectLayout, macdSelect: Boolean) {
            view.updateIndicator(1, macdSelect)

        }
        @BindingAdapter("kdjSelect")
        @JvmStatic
        fun setKdjSelect(view: SubIndicatorSelectLayout, kdjSelect: Boolean) {
            view.updateIndicator(2, kdjSelect)

        }
        @BindingAdapter("rsiSelect")
        @JvmStatic
        fun setRsiSelect(view: SubIndicatorSelectLayout, rsiSelect: Boolean) {
            view.updateIndicator(3, rsiSelect)

        }

        /**
         * Binds the listener; a null value detaches it.
         */
        @BindingAdapter("onSubIndicatorListener")
        @JvmStatic
        fun setSubListener(
            view: SubIndicatorSelectLayout,
            listener: OnSubIndicatorListener? = null
        ) {
            view.mOnSubIndicatorListener = listener
        }

    }


    /**
     * indicator is the code 0 to 3, and isSelect is the state after the tap.
     */
    interface OnSubIndicatorListener {
        fun onSubIndicator(indicator: Int, isSelect: Boolean)
    }


}
