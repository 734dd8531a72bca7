package com.melverex.exchange.basiclib.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Ripple circles from the view's centre. createDefaultCircle() shows one still circle of
 * initialRadius; start() keeps sending out circles that grow from initialRadius to maxRadius and
 * fade out over the duration, until stopImmediately() clears them.
 */
class WaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var initialRadius = 0f
    var maxRadius = 0f

    var style: Paint.Style = Paint.Style.FILL
        set(value) {
            field = value
            paint.style = value
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val interpolator = LinearInterpolator()

    /**
     * How long one circle grows; a new one starts every third of it.
     */
    private var duration = 2000L

    private var running = false

    /**
     * Start times of the growing circles; a still circle is kept apart.
     */
    private val circles = ArrayList<Long>()
    private var stillCircle = false

    private val creator = object : Runnable {
        override fun run() {
            if (!running) return
            circles.add(System.currentTimeMillis())
            invalidate()
            postDelayed(this, duration / 3)
        }
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun createDefaultCircle() {
        stillCircle = true
        invalidate()
    }

    fun start() {
        if (running) return
        running = true
        creator.run()
    }

    fun stopImmediately() {
        running = false
        removeCallbacks(creator)
        circles.clear()
        stillCircle = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val baseAlpha = paint.alpha
        if (stillCircle && circles.isEmpty()) {
            canvas.drawCircle(cx, cy, initialRadius, paint)
        }
        val now = System.currentTimeMillis()
        val iterator = circles.iterator()
        while (iterator.hasNext()) {
            val fraction = (now - iterator.next()).toFloat() / duration
            if (fraction >= 1f) {
                iterator.remove()
                continue
            }
            val progress = interpolator.getInterpolation(fraction)
            paint.alpha = (baseAlpha * (1 - progress)).toInt()
            canvas.drawCircle(cx, cy, initialRadius + (maxRadius - initialRadius) * progress, paint)
        }
        paint.alpha = baseAlpha
        if (circles.isNotEmpty()) {
            postInvalidateDelayed(16)
        }
    }
}
