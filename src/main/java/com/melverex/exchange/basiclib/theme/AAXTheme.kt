/*
 * Switches the app between a day and a night style, reads the stored night and follow-system
 * flags, checks the system night mode, and turns theme attributes into colors, drawables and
 * resource ids. changeThemeMode sets the style on a context and the app context, and notifyTheme
 * then recreates every tracked activity so they pick it up. All resolvers call resolveAttribute on
 * the context's theme and use the resourceId it yields, so the attribute must point to a resource.
 */
package com.melverex.exchange.basiclib.theme

import android.app.UiModeManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.basiclib.R
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.common.AppConstants
import com.melverex.exchange.basiclib.utils.AtomActivityManager

/**
 * @Description:
 *
 * 最核心的AAxTheme
 *
 */
object AAXTheme {


    object Mode {
        val day = R.style.BaseDayTheme //日间模式的主题
        val night = R.style.BaseNightTheme //夜间模式的主题
    }

    /**
     * Only sets the style; it does not store the flag read by curIsNight, and activities already
     * shown keep their look until notifyTheme runs.
     */
    fun changeThemeMode(ctx: Context, isNight: Boolean) {
        val theme = if (isNight) Mode.night else Mode.day
        ctx.setTheme(theme)
        BasicLibApp.context.setTheme(theme)
    }

    fun notifyTheme() {
        AtomActivityManager.getInstance().activityList?.forEach { it?.recreate() }

    }

    val curMode: String
        @JvmName("mode") get() = if (curIsNight) "dark" else "light"
    fun getCurMode(): String = curMode

    /**
     * Defaults to true, so night is assumed when no value has been stored.
     */
    val curIsNight: Boolean
        @JvmName("isNight") get() = CommonMK.decodeBoolean(AppConstants.SPKey.NIGHT_STATUS, true)
    fun getCurIsNight(): Boolean = curIsNight


    /**
     * When the follow-system flag was never stored, falls back to whether the system reports a
     * fixed day or night mode.
     */
    fun isAutoSys(ctx: Context): Boolean {
        return CommonMK.decodeBoolean(AppConstants.SPKey.SYS_DAY_NIGHT_STATUS,
            isSupportDarkNightMode(ctx))
    }


    fun getSysIsNight(ctx: Context): Boolean {
        val uiMode = getUiModeManager(ctx)
        return uiMode.nightMode == UiModeManager.MODE_NIGHT_YES
    }


    /**
     * Any other mode, such as MODE_NIGHT_AUTO, yields false, so only a fixed system setting counts
     * as supported.
     */
    fun isSupportDarkNightMode(ctx: Context): Boolean {
        val uiMode = getUiModeManager(ctx)
        return uiMode.nightMode == UiModeManager.MODE_NIGHT_YES ||
                uiMode.nightMode == UiModeManager.MODE_NIGHT_NO
    }

    private fun getUiModeManager(ctx: Context): UiModeManager {
        return ctx.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    }


    fun getColor(ctx: Context, attrsRes: Int): Int {
        val typedValue = TypedValue()
        ctx.theme.resolveAttribute(attrsRes, typedValue, true)
        return ContextCompat.getColor(ctx, typedValue.resourceId)
    }

    /**
     * A fresh TypedValue has resourceId 0, so an attribute that does not resolve returns 0.
     */
    fun getColorResId(ctx: Context, attrsRes: Int): Int {
        val typedValue = TypedValue()
        ctx.theme.resolveAttribute(attrsRes, typedValue, true)
        return typedValue.resourceId
    }

    /**
     * alpha is a fraction from 0 to 1; for example 0.5 gives (0.5 * 255).toInt() = 127 as the
     * alpha byte.
     */
    fun getColorWithAlpha(ctx: Context, attrsRes: Int, alpha: Double): Int {
        val typedValue = TypedValue()
        ctx.theme.resolveAttribute(attrsRes, typedValue, true)
        val color = ContextCompat.getColor(ctx, typedValue.resourceId)
        return ColorUtils.setAlphaComponent(color, (alpha * 255).toInt())
    }

    fun getDrawable(ctx: Context, attrsRes: Int): Drawable? {
        val typedValue = TypedValue()
        ctx.theme.resolveAttribute(attrsRes, typedValue, true)
        return ContextCompat.getDrawable(ctx, typedValue.resourceId)
    }

    fun getResourceId(ctx: Context, attrsRes: Int): Int {
        val typedValue = TypedValue()
        ctx.theme.resolveAttribute(attrsRes, typedValue, true)
        return typedValue.resourceId
    }


}
