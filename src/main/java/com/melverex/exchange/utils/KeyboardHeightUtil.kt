/*
 * Tracks the height of the visible window area for an activity by listening to global layout
 * passes on the first child of its content frame. assistActivity only constructs an instance, and
 * the listener registered in init keeps it reachable. Each pass measures the visible display
 * frame, and the new height is stored only when it differs from the last one recorded.
 */
package com.melverex.exchange.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

class KeyboardHeightUtil private constructor(activity: Activity) {


    private var usableHeightPrevious = 0
    private val mChildOfContent: View


    init {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        mChildOfContent = content.getChildAt(0)
        // Runs on every layout pass of the view tree, not just when the keyboard opens or closes,
        // hence the comparison with the previous height.
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            mChildOfContent.getWindowVisibleDisplayFrame(r)
            // The frame excludes the area covered by system windows, so its height shrinks when
            // the soft keyboard shows.
            val usableHeightNow = r.bottom - r.top
            if (usableHeightNow != usableHeightPrevious) {
                val rootViewHeight = mChildOfContent.rootView.height
                val softKeyboardHeight = rootViewHeight / 4
                usableHeightPrevious = usableHeightNow
            }
        }
    }

    companion object {
        /**
         * 给 activity 的 ContentView 注册全局布局监听，记录可见区域高度的变化
         */
        @JvmStatic
        fun assistActivity(activity: Activity, showCallback: (Int) -> Unit, hideCallback: () -> Unit) {
            KeyboardHeightUtil(activity)
        }

    }
}
