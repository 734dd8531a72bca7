/*
 * Splits the view's height evenly among the characters, draws each centred in its slot, and maps a
 * touch's y coordinate back to a slot. currentIndex holds the last slot reported, so a slide
 * notifies once per change rather than once per move event. It is reset when the finger lifts and
 * in updateChars, so the next touch reports its slot even if it repeats the previous letter. Both
 * listener callbacks fire together for each change.
 */
package com.melverex.exchange.basiclib.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * A vertical letter index ('↑', A to Z, '#' until updateChars gives others). Touching or sliding
 * over it reports the letter under the finger each time it changes, and the letter to show as
 * selected (null once the finger lifts).
 */
class CharIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnCharIndexChangedListener {
        fun onCharIndexChanged(currentIndex: Char)
        fun onCharIndexSelected(currentIndex: String?)
    }

    private var chars: CharArray = ("\u2191" + ('A'..'Z').joinToString("") + "#").toCharArray()
    private var currentIndex = -1
    private var listener: OnCharIndexChangedListener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#7B8291")
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    fun setOnCharIndexChangedListener(listener: OnCharIndexChangedListener?) {
        this.listener = listener
    }

    fun updateChars(chars: CharArray) {
        this.chars = chars
        currentIndex = -1
        requestLayout()
        invalidate()
    }

    /**
     * Zero for an empty array, so drawing emits nothing and touches report nothing.
     */
    private fun itemHeight(): Float = if (chars.isEmpty()) 0f else height.toFloat() / chars.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = itemHeight()
        val fontMetrics = paint.fontMetrics
        // fontMetrics.top is negative. With a slot 20 high, top -10 and bottom 3, the offset is
        // (20 - 3 + 10) / 2 = 13.5, so the text box spans 3.5 to 16.5, centred in 0..20.
        val baselineOffset = (itemHeight - fontMetrics.bottom - fontMetrics.top) / 2
        for (i in chars.indices) {
            canvas.drawText(chars[i].toString(), width / 2f, itemHeight * i + baselineOffset, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val itemHeight = itemHeight()
                if (itemHeight > 0) {
                    // With height 560 and the default 28 characters, each slot is 20; y = 45 gives
                    // slot 2, 'B'. A touch above the top or below the bottom clamps to the first
                    // or last slot.
                    val index = (event.y / itemHeight).toInt().coerceIn(0, chars.size - 1)
                    if (index != currentIndex) {
                        currentIndex = index
                        listener?.onCharIndexChanged(chars[index])
                        listener?.onCharIndexSelected(chars[index].toString())
                    }
                }
                // Returning true on ACTION_DOWN keeps the move and up events of the same gesture
                // coming to this view.
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentIndex = -1
                listener?.onCharIndexSelected(null)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
