/*
 * A LinearSmoothScroller that aligns the target view with the start edge both horizontally and
 * vertically, so a smooth scroll ends with that item at the top.
 */
package com.melverex.exchange.activity

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * RecyclerView平稳滚动到顶部
 */
class TopSmoothScroller(context: Context) :
    LinearSmoothScroller(context) {

    /**
     * 返回水平方向的对齐参考位置（-1代表起始点，0代表任意，1代表结束点）
     */
    override fun getHorizontalSnapPreference(): Int {
        return -1
    }

    /**
     * 返回竖直方向的对齐参考位置（-1代表起始点，0代表任意，1代表结束点）
     */
    override fun getVerticalSnapPreference(): Int {
        return -1
    }


}
