/*
 * Makes the pager's own height follow the swipe. Each scroll callback reads the heights of the
 * current page and the neighbouring page from map, blends them by the scroll fraction, and writes
 * the result into the layout params. It then forwards the same callback to onPageScrollListener.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

open class ScaleViewPager : ViewPager {

    var onPageScrollListener: OnPageScrolledListener? = null
    private var targetPosition = 0
    /**
     * Page heights in pixels, keyed by page position. A position with no entry reads as 0, so the
     * height moves toward 0 while scrolling toward an unrecorded page.
     */
    val map = SparseIntArray(2)
    var needMeasure = true
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {

        //取消越界滑动效果
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        //positionOffset为页面滚动比例，按比例在当前页与目标页高度之间过渡

        targetPosition = if (positionOffset < 0) {
            position - 1
        } else {
            position + 1
        }
        val targetPositionHight = map.get(targetPosition)
        val currentPositionHight = map.get(position)
        // This is a linear blend. For example, current 400, target 600 and offset 0.25 give 400 +
        // 200 * 0.25 = 450.
        resetHeight(
            (currentPositionHight
                    + (targetPositionHight - currentPositionHight)
                    * positionOffset).toInt()
        )
        onPageScrollListener?.onPageScrolled(
            position, positionOffset,
            positionOffsetPixels
        )
    }

    private fun resetHeight(newHeight: Int) {
        // The parent must supply MarginLayoutParams or this cast throws. Calling setLayoutParams
        // afterwards requests a new layout with the changed height.
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        //修改控件的高度
        layoutParams.height = newHeight
        setLayoutParams(layoutParams)
    }

    interface OnPageScrolledListener {
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    }
}
