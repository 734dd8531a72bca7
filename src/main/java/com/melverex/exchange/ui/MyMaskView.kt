/*
 * Draws a dimming layer with a rectangular hole over a target area. Each onDraw refills a
 * display-sized offscreen bitmap with the fill paint's color and erases mTargetRect from it unless
 * mOverlayTarget is set. It then copies the bitmap onto the view's canvas at mOverlayRect's
 * origin. The bitmap is released on detach and recreated on attach. The setters only store values,
 * so a redraw is needed before a change appears.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

class MyMaskView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * This rectangle is in the view's own coordinates, because the bitmap is drawn at
     * mOverlayRect's left and top, which stay 0.
     */
    private val mTargetRect = RectF()
    private val mOverlayRect = RectF()

    /**
     * 蒙板是否覆盖target
     */
    private var mOverlayTarget = false
    private var mEraserBitmap: Bitmap? = null
    private val mEraserCanvas: Canvas
    private val mFullingPaint: Paint
    private val mEraser: Paint

    init {
        setWillNotDraw(false)
        // The eraser bitmap spans the full real display, system bars included, and is allocated
        // here and again on re-attach; at 1080×2400 ARGB_8888 that is about 10 MB.
        val wm = getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(dm)
        val w = dm.widthPixels
        val h = dm.heightPixels
        mOverlayRect[0f, 0f, w.toFloat()] = h.toFloat()
        mEraserBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        mEraserCanvas = Canvas(mEraserBitmap!!)
        mFullingPaint = Paint()
        mEraser = Paint()
        // CLEAR zeroes the destination pixels whatever the source color is, so this color does not
        // affect the hole.
        mEraser.color = -0x1
        mEraser.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        mEraser.flags = Paint.ANTI_ALIAS_FLAG
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        // mOverlayRect takes the measured size while the bitmap keeps the display size; drawing
        // uses only the rectangle's left and top.
        mOverlayRect[0f, 0f, width.toFloat()] = height.toFloat()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, this.left, this.top, this.right, this.bottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 每次onDraw前先清屏, 保留透明区域
        mEraserBitmap!!.eraseColor(Color.TRANSPARENT)
        // A new Paint is opaque black, so without setFullingColor the mask is fully opaque.
        mEraserCanvas.drawColor(mFullingPaint.color)
        if (!mOverlayTarget) {
            // Zero corner radii make this a plain rectangle.
            mEraserCanvas.drawRoundRect(mTargetRect, 0f, 0f, mEraser)
        }
        canvas.drawBitmap(mEraserBitmap!!, mOverlayRect.left, mOverlayRect.top, null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mEraserBitmap == null) {
            val dm = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(dm)
            mEraserBitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888)
            mEraserCanvas.setBitmap(mEraserBitmap)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            clearFocus()
            // onDraw dereferences the bitmap, so onAttachedToWindow allocates it again before the
            // view draws after a re-attach.
            mEraserCanvas.setBitmap(null)
            mEraserBitmap = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTargetRect(rect: Rect) {
        mTargetRect.set(rect)
    }

    /**
     * Paint.setColor also replaces alpha, so this must come after setFullingColor or the alpha is
     * lost.
     */
    fun setFullingAlpha(alpha: Int) {
        mFullingPaint.alpha = alpha
    }

    fun setFullingColor(color: Int) {
        mFullingPaint.color = color
    }

    fun setOverlayTarget(overlayTarget: Boolean) {
        mOverlayTarget = overlayTarget
    }
}
