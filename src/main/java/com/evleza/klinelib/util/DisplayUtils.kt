/*
 * Maps the sign of a price change to a theme color or arrow icon, converts between dp and px,
 * colors text tails with spans, and forwards status-bar colors to StatusBarUtil, all as static
 * calls for Java callers. Zero picks a neutral theme color, positive the increase color and
 * negative the decrease color, fetched from ThemePref by a usage key. The only held state is one
 * no-change color resolved on first use.
 */
package com.evleza.klinelib.util

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.WindowManager

import androidx.core.content.ContextCompat

import cn.udesk.R

import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.utils.ThemePref

import kotlin.jvm.JvmStatic

object DisplayUtils {
    /**
     * Resolved once from the application context when the object initializes; getStatusThemeColor
     * reuses it instead of re-reading the theme attribute.
     */
    private val defaultMarketNoChangeColor =
            AAXTheme.getColor(BasicLibApp.getContext(), R.attr.base_market_bg_no_change_color)

    @JvmStatic
    fun getWidthHeight(context: Context): IntArray {
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Returns width at index 0 and height at index 1, both from the default display.
        return intArrayOf(manager.defaultDisplay.width, manager.defaultDisplay.height)
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    @JvmStatic
    fun dip2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel: at density 2.75, 10dp gives
        // 27.5 + 0.5 = 28.0, so 28px.
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    @JvmStatic
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    @JvmStatic
    fun getColor(context: Context?, change_value: Double): Int {
        // Zero change uses the level-1 title color; context is force-unwrapped, so a null context
        // throws despite the nullable parameter.
        return getStatusColor(change_value,
                AAXTheme.getColor(context!!, R.attr.base_title_level_1),
                ThemePref.getInstance().getIncreaseColor("order_book_list_text"),
                ThemePref.getInstance().getDecreaseColor("order_book_list_text"))
    }

    @JvmStatic
    fun getPriceBackground(context: Context?, change_value: Double): Int {
        // The context is only dereferenced on the zero branch, so non-zero changes do not touch
        // it.
        return if (change_value == 0.0) {
            AAXTheme.getColor(context!!, R.attr.base_market_bg_no_change_color)
        } else {
            if (change_value > 0) {
                ThemePref.getInstance().getIncreaseColor("price_background")
            } else {
                ThemePref.getInstance().getDecreaseColor("price_background")
            }
        }
    }

    @JvmStatic
    fun getStatusColor(change_value_string: String?, color: Int, colorUp: Int, colorDown: Int): Int {
        return getStatusColor(DoubleUtil.parseDouble(change_value_string), color, colorUp, colorDown)
    }

    @JvmStatic
    fun getStatusColor(change_value: Double, color: Int, colorUp: Int, colorDown: Int): Int {
        // Exact comparison against 0.0; a NaN fails both tests and falls through to colorDown.
        return if (change_value == 0.0) {
            color
        } else if (change_value > 0) {
            colorUp
        } else {
            colorDown
        }
    }

    @JvmStatic
    fun getStatusThemeColor(change_value: Double, defaultType: String, colorUp: Int, colorDown: Int): Int {
        return if (change_value == 0.0) {
            // Only the order-book key gets the level-2 title color on zero; every other key gets
            // the cached no-change color.
            if (TextUtils.equals("order_book_list_text", defaultType)) {
                AAXTheme.getColor(BasicLibApp.getContext(), R.attr.base_title_level_2)
            } else {
                defaultMarketNoChangeColor
            }
        } else {
            if (change_value > 0) {
                colorUp
            } else {
                colorDown
            }
        }
    }

    @JvmStatic
    fun getSpannableStringBuilder(str: String, startIndex: Int, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(str)
        // startIndex must lie between 0 and str.length or setSpan throws; the span always runs to
        // the end of the text.
        builder.setSpan(ForegroundColorSpan(color), startIndex, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    @JvmStatic
    fun getSpannableStringBuilder(str: String, rex: String?, color: Int): SpannableStringBuilder {
        val startIndex = str.indexOf(rex!!)
        val builder = SpannableStringBuilder(str)
        // indexOf gives -1 when rex is absent; then, and when the match starts at index 0, the
        // text comes back with no span.
        if (startIndex > 0) {
            builder.setSpan(ForegroundColorSpan(color), startIndex, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    @JvmStatic
    fun isFullScreen(activity: Activity): Boolean {
        // Masking leaves either 0 or the flag's own value, 1024, so this is true exactly when
        // FLAG_FULLSCREEN is set.
        return (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) == 1024
    }

    @JvmStatic
    fun setStatusBarViewColorRes(activity: Activity?, colorResId: Int) {
        StatusBarUtil.setStatusBarViewColor(activity!!, ContextCompat.getColor(activity, colorResId))
    }

    @JvmStatic
    fun setStatusBarColorRes(activity: Activity?, colorResId: Int) {
        if (activity != null) {
            StatusBarUtil.setStatusBarColor(activity, ContextCompat.getColor(activity, colorResId))
        }
    }

    @JvmStatic
    fun setStatusColor(activity: Activity?, color: Int) {
        StatusBarUtil.setStatusBarViewColor(activity, color)
    }

    @JvmStatic
    fun isUpOrDownArrow(change: Double): Int {
        // A zero change is not below zero, so it gets the up arrow.
        return if (change < 0) {
            com.melverex.exchange.R.drawable.ic_down_red
        } else {
            com.melverex.exchange.R.drawable.ic_up_green
        }
    }
}
