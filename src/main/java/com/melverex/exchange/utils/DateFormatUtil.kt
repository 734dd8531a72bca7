/*
 * Turns a date into relative text (just now, or minutes, hours or days ago) for anything under
 * sixty days, and otherwise into a year-month-day date, with wording taken from app string
 * resources.
 */
package com.melverex.exchange.utils

import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.utils.DateUtil
import java.util.Date

object DateFormatUtil {
    fun timeFormatText(date: Date?): String? {

        if (null == date) return ""

        val dateTime = date.time
        // Whole elapsed seconds, truncated; a future date gives a negative value and takes the
        // first branch.
        val diff = (System.currentTimeMillis() - dateTime) / 1000
        return when {
            diff < 60 -> BasicLibApp.getContext().getString(R.string.just)
            diff < 3600 -> String.format(BasicLibApp.getContext().getString(R.string.mins_ago), (diff / 60).toString())
            diff < 86400 -> String.format(BasicLibApp.getContext().getString(R.string.hours_ago), (diff / 3600).toString())
            // For example, 90,000 seconds gives 1 day.
            diff < 86400 * 60 -> String.format(BasicLibApp.getContext().getString(R.string.days_ago), (diff / 86400).toString())
            else -> DateUtil.dateToFormat(date, DateUtil.DateFormat.DateFormatType.YYYY_MM_DD)
        }
    }
}
