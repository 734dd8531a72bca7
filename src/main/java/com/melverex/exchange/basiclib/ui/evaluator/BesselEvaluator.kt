package com.melverex.exchange.basiclib.ui.evaluator

import android.animation.TypeEvaluator
import android.graphics.PointF

/**
 * Points along the quadratic Bézier curve from the start value to the end value, bent towards
 * the control point.
 */
class BesselEvaluator(private val controlPoint: PointF) : TypeEvaluator<PointF> {

    override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {
        val rest = 1 - fraction
        val x = rest * rest * startValue.x + 2 * fraction * rest * controlPoint.x + fraction * fraction * endValue.x
        val y = rest * rest * startValue.y + 2 * fraction * rest * controlPoint.y + fraction * fraction * endValue.y
        return PointF(x, y)
    }
}
