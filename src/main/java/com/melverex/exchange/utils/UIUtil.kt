/*
 * Builds the centered TextView that an ARecyclerView shows when it has no data, with the text from
 * a string resource and an optional drawable above it.
 */
package com.melverex.exchange.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.ui.ARecyclerView

class UIUtil {

    companion object {

        /**
         * empty page data
         */
        @JvmStatic
        fun getEmptyView(context: Context, parent: ARecyclerView, textResId: Int): TextView {
            // Passing -1 selects the themed default empty-data icon.
            return getEmptyView(context, parent, textResId, -1)
        }

        @JvmStatic
        fun getEmptyView(context: Context, parent: ARecyclerView, textResId: Int, iconResId: Int): TextView {
            val emptyView =
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_empty_text, parent, false) as TextView
            emptyView.text = context.getString(textResId)
            // A positive id is used as the top drawable, -1 resolves the theme attribute
            // base_icon_empty_data, and any other value, such as 0, leaves the view without an
            // icon.
            if (iconResId > 0) {
                emptyView.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0)
            } else if (iconResId == -1) {
                val id: Int = AAXTheme.getResourceId(context, R.attr.base_icon_empty_data)
                emptyView.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0)
            }
            emptyView.gravity = Gravity.CENTER
            return emptyView
        }
    }
}
