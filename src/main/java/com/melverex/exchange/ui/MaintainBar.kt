/*
 * Shows a horizontal maintenance strip for the screen named by `module`. `updateStatus` reads the
 * `MaintainEntity`, works out `isInMaintain` from that module's flags, shows or hides the strip,
 * and picks a title and link. The arrow icon later opens the stored link. Set `module` before
 * calling `updateStatus`, because both the flag and the text depend on it.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melverex.exchange.R
import com.melverex.exchange.entity.MaintainEntity
import com.melverex.exchange.utils.WebPageUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MaintainBar : LinearLayout {

    /**
     * Reset to "" on every `updateStatus` and then refilled; the click listener reads it at click
     * time, so it always holds the link from the latest update.
     */
    var mLink: String? = ""

    var isInMaintain: Boolean = false

    /**
     * Chooses which status flags and which description entry are used; any value not matched in
     * `updateStatus` falls back to the entity's overall `inMaintenance` flag.
     */
    var module: String = "INDEX"


    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.layout_maintian, this, true)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = ContextCompat.getDrawable(context, R.drawable.shape_maintain_bar)
        // With a null or empty link the tap is only reported to the analytics helper; otherwise
        // the link is opened first and then the tap is reported.
        findViewById<ImageView>(R.id.iv_next).setOnClickListener { view ->
            if (TextUtils.isEmpty(mLink)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            WebPageUtil.openWebSite(context, mLink)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun updateStatus(maintain: MaintainEntity?) {
        // Cleared first so that a null entity, or an entity without `systemStatus`, leaves the
        // strip hidden.
        isInMaintain = false
        if (maintain == null) {
            visibility = View.GONE
            return
        }
        val systemStatus = maintain.systemStatus
        if (systemStatus != null) {
            // A flag counts as working only when it is exactly "enable"; null or any other text
            // means maintenance. For example, spot "enable" with futures "disable" gives true for
            // INDEX.
            when (module) {
                "INDEX" -> {
                    // 如果都可用了，就不显示状态条了
                    isInMaintain = (TextUtils.equals(systemStatus.spotTrading, "enable")
                            && TextUtils.equals(systemStatus.futuresTrading, "enable"))
                            .not()
                }

                "SPOT" -> {
                    // TextUtils.equals returns false for a null flag, so a missing spot status
                    // also counts as maintenance.
                    isInMaintain =
                        TextUtils.equals(systemStatus.spotTrading, "enable") != true
                }

                "FUTURE" -> {
                    isInMaintain =
                        TextUtils.equals(systemStatus.futuresTrading, "enable") != true
                }
                "OTC" -> {
                    isInMaintain = TextUtils.equals(systemStatus.otcTrading, "enable")
                        .not()
                }
                "WALLET" -> {
                    isInMaintain =
                        TextUtils.equals(systemStatus.walletOperating, "enable")
                            .not()
                }
                "MARKET" -> {
                    // Same rule as INDEX, written as an OR of the two negations: either market
                    // being down shows the strip.
                    isInMaintain =
                        TextUtils.equals(systemStatus.spotTrading, "enable").not()
                            .or(TextUtils.equals(systemStatus.futuresTrading, "enable").not())
                }

                else -> {
                    // A null overall flag is treated as not in maintenance.
                    isInMaintain = maintain.inMaintenance ?: false
                }
            }
        }

        // Visibility follows only the computed flag; the title below is still filled in even while
        // the strip is hidden.
        visibility = if (isInMaintain) View.VISIBLE else View.GONE

        val systemStatusDesc = maintain.systemStatusDesc
        var title: String? = ""
        mLink = ""
        // SPOT and FUTURE have their own description entries; every other module, including INDEX,
        // OTC and MARKET, uses the default entry. With no descriptions at all, both the title and
        // the link stay empty.
        if (systemStatusDesc != null) {
            if (module == "SPOT") {
                title = systemStatusDesc.spotTrading?.title
                mLink = systemStatusDesc.spotTrading?.link
            } else if (module == "FUTURE") {
                title = systemStatusDesc.futuresTrading?.title
                mLink = systemStatusDesc.futuresTrading?.link
            } else {
                title = systemStatusDesc.default?.title
                mLink = systemStatusDesc.default?.link
            }
        }

        findViewById<TextView>(R.id.tv_title).text = title

    }
}
