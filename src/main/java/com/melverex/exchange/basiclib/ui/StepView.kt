/*
 * Draws a horizontal step selector: a track across the middle with short end caps, and a square
 * marker at one of three evenly spaced positions. Touches go through a GestureDetector. Taps and
 * drags turn the x coordinate into the nearest step, and setStep stores it, calls the listener and
 * asks for a redraw, which onDraw renders through drawStepBox. Data binding can set the step
 * through the "step" adapter and attach a listener through "stepListener".
 */
package com.melverex.exchange.basiclib.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.melverex.exchange.basiclib.R
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DensityUtil
import kotlin.math.roundToInt

class StepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val mMaxWidth = DensityUtil.getScreenWidthPx()
    private val mMaxHeight = DensityUtil.dip2px(14).toFloat()
    private val mBgStrokeWidth = DensityUtil.dip2px(2).toFloat()
    private val mBorderHeight = DensityUtil.dip2px(10).toFloat()
    private val mExternalStrokeWidth = DensityUtil.dip2px(2).toFloat()
    /**
     * drawStepBox resets this to the view height on every draw, so the initial 14dp only feeds the
     * inner paint's stroke width in init.
     */
    private var mBoxSize = mMaxHeight
    private val mInnerMargin = DensityUtil.dip2px(2).toFloat()

    private val mBgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mInnerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Paints over the track under the marker in the themed item colour, so the track does not show
     * through the square.
     */
    private val mInnerClearPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mExternalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mExternalPath = Path()

    /**
     * Positions are width / (mMaxStep - 1) apart, so the first is at x 0 and the last at the right
     * edge.
     */
    private val mMaxStep: Int
    private var mCurStep: Int

    init {
        mMaxStep = 3
        mCurStep = 1
        mBgPaint.isAntiAlias = true
        mBgPaint.style = Paint.Style.FILL_AND_STROKE
        mBgPaint.color = ContextCompat.getColor(context, R.color.base_color_007dff)
        mBgPaint.strokeWidth = mBgStrokeWidth

        mInnerPaint.isAntiAlias = true
        mInnerPaint.style = Paint.Style.FILL_AND_STROKE
        mInnerPaint.color = ContextCompat.getColor(context, R.color.base_color_007dff)
        // This stroke width makes the inner line a square: 14 - 2*2 - 2*2 = 6dp thick. It is
        // computed once from the initial box size and does not follow later height changes.
        mInnerPaint.strokeWidth = mBoxSize - mExternalStrokeWidth * 2 - mInnerMargin * 2

        mInnerClearPaint.isAntiAlias = true
        mInnerClearPaint.style = Paint.Style.FILL_AND_STROKE
        mInnerClearPaint.strokeWidth = mBgStrokeWidth
        AAXTheme.getColor(context, R.attr.base_item_color).also { mInnerClearPaint.color = it }

        mExternalPaint.isAntiAlias = true
        mExternalPaint.style = Paint.Style.STROKE
        mExternalPaint.color = ContextCompat.getColor(context, R.color.base_color_007dff)
        mExternalPaint.strokeWidth = mExternalStrokeWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var width = widthSize
        var height = heightSize
        // Without an exact size, the width is capped at the screen width and the height at 14dp,
        // never above an at-most size the parent offers.
        if (widthMode != MeasureSpec.EXACTLY) {
            width = if (widthMode == MeasureSpec.AT_MOST) mMaxWidth.coerceAtMost(widthSize) else mMaxWidth
        }
        // An AT_MOST height of 10dp gives 10dp, and an UNSPECIFIED height gives 14dp.
        if (heightMode != MeasureSpec.EXACTLY) {
            height = if (heightMode == MeasureSpec.AT_MOST) mMaxHeight.toInt().coerceAtMost(heightSize) else mMaxHeight.toInt()
        }
        setMeasuredDimension(width, height)
    }

    /**
     * The gesture detector sees each event first, and the default handling is skipped when it
     * reports the event handled. Otherwise an UP or CANCEL calls performClick, so a click listener
     * still fires.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mGestureDetector?.onTouchEvent(event) == true) {
            return true
        }
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            performClick()
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Kotlin runs initialisers in source order, so this is set to null first and then assigned in
     * the init block below, before any touch arrives.
     */
    private var mGestureDetector: GestureDetector? = null

    init {
        mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            // Returning true claims the gesture, so later events reach onScroll and onSingleTapUp.
            // Blocking interception stops a scrolling parent from taking a horizontal drag.
            override fun onDown(e: MotionEvent?): Boolean {
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                checkStepUpdate(e.x)
                return super.onSingleTapUp(e)
            }

            override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                parent.requestDisallowInterceptTouchEvent(true)
                // Uses the current finger position, so the marker follows a drag step by step.
                checkStepUpdate(e2.x)
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(0f, height * 1f / 2f, width * 1f, height * 1f / 2f, mBgPaint)
        // At the default 14dp height this is (14 - 10) / 2 = 2dp, so the caps run from 2dp to
        // 12dp. Below 10dp it clamps to 0.
        var borderOffset = 0f.coerceAtLeast((height - mBorderHeight) * 1f / 2f)
        // Shifting x by half the stroke keeps the whole 2dp cap inside the view.
        canvas.drawLine(mBgPaint.strokeWidth / 2f, borderOffset, mBgPaint.strokeWidth / 2f, height * 1f - borderOffset, mBgPaint)
        canvas.drawLine(width - mBgPaint.strokeWidth / 2f, borderOffset, width - mBgPaint.strokeWidth / 2f, height * 1f - borderOffset, mBgPaint)
        drawStepBox(canvas, mCurStep)
    }

    /**
     * With width 600 the step spacing is 300. x 400 gives 1.33, step 1. x 460 gives 1.53, step 2.
     * x 1000 gives 3.33, which is clamped to 2.
     */
    private fun checkStepUpdate(downX: Float) {
        // Touches outside the view must still map to a valid step
        val detStep = (downX / (width * 1f / (mMaxStep-1))).roundToInt().coerceIn(0, mMaxStep - 1)
        // A drag that stays within one step's zone does not call the listener again.
        if (detStep != mCurStep) {
            setStep(detStep)
        }
    }

    /**
     * Each branch draws three layers: the clear line, then the outline, then the inner square. The
     * first and last squares are pinned inside the edges rather than centred on them.
     */
    private fun drawStepBox(canvas: Canvas, step: Int) {
        mBoxSize = height * 1f
        // Insetting the path by half the stroke keeps the outline stroke inside the square.
        val pathOffset = mExternalPaint.strokeWidth / 2f
        mExternalPath.reset()
        if (step == 0) {
            mExternalPath.moveTo(pathOffset, pathOffset)
            mExternalPath.lineTo(mBoxSize - pathOffset, pathOffset)
            mExternalPath.lineTo(mBoxSize - pathOffset, mBoxSize - pathOffset)
            mExternalPath.lineTo(pathOffset, mBoxSize - pathOffset)
            mExternalPath.close()
            // Drawn before the outline with the same 2dp stroke as the track it hides.
            canvas.drawLine(0f, mBoxSize / 2f, mBoxSize, mBoxSize / 2f, mInnerClearPaint)
            canvas.drawPath(mExternalPath, mExternalPaint)
            // At 14dp this runs from 4dp to 10dp, a 6dp line drawn 6dp thick, which forms the
            // inner square.
            canvas.drawLine(mExternalPaint.strokeWidth + mInnerMargin, mBoxSize / 2f,mBoxSize - mExternalPaint.strokeWidth - mInnerMargin, mBoxSize / 2f, mInnerPaint)
        } else if (step == mMaxStep-1) {
            mExternalPath.moveTo(width - mBoxSize + pathOffset, pathOffset)
            mExternalPath.lineTo(width - pathOffset, pathOffset)
            mExternalPath.lineTo(width - pathOffset, mBoxSize - pathOffset)
            mExternalPath.lineTo(width - mBoxSize + pathOffset, mBoxSize - pathOffset)
            mExternalPath.close()
            canvas.drawLine(width - mBoxSize, mBoxSize / 2f, width * 1f, mBoxSize / 2f, mInnerClearPaint)
            canvas.drawPath(mExternalPath, mExternalPaint)
            canvas.drawLine(width - mBoxSize + mExternalPaint.strokeWidth + mInnerMargin, mBoxSize / 2f,width - mExternalPaint.strokeWidth - mInnerMargin, mBoxSize / 2f, mInnerPaint)
        } else {
            // With width 600, step 1 is centred at 300 and its square spans stepX ± offset.
            val stepX = width * 1f / (mMaxStep - 1) * mCurStep
            val offset = (mBoxSize * 1f / 2f)
            mExternalPath.moveTo(stepX - offset + pathOffset, pathOffset)
            mExternalPath.lineTo(stepX + offset - pathOffset, pathOffset)
            mExternalPath.lineTo(stepX + offset - pathOffset, mBoxSize - pathOffset)
            mExternalPath.lineTo(stepX - offset + pathOffset, mBoxSize - pathOffset)
            mExternalPath.close()
            canvas.drawLine(stepX - offset, mBoxSize / 2f, stepX + offset, mBoxSize / 2f, mInnerClearPaint)
            canvas.drawPath(mExternalPath, mExternalPaint)
            canvas.drawLine(stepX - offset + mExternalPaint.strokeWidth + mInnerMargin, mBoxSize / 2f,stepX + offset - mExternalPaint.strokeWidth - mInnerMargin, mBoxSize / 2f, mInnerPaint)
        }
    }

    /**
     * Callers pass 0 to mMaxStep - 1. Touch input is clamped in checkStepUpdate.
     */
    fun setStep(step: Int) {
        this.mCurStep = step
        mOnStepListener?.onStep(step)
        invalidate()
    }

    var mOnStepListener: OnStepListener? = null

    interface OnStepListener {
        fun onStep(step: Int)
    }

    companion object {
        /**
         * Skips values at or above mMaxStep and the current step, so writing back a step the
         * listener just reported does not call it again.
         */
        @JvmStatic
        @BindingAdapter("step")
        fun updateStep(view:StepView, step: Int) {
            if (step < view.mMaxStep && step != view.mCurStep) {
                view.setStep(step)
            }
        }

        /**
         * Passing null removes the listener.
         */
        @JvmStatic
        @BindingAdapter("stepListener")
        fun setStepListener(view: StepView, stepListener: OnStepListener? = null) {
            view.mOnStepListener = stepListener
        }
    }
}
