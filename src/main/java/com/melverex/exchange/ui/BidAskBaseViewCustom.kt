/*
 * Draws one bid or ask row of the order book straight onto a Canvas: a colored bar whose length
 * follows the row's amount against its maximum, with price and volume text at opposite edges.
 * setData picks a text size, asks the subclass for colors, animates progress toward the new ratio,
 * stores the item, calls processData and then redraws. The progress setter moves one edge of the
 * shared rect, and onDraw reads that rect. isLeft chooses which edge the bar grows from and which
 * side each text sits on.
 */
package com.melverex.exchange.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat

import com.melverex.exchange.R
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.entity.BAItem
import com.melverex.exchange.interfaces.OrderBookItemClickListener
import com.melverex.exchange.utils.ThemePref
import com.melverex.exchange.utils.XmlBindingUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import kotlin.random.Random

/**
 * 交易大厅的盘口中的Bid Ask 视图
 * Canvas绘制
 */
abstract class BidAskBaseViewCustom : View {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // bigSize is already set here, because property initializers run before this constructor
        // body.
        textPaint.textSize = bigSize
    }

    /**
     * Fraction of the view width, 0 to 1. With width 400 and progress 0.25, a left row's bar spans
     * 300..400 and a right row's bar spans 0..100.
     */
    var progress: Float = 0f              //进度条的值
        set(value) {
            field = value
            if (isLeft) {
                // Only one edge moves; the other edge and the top and bottom come from
                // onSizeChanged.
                rect.left = width * (1 - field)
            } else {
                rect.right = width * field
            }
            invalidate()
        }
    private var usableWidth: Float = 0f             //可用宽度

    /**
     * Renaming the generated setter keeps it from clashing with the explicit setSingleColumn on
     * the JVM.
     */
    @set:JvmName("singleColumn")
    var isSingleColumn: Boolean = false             //是否只显示一列
    @set:JvmName("performAnimation")
    var isPerformAnimation = true

    fun setSingleColumn(singleColumn: Boolean) {
        isSingleColumn = singleColumn
    }

    fun setPerformAnimation(performAnimation: Boolean) {
        isPerformAnimation = performAnimation
    }
    /**
     * Drawing uses textPaint.textSize, not this value. bigSize read 12 at construction and does
     * not change when this property changes.
     */
    var textSize: Float = 12f
        set(value) {
            field = value
            invalidate()
        }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint()

    private var yCenter = 0f

    @set:JvmName("left")
    var isLeft: Boolean = false //是否是左侧(正向)

    fun setLeft(left: Boolean) {
        isLeft = left
    }

    //颜色
    protected var volColor: Int = Color.WHITE                           //vol颜色
    /**
     * These are starting values; subclasses replace both in setCustomColor.
     */
    protected var priceTextColor: Int = ThemePref.getInstance().getIncreaseColor("order_book_list_text")             //价格颜色
    protected var progressColor= ThemePref.getInstance().getIncreaseColor("order_book_progress_single")           //进度条颜色

    private val fontMetrics = Paint.FontMetrics()  //辅助计算文字的居中
    private val rect = RectF()

    private val bigSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        textSize,
        Resources.getSystem().displayMetrics
    )
    private val smallSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        10f,
        Resources.getSystem().displayMetrics
    )

    private fun drawPrice(canvas: Canvas?) {
        textPaint.color = priceTextColor
        // With two columns, price sits on the inner edge, which is the right edge for left rows,
        // and volume sits on the outer edge. A single column always puts price left and volume
        // right.
        textPaint.textAlign = if (isSingleColumn) Paint.Align.LEFT else if (isLeft) Paint.Align.RIGHT else Paint.Align.LEFT
        canvas?.drawText(
                XmlBindingUtils.getOrderBookPrice(mData),
                if (isSingleColumn) paddingLeft.toFloat() else if (isLeft) (width - paddingRight).toFloat() else paddingLeft.toFloat(),
                yCenter,
                textPaint
        )
    }

    private fun drawVol(canvas: Canvas?) {
        textPaint.color = volColor
        textPaint.textAlign = if (isSingleColumn) Paint.Align.RIGHT else if (isLeft) Paint.Align.LEFT else Paint.Align.RIGHT
        canvas?.drawText(
                XmlBindingUtils.getOrderBookVol(mData),
                if (isSingleColumn) (width - paddingRight).toFloat() else if (isLeft) paddingLeft.toFloat() else (width - paddingRight).toFloat(),
                yCenter,
                textPaint
        )
    }

    private fun drawBackground(canvas: Canvas?) {
        backgroundPaint.color = progressColor
        doDrawBackground(canvas)
    }

    private fun doDrawBackground(canvas: Canvas?) {
        canvas?.drawRect(rect, backgroundPaint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Until the view is attached, volume text stays white.
        volColor = AAXTheme.getColor(context, R.attr.base_title_level_1)
        // Set on every attach, so it replaces any background given in XML.
        background = ContextCompat.getDrawable(context, R.drawable.order_book_item_selector)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        usableWidth = (w - paddingLeft - paddingRight).toFloat()
        // Rebuilds the bar from the stored progress, anchored at the edge it grows from.
        rect.set(if (isLeft) width * (1 - progress) else 0f, 0f, if (isLeft) width.toFloat() else width * progress, height.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        textPaint.getFontMetrics(fontMetrics)
        // Puts the text's vertical middle on the view's middle. height / 2 is integer division.
        // For height 40, top -11 and bottom 3, the baseline is 20 - (-8)/2 = 24.
        yCenter = height / 2 - (fontMetrics.bottom + fontMetrics.top) / 2
        // The bar is painted first so the text stays on top of it.
        drawBackground(canvas)
        drawPrice(canvas)
        drawVol(canvas)
    }

    fun changeColorTheme() {
        setCustomColor()
    }

    protected var mData: BAItem? = null


    fun setData(data: BAItem?) {
        // Prices of 14 or more characters switch to 10sp so they fit. A null item or null price
        // counts as length 0.
        val priceLen = if (data?.priceString == null) 0 else data.priceString!!.length
        if (priceLen >= 14) {
            textPaint.textSize = smallSize
        } else {
            textPaint.textSize = bigSize
        }
        setCustomColor()
        // Runs before mData is replaced and starts from the current progress.
        performProgressAnimation(data)
        mData = data
        processData(data)
        invalidate()
    }

    var animator: ValueAnimator? = null

    private fun performProgressAnimation(data: BAItem?) {
        // Ratio of amount to maximum. A null item animates the bar down to 0.
        val p = if (data == null) 0f else (data.amountVol / data.max).toFloat()
        if (isPerformAnimation) {
            // Stops any running animation so two animators don't fight over progress.
            animator?.cancel()
            animator?.removeAllUpdateListeners()
            val progress = progress
            // If the target equals the current value, no animator starts and the bar stays put.
            if (progress != p) {
                animator = ValueAnimator.ofFloat(progress, p).setDuration(400)
                animator!!.interpolator = AccelerateDecelerateInterpolator()
                animator!!.addUpdateListener { animation -> this.progress = animation.animatedValue as Float }
                // Random delay of 0–99 ms. The fixed seed gives every instance the same sequence
                // of delays.
                animator!!.startDelay = random.nextLong(100)
                animator!!.start()
            }
        } else {
            // The setter applies the value at once and invalidates.
            progress = p
        }
    }

    val random: Random = Random(30)

    override fun onDetachedFromWindow() {
        // Stops further progress updates once the view leaves the window.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    abstract fun setCustomColor()

    abstract fun processData(data: BAItem?)

    /**
     * 设置点击
     */
    fun setListener(listener: OrderBookItemClickListener?) {
        // A null listener leaves any earlier click handler in place. The handler reports mData as
        // it is at click time.
        listener?.let {
            setOnClickListener {
                listener.onItemClick(mData, isLeft)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

}
