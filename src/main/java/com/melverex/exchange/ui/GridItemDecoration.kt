/*
 * Spaces grid items evenly. Columns share the horizontal spacing, and every row after the first
 * gets a top gap.
 */
package com.melverex.exchange.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(// 列数
        private val mSpanCount: Int = 0,
        // 行间距
        private val mRowSpacing: Int = 0,
        // 列间距
        private val mColumnSpacing: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // 左侧
        val column = itemPosition % mSpanCount
        // With 3 columns and spacing 30, the columns get left/right offsets of 0/20, 10/10 and
        // 20/0. Every gap between neighbours is then 30, and each item gives up 20 in total.
        outRect.left = mColumnSpacing * column / mSpanCount
        // 右侧
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount
        // 顶部
        if (itemPosition >= mSpanCount) {
            outRect.top = mRowSpacing
        }
    }
}
