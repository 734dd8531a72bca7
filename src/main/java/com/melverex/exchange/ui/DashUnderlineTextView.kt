/*
 * Draws a dashed line along the bottom edge of a text view in its current default text colour. The
 * paint and path are created once in the constructor and reused on every draw, while subclasses
 * can override needUnderLine to turn the line off.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.melverex.exchange.basiclib.utils.DensityUtil

/**
 * @Description  虚线下划线样式
 */
open class DashUnderlineTextView : AppCompatTextView {

    private lateinit var mPaint: Paint
    private lateinit var mPath: Path

    open var needUnderLine = true

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initPaint()
    }

    private fun initPaint() {
        mPath = Path()
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = DensityUtil.dip2px(1.5f).toFloat()
            style = Paint.Style.STROKE
            // Dashes are 3 px on and 2 px off, unscaled for density, while the stroke width is 1.5
            // dp.
            pathEffect = DashPathEffect(floatArrayOf(3f, 2f), 0f)
        }
        if (paddingBottom == 0) {
            // The fallback bottom padding is 3 raw pixels, not dp, leaving room for the line only
            // when the layout gives none.
            setPadding(paddingLeft, paddingTop, paddingRight, 3)
        }
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        mPaint.color = color
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (needUnderLine) {
            canvas?.let {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                // The colour is read from the text colours on every draw, so it follows
                // colour-state-list changes as well as setTextColor.
                mPaint.color = textColors.defaultColor
                // The line sits at y equal to the view height; for a view 120 px wide it runs from
                // x 0 to 120 along that bottom edge.
                val startY = height.toFloat()
                mPath.reset()
                mPath.moveTo(0f, startY)
                mPath.lineTo(width.toFloat(), startY)
                canvas.drawPath(mPath, mPaint)
            }
        }
    }
}
