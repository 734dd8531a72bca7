/*
 * Holds screen-size helpers based on the system display metrics, plus a scaled bitmap loader.
 */
package com.melverex.exchange.basiclib.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.TypedValue

object Utils {
    @JvmStatic
    fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
    }

    /**
     * 作用：加载大图防止OOM
     *
     * @param resources Resources
     * @return Bitmap
     */
    @JvmStatic
    fun getBitmap(resources: Resources, resId: Int, width: Int): Bitmap { // 加载大图，实现图片自适应
        val opts = BitmapFactory.Options()
        // The first decode only reads the size into outWidth. Setting inDensity to that width and
        // inTargetDensity to width asks the second decode to scale by width / outWidth, so 2000
        // and 500 give 0.25.
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, resId, opts)
        opts.inJustDecodeBounds = false
        opts.inDensity = opts.outWidth
        opts.inTargetDensity = width
        return BitmapFactory.decodeResource(resources, resId, opts)
    }

    @JvmStatic
    fun getZ4Camera(): Float {
        return -6 * Resources.getSystem().displayMetrics.density
    }
}
