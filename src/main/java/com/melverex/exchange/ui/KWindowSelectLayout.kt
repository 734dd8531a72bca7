/*
 * Shows a two-option picker, floating window or top window, and keeps exactly one option marked. A
 * click calls updateWindowSelect with 0 for the floating option or 1 otherwise, then passes the
 * same index to onKWindowSelectListener. Data binding can push an index in the other direction
 * through the windowSelect adapter, which only updates the views and never calls the listener.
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

import kotlin.jvm.JvmStatic

class KWindowSelectLayout : ConstraintLayout ,View.OnClickListener{

    /**
     * These are data binding adapters. setListener accepts null to detach, and setWindowSelect
     * only redraws, so bound values are not echoed back to the listener.
     */
    companion object{
        @JvmStatic
        @BindingAdapter("onKWindowSelectListener")
        fun setListener(view: KWindowSelectLayout, onKWindowSelectListener: KWindowSelectListener? = null) {
            view.onKWindowSelectListener = onKWindowSelectListener
        }

        @JvmStatic
        @BindingAdapter("windowSelect")
        fun setWindowSelect(view: KWindowSelectLayout, windowSelect: Int) {
            view.updateWindowSelect(windowSelect)
        }
    }

    var onKWindowSelectListener:KWindowSelectListener?=null

    constructor(context: Context):super(context){
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
        initView(context)
    }


    private fun initView(context: Context){
        // Inflating into this view with attach set to true makes the layout's views its children,
        // so the findViewById calls here and in updateWindowSelect find them.
        LayoutInflater.from(context).inflate(R.layout.view_k_window_setting,this,true)
        findViewById<StatusTextView>(R.id.tv_floating_window).setOnClickListener(this)
        findViewById<StatusTextView>(R.id.tv_top_window).setOnClickListener(this)

    }

    override fun onClick(v: View) {
        // Only the two labels are registered, so any id other than the floating one means the top
        // window.
        val select=if(v.id==R.id.tv_floating_window)0 else 1
        updateWindowSelect(select)
        onKWindowSelectListener?.onWindowSelect(select)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Index 0 marks the floating option and 1 marks the top option; any other value leaves every
     * view unchanged.
     */
    fun updateWindowSelect(indicator:Int){
        if (indicator==0){
            findViewById<StatusTextView>(R.id.tv_floating_window_select).visibility=View.VISIBLE
            findViewById<StatusTextView>(R.id.tv_top_window_select).visibility=View.GONE
            findViewById<StatusTextView>(R.id.tv_floating_window).isSelected=true
            findViewById<StatusTextView>(R.id.tv_top_window).isSelected=false
        }
        if (indicator==1){
            findViewById<StatusTextView>(R.id.tv_floating_window_select).visibility=View.GONE
            findViewById<StatusTextView>(R.id.tv_top_window_select).visibility=View.VISIBLE
            findViewById<StatusTextView>(R.id.tv_floating_window).isSelected=false
            findViewById<StatusTextView>(R.id.tv_top_window).isSelected=true
        }
    }

    interface KWindowSelectListener{
        fun onWindowSelect(select:Int)
    }
}
