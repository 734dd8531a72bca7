package com.melverex.exchange.basiclib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * A scroll view holding a RecyclerView below other content. Upward scrolls and flings of the list
 * move this view first, until its end, and then the list; downward ones take the list to its top
 * first (the NestedScrollView default).
 */
class RecyclerNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy > 0 && canScrollVertically(1)) {
            val before = scrollY
            scrollBy(0, dy)
            consumed[1] = scrollY - before
            return
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        if (velocityY > 0 && canScrollVertically(1)) {
            // The list flings itself; each step of its fling passes through onNestedPreScroll,
            // which moves this view first until its end.
            return false
        }
        return super.onNestedPreFling(target, velocityX, velocityY)
    }
}
