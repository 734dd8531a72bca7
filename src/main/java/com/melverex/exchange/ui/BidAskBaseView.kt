/*
 * Base order book row that inflates the subclass's layout, fills a progress bar from each item's
 * volume relative to its max, and reports row clicks to an OrderBookItemClickListener. Each
 * setData call reapplies colors, animates the bar to the new percentage, stores the item, then
 * passes it to the subclass's processData. Only one animator runs at a time, because a new update
 * or detaching the view cancels it.
 */
package com.melverex.exchange.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.melverex.exchange.R
import com.melverex.exchange.entity.BAItem
import com.melverex.exchange.interfaces.OrderBookItemClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.random.Random

abstract class BidAskBaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    lateinit var progressBar: ProgressBar
    lateinit var tvVol: TextView
    lateinit var tvPrice: TextView
    private lateinit var layBid: View
    var animator: ValueAnimator? = null
    var isPerformAnimation = true
    abstract val layoutResId: Int
    abstract val isLeft: Boolean

    protected var progressDrawable: Drawable? = null
    protected var priceTextColor = Color.WHITE
    protected var mData: BAItem? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(layoutResId, this, true)
        gravity = RelativeLayout.CENTER_VERTICAL
        progressBar = findViewById(R.id.progress_bar)
        tvVol = findViewById(R.id.tv_vol)
        tvPrice = findViewById(R.id.tv_price)
        layBid = findViewById(R.id.lay_)
        // The bar holds a 0–100 percentage, which matches the value computed in
        // performProgressAnimation.
        progressBar.max = 100
        setCustomColor()
    }

    abstract fun setCustomColor()

    fun changeColorTheme() {
        // Clears the drawable so the following setCustomColor call starts without the previous
        // one.
        progressDrawable = null
        setCustomColor()
    }

    abstract fun processData(data: BAItem?)

    /**
     * Uses a fixed seed, so the sequence of start delays is the same on every run.
     */
    val random = Random(30)
    fun setData(data: BAItem?) {
        setCustomColor()
        // Runs before mData is replaced, so the empty check can still see the previous item.
        performProgressAnimation(data)
        mData = data
        processData(data)
    }

    private fun performProgressAnimation(data: BAItem?) {
        if (mData == null && data == null) {
            progressBar.progress = 0
            return
        }
        val progress = data?.run {
            (vol * 100 / max).toInt()
        } ?: 0
        if (isPerformAnimation) {
            animator?.cancel()
            animator?.removeAllUpdateListeners()
            val fromProgress = progressBar.progress
            // When the values are equal, no new animator is created; the old one was already
            // cancelled, so the bar stays where it stopped.
            if (fromProgress == progress) {
                return
            }
            val animator =
                    ValueAnimator.ofInt(fromProgress, progress).setDuration(400)
                            .apply {
                                interpolator = AccelerateDecelerateInterpolator()
                            }
            animator.run {
                addUpdateListener {
                    val i = it.animatedValue as Int
                    progressBar.progress = i
                }
                // A delay under 100 ms means rows updated at the same moment do not all start
                // animating together.
                startDelay = random.nextLong(100)
            }
            this.animator = animator
            animator.start()
        } else {
            progressBar.progress = progress
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    fun setListener(listener: OrderBookItemClickListener?) {
        // A null listener leaves any earlier click handler in place; mData is read at click time,
        // so the latest item is reported.
        listener?.run {
            layBid.setOnClickListener {
                onItemClick(mData, isLeft)
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        }
    }
}
