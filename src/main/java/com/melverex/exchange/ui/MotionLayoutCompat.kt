/*
 * Lets a listener hear each new transition progress value, checked both on touch interception and
 * after nested scrolls. currentProgress holds the last reported value, so an unchanged value is
 * not sent twice. startCount tracks how many nested scrolls have started, so the stop callback
 * fires only when all of them have ended.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * 在进度变化及嵌套滚动开始/结束时回调监听器的MotionLayout
 */
class MotionLayoutCompat : MotionLayout {
    private var currentProgress = 0f
    private var startCount = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (currentProgress != progress) {
            mMotionNestedScrollListener?.onNestedScroll(progress)
            currentProgress = progress
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed
        )
        if (currentProgress != progress) {
            mMotionNestedScrollListener?.onNestedScroll(progress)
            currentProgress = progress
        }
    }

    private var mMotionNestedScrollListener: MotionNestedScrollListener? = null

    fun setMotionNestedScrollListener(listener: MotionNestedScrollListener) {
        mMotionNestedScrollListener = listener
    }

    interface MotionNestedScrollListener {
        fun onNestedScroll(progress: Float)
        fun onStartNestedScroll(child: View?, target: View?, axes: Int, type: Int)
        fun onStopNestedScroll(target: View?, type: Int)
    }

    /**
     * Every start is counted and reported before MotionLayout handles it.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        startCount++
        mMotionNestedScrollListener?.onStartNestedScroll(child, target, axes, type)
        return super.onStartNestedScroll(child, target, axes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // With two starts pending, the first stop lowers the count to 1 and is not reported, while
        // the second lowers it to 0 and is. The <= 0 check still reports the stop if stops
        // outnumber starts.
        startCount--
        if (startCount <= 0) {
            mMotionNestedScrollListener?.onStopNestedScroll(target, type)
        }
        super.onStopNestedScroll(target, type)
    }
}
