/*
 * Full maintenance panel for the SPOT, FUTURE and MARGIN screens; it starts hidden and swallows
 * touches. `updateStatus` sets visibility from the module's flag and fills in the title and
 * content. It also shows an expected-resume time and a detail button when the entity supplies
 * them. All three constructors go through `initView`.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DateUtil
import com.melverex.exchange.entity.MaintainEntity
import com.melverex.exchange.utils.WebPageUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MaintenanceLayout : ConstraintLayout {


    // 超链接
    var mLink: String? = ""

    /**
     * Default is "SPOT"; set it before `updateStatus`, since it selects both the flag and the
     * texts.
     */
    var module: String = "SPOT"

    var isInMaintain: Boolean = false

    fun updateStatus(maintain: MaintainEntity?) {
        // Starts false so that a null `systemStatus` leaves the panel hidden.
        isInMaintain = false
        if (maintain == null) {
            visibility = View.GONE
            return
        }

        val systemStatus = maintain.systemStatus
        if (systemStatus != null) {
            // Only exactly "enable" counts as running; null or any other value means maintenance.
            // Unknown modules use `inMaintenance`, and null there gives false.
            isInMaintain = when (module) {
                "FUTURE" -> {
                    TextUtils.equals(systemStatus.futuresTrading, "enable")
                        .not()
                }
                "SPOT" -> {
                    TextUtils.equals(systemStatus.spotTrading, "enable")
                        .not()
                }
                "MARGIN" -> {
                    TextUtils.equals(systemStatus.crossMarginTrading, "enable")
                        .not()
                }
                else -> {
                    maintain.inMaintenance ?: false
                }
            }
        }

        visibility = if (isInMaintain) View.VISIBLE else View.GONE

        // Every branch below assigns both values exactly once.
        val title: String?; val content: String?
        val systemStatusDesc = maintain.systemStatusDesc
        mLink = ""
        if (systemStatusDesc != null) {
            when (module) {
                "FUTURE" -> {
                    title = systemStatusDesc.futuresTrading?.title
                    content = systemStatusDesc.futuresTrading?.context
                    mLink = systemStatusDesc.futuresTrading?.link
                }
                "SPOT" -> {
                    title = systemStatusDesc.spotTrading?.title
                    content = systemStatusDesc.spotTrading?.context
                    mLink = systemStatusDesc.spotTrading?.link
                }
                "MARGIN" -> {
                    title = systemStatusDesc.crossMarginTrading?.title
                    content = systemStatusDesc.crossMarginTrading?.context
                    mLink = systemStatusDesc.crossMarginTrading?.link
                }
                else -> {
                    title = ""
                    content = ""
                }
            }
        } else {
            title = ""
            content = ""
        }

        // The time text is only rewritten when `endTime` exists; otherwise the old text stays, but
        // the visibility check below hides it.
        val announceEntity = maintain.announce
        if (announceEntity != null) {
            val endTime = announceEntity.endTime
            if (endTime != null) {
                findViewById<TextView>(R.id.tv_time).text = String.format(BasicLibApp.context.getString(R.string.expected_to_resume_trading),
                    DateUtil.dateToFormat(
                        endTime,
                        DateUtil.DateFormat.DateFormatType.YYYY_MM_DD_HH_ss
                    ))
            }
        }
        // Shown only for an end time that is now or later. An end time already in the past hides
        // the line even though its text was just set.
        findViewById<TextView>(R.id.tv_time).visibility = if (((maintain.announce?.endTime != null)
                && ((maintain.announce?.endTime?.time ?: 0L) >= System.currentTimeMillis()))
        ) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.tv_maintenance_title).text = title
        findViewById<TextView>(R.id.tv_content).text = content
        // The detail button appears only when the chosen entry supplies a non-empty link.
        findViewById<TextView>(R.id.btn_detail).visibility =
            if (TextUtils.isEmpty(mLink)) View.GONE else View.VISIBLE
    }

    /**
     * Reports whether the last `updateStatus` left the panel visible.
     */
    fun isShow(): Boolean {
        return visibility == View.VISIBLE
    }

    /**
     * Inflates the layout and keeps the panel hidden until `updateStatus` reports maintenance.
     */
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.view_maintenance, this, true)

        setBackgroundColor(AAXTheme.getColor(context, R.attr.base_in_maintain_bg))
        visibility = View.GONE
        // 防止穿透
        isClickable = true
        isFocusable = true

        // With no link the tap is only reported to the analytics helper; otherwise the link is
        // opened first and then the tap is reported.
        findViewById<TextView>(R.id.btn_detail).setOnClickListener { view ->
            if (TextUtils.isEmpty(mLink)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            WebPageUtil.openWebSite(context, mLink)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

}
