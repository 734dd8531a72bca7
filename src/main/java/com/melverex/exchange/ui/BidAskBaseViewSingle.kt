/*
 * Builds a bid or ask row from an inflated layout of child views instead of drawing on a Canvas.
 * Each subclass supplies the layout id and the side. The layout must contain progress_bar, tv_vol,
 * tv_price and lay_, or the lookups in init fail. setData recolors the row, animates the
 * ProgressBar on a 0–100 scale toward vol*100/max, stores the item and leaves filling the
 * TextViews to processData.
 */
package com.melverex.exchange.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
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

/**
 * 交易大厅的盘口中的Bid Ask 视图的基类
 * 采用Views绘制
 */
abstract class BidAskBaseViewSingle : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // init calls the abstract getLayoutResId and setCustomColor while the subclass's own
        // fields are not yet initialized.
        init(context)
    }

    lateinit var progressBar: ProgressBar

    lateinit var tvPrice: TextView              //价格

    lateinit var tvVol: TextView                //volume

    private lateinit var layBid: View             //背景

    abstract fun getLayoutResId(): Int

    abstract fun isLeft(): Boolean

    var isPerformAnimation = true

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true)
        gravity = Gravity.CENTER_VERTICAL
        progressBar = findViewById(R.id.progress_bar)
        tvVol = findViewById(R.id.tv_vol)
        tvPrice = findViewById(R.id.tv_price)
        layBid = findViewById(R.id.lay_)
        // A maximum of 100 makes progress an integer percentage.
        progressBar.max = 100
        setCustomColor()
    }

    abstract fun setCustomColor()


    protected var mData: BAItem? = null

    fun setData(data: BAItem?) {
        setCustomColor()
        performProgressAnimation(data)
        mData = data
        processData(data)
    }

    abstract fun processData(data: BAItem?)

    var animator: ValueAnimator? = null

    private fun performProgressAnimation(data: BAItem?) {

        // With no previous item and no new item, the bar is cleared without animation.
        if (mData == null && data == null) {
            progressBar.progress = 0
            return
        }
        // Integer percentage: vol 30 with max 120 gives 3000 / 120 = 25.
        var p = (if (data == null) 0 else (data.vol * 100 / data.max).toInt())
        if (data == null) {
            p = 0
        }

        if (isPerformAnimation) {
            animator?.cancel()
            animator?.removeAllUpdateListeners()
            // Animates from whatever the bar shows now, so an interrupted animation continues
            // smoothly.
            val progress = progressBar.progress
            if (progress != p) {
                animator = ValueAnimator.ofInt(progress, p).setDuration(500)
                animator!!.interpolator = AccelerateDecelerateInterpolator()
                animator!!.addUpdateListener { animation -> progressBar.progress = animation.animatedValue as Int }
                // Random delay of 0–99 ms from a fixed seed.
                animator!!.startDelay = random.nextLong(100)
                animator!!.start()
            }
        } else {
            progressBar.progress = p
        }
    }

    val random: Random = Random(30)

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * 设置点击
     */
    fun setListener(listener: OrderBookItemClickListener?) {
        listener?.let {
            // Only the lay_ child is clickable, not the whole row.
            layBid.setOnClickListener {
                listener.onItemClick(mData, isLeft())
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        }
    }

}
