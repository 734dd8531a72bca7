package com.melverex.exchange.basiclib.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtils {

    /**
     * Tints the drawable in place with one colour and returns it (null stays null).
     */
    fun drawableTint(drawable: Drawable?, color: Int): Drawable? {
        if (drawable == null) return null
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }

    /**
     * A tinted copy of a drawable resource; other users of the resource keep their colour.
     */
    fun drawableTint(context: Context, drawableRes: Int, color: Int): Drawable? {
        return drawableTint(ContextCompat.getDrawable(context, drawableRes), color)
    }
}
