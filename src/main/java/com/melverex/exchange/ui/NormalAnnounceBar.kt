/*
 * Horizontal announcement strip that inflates its own title layout, shows a title and keeps a
 * link, both supplied through data-binding attributes, and opens that link as a web page when
 * tapped. The binding adapters write straight into the view, and the click listener reads mLink
 * only at tap time, so the most recently bound link is the one opened.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.melverex.exchange.R
import com.melverex.exchange.utils.WebPageUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NormalAnnounceBar(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    /**
     * Empty means a tap only records the click for analytics and opens nothing.
     */
    var mLink: String = ""
    /**
     * Custom getter, so the TextView is looked up by id on every access; it exists only once init
     * has inflated the layout.
     */
    private val titleView get() = findViewById<TextView>(R.id.tv_announce_title)

    companion object {
        @BindingAdapter("announceTitleText")
        @JvmStatic
        fun setTextField(view: NormalAnnounceBar, text: CharSequence) {
            view.titleView.text = text
        }

        @BindingAdapter("announceLink")
        @JvmStatic
        fun setLinkField(view: NormalAnnounceBar, text: String) {
            view.mLink = text
        }
    }

    init {
       // attachToRoot is true, so the inflated children become direct children of this bar and are
       // arranged by the gravity and orientation set below.
       LayoutInflater.from(context).inflate(R.layout.layout_normal_announce,this,true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.base_color_007dff_20))
        gravity = Gravity.CENTER_VERTICAL
        orientation = LinearLayout.HORIZONTAL
        setOnClickListener {
            // Both branches report the click to the analytics helper; only a non-empty link opens
            // the page first.
            if (TextUtils.isEmpty(mLink)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return@setOnClickListener
            }
            WebPageUtil.openWebSite(context,mLink)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

}
