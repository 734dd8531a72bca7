/*
 * Draws its image clipped to a rounded rectangle whose corner radius is half the width, so a
 * square view shows as a circle. The clip path is rebuilt at every draw, because the width and
 * height are still 0 when the constructors run.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.widget.ImageView

public class CircleImageView : ImageView {
    private var mClipPath: Path? = null

    constructor(context: Context) : super(context) {
        initClipPath()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initClipPath()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initClipPath()
    }

    private fun initClipPath() {
        // clipPath is not hardware accelerated on these API levels
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        mClipPath = Path()
        // A 100 by 100 view gives a rectangle from (0,0) to (100,100) with a radius of 50, which
        // is a full circle.
        val rect: RectF = RectF(0f, 0f, this.width.toFloat(), height.toFloat())
        mClipPath!!.addRoundRect(rect, width.toFloat() / 2, width.toFloat() / 2, Path.Direction.CW)

    }

    override fun onDraw(canvas: Canvas) {
        // Rebuilding here picks up the current size after layout or resize; the path built during
        // construction is empty.
        initClipPath()
        canvas.clipPath(mClipPath!!)
        super.onDraw(canvas)
    }
}
