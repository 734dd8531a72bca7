package com.melverex.exchange.utils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melverex.exchange.basiclib.utils.StatusBarUtil

/**
 * Android软件盘弹出时影响输入界面布局的问题
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {
    private var statusBarHeight = 0
    private var useStatusBar = false
    /**
     * Read once, when the instance is created.
     */
    private var navigationBarHeight = AppMk.getInstance().navigationBarHeight

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.
    /**
     * The child of the content. This is the outermost layout of the Activity.
     */
    private val mChildOfContent: View

    /**
     * The usable height value prior to the last change. This helps to determine if we should adjust the content's frame's height.
     */
    private var usableHeightPrevious = 0

    /**
     * frameLayout layoutParams to change layout for input window moving.
     */
    private val frameLayoutParams: FrameLayout.LayoutParams

    init {
        val content: FrameLayout = activity.findViewById(android.R.id.content)
        // Needs the content view already set. Without a child, the listener registration below
        // fails.
        mChildOfContent = content.getChildAt(0)
        // The listener runs after every layout pass and keeps this instance alive, since nothing
        // else holds it.
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener {
            possiblyResizeChildOfContent()
        }
        frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        // Only reacts to a changed visible height. Otherwise requestLayout would trigger this
        // listener again on every pass.
        if (usableHeightNow != usableHeightPrevious) {
            val rootView = mChildOfContent.rootView
            val screenHeight = rootView.height
            val hiddenHeight = screenHeight - usableHeightNow

            // When drawing under the status bar, its height is added to the top while the keyboard
            // is open. Otherwise it is subtracted at the bottom when the keyboard is closed.
            val topHeight = if (useStatusBar) {
                statusBarHeight
            } else {
                0
            }
            val bottomHeight = if (useStatusBar) {
                0
            } else {
                statusBarHeight
            }

            // Example: screen 2000, visible 1200, hidden 800 > 500, so the keyboard counts as open
            // and the height becomes 1200 + topHeight.
            if (hiddenHeight > screenHeight / 4) {
                // keyboard probably just became visible
                val heightDifference = screenHeight - usableHeightNow
                frameLayoutParams.height = screenHeight - heightDifference + topHeight
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = screenHeight - navigationBarHeight - bottomHeight
            }
            mChildOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    /**
     * Calculates the height of window is not covered by the soft keyboard, if you want get the keyboard's height, use screenHeight - usableHeight.
     * @return
     */
    private fun computeUsableHeight(): Int {
        val rect = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(rect)
        val result: Int = rect.bottom - rect.top
        return result
    }

    companion object {

        const val NAVIGATION = "navigationBarBackground"

        /**
         * Call this after setContent().
         * useStatusBar : true-绘制到状态栏 false-绘制到状态栏之上
         */
        @JvmStatic
        fun assistActivity(activity: Activity, useStatusBar: Boolean) {
            val androidBug5497Workaround = AndroidBug5497Workaround(activity)
            // Safe to set after construction because the layout listener only fires on a later
            // layout pass.
            androidBug5497Workaround.useStatusBar = useStatusBar
            androidBug5497Workaround.statusBarHeight = StatusBarUtil.getStatusBarHeight(activity)
        }

        /**
         * 判断有无底部虚拟导航键
         */
        @JvmStatic
        fun isNavigationBarExist(activity: Activity): Boolean {
            var vp: ViewGroup?
            if (activity.window.decorView.let { vp = it as? ViewGroup; vp } != null) {
                // Looks only at the decor view's direct children for the navigation bar background
                // view.
                for (index in 0 until vp!!.childCount) {
                    vp!!.getChildAt(index)?.context?.packageName
                    // Views with id -1 are skipped before the resource name lookup.
                    if (vp!!.getChildAt(index)?.id != -1 && NAVIGATION == try { activity.resources.getResourceEntryName(vp!!.getChildAt(index).id) } catch (e: Resources.NotFoundException) { null }) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * 获取底部导航键的高度。
         */
        @JvmStatic
        fun getNavigationBarHeight(activity: Activity): Int {
            // Returns 0 whenever the bar view is absent, even if the dimension exists.
            if (!isNavigationBarExist(activity)) {
                return 0
            }
            val resources = activity.resources
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the dimension is not found.
            return if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }

    }

}
