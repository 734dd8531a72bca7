/*
 * Watches every touch-down that passes through the layout and reports, through dispatchListener,
 * when it lands outside all views in positiveViewList. The check only observes the event; the
 * touch is always dispatched to children as usual.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melverex.exchange.basiclib.utils.DensityUtil

class DispatchConstraintLayout : ConstraintLayout {
    /**
     * Views whose area should not trigger closePositiveView; when the list is empty no check is
     * made.
     */
    var positiveViewList = ArrayList<View>()
    var dispatchListener: DispatchListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * A touch counts as inside when rawY lies within the view's on-screen top and bottom. rawX
     * must run from the view's left edge across this layout's measured width. Example: a view at
     * screen y=500 with height 100 contains rawY=550, so no callback fires.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN && !positiveViewList.isEmpty()) {
            val iterator = positiveViewList.iterator()
            var hasPositiveView = false
            while (iterator.hasNext()) {
                val view = iterator.next()
                val location = DensityUtil.getLocationOnScreen(view)
                if (ev.rawY <= (location[1] + view.height) && ev.rawY >= location[1] && ev.rawX >= location[0] && ev.rawX <= location[0] + measuredWidth) {
                    hasPositiveView = true
                     break
                }
            }
            if (!hasPositiveView) {
                dispatchListener?.closePositiveView()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    interface DispatchListener {
        fun closePositiveView()
    }
}
