/*
 * Draws a trapezoid behind a radio button's content, filled with one color when checked and
 * another when not, so a left and a right button placed side by side meet along a slanted edge.
 * The shape is rebuilt whenever the view is resized.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.melverex.exchange.R

class DecentRadioButton(context: Context, attributeSet: AttributeSet?) : AppCompatRadioButton(context,attributeSet){

    /**
     * Without XML attributes this stays false and the colors keep their white/blue defaults. With
     * attributes, the defaults become true and transparent.
     */
    var isLeft = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val path = Path()
    var defaultBackgroundColor = Color.WHITE
    var checkedBackgroundColor = Color.BLUE
    init {
        paint.style = Paint.Style.FILL
        attributeSet?.let {
            val array = context.obtainStyledAttributes(attributeSet, R.styleable.DecentRadioButton)
            isLeft = array.getBoolean(2, true)
            defaultBackgroundColor = array.getColor(1, Color.TRANSPARENT)
            checkedBackgroundColor = array.getColor(0, Color.TRANSPARENT)
            array.recycle()
        }
        // Width and height are zero before layout, so the real shape comes from onSizeChanged.
        setPath(width, height)
    }

    /**
     * Left variant slants the right edge inward at the bottom; right variant slants the left edge
     * at the top. For w=100 and h=40 the left shape is (0,0), (100,0), (92,40), (0,40).
     */
    private fun setPath(w: Int, h: Int) {
        path.reset()
        if (isLeft) {
            path.moveTo(0f, 0f)
            path.lineTo(w.toFloat(), 0f)
            path.lineTo(0.92f * w, h.toFloat())
            path.lineTo(0f, h.toFloat())
        } else {
            path.moveTo(0.08f * w, 0f)
            path.lineTo(w.toFloat(), 0f)
            path.lineTo(w.toFloat(), h.toFloat())
            path.lineTo(0f, h.toFloat())
        }
        path.close()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setPath(w, h)
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        paint.color = if (isChecked) checkedBackgroundColor else defaultBackgroundColor
        canvas?.drawPath(path, paint)
        // The background is painted before super.onDraw so the button and text render on top of
        // it.
        super.onDraw(canvas)
    }
}
