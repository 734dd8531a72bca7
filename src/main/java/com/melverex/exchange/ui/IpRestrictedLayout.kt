/*
 * Full-size overlay that shows an IP restriction message with a login action. It inflates
 * view_ip_restricted into itself, starts hidden, and passes taps on tv_login to mListener before
 * tracking the click.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IpRestrictedLayout : ConstraintLayout {

    /**
     * While this is null, a login tap is only tracked.
     */
    var mListener: View.OnClickListener? = null

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.view_ip_restricted, this, true)
        setBackgroundColor(AAXTheme.getColor(context, R.attr.base_in_maintain_bg))
        // Starts GONE; callers show it by setting visibility, and isShow is true only for VISIBLE.
        visibility = View.GONE
        // Clickable and focusable so taps on the overlay are consumed instead of reaching the
        // views below.
        isClickable = true
        isFocusable = true
        findViewById<TextView>(R.id.tv_login).setOnClickListener {
            mListener?.onClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun isShow() = visibility == View.VISIBLE
}
