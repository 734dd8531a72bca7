/*
 * Shows a first-use guide popup over an anchor view: a header image sized to the anchor, a
 * triangle pointer, content text, and either one confirm button or two buttons. Callers set it up
 * through the chainable setters, then call one show method. On the first show, the method posts to
 * the anchor so its size is known, builds the content with initRootView and wraps it in a
 * CustomPopWindow; later shows reuse that window. When the header is hidden, a mask view
 * highlights the anchor's rect and the status bar is darkened until dismiss.
 */
package com.melverex.exchange.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import android.widget.PopupWindow.OnDismissListener
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.utils.AndroidBug5497Workaround
import com.example.zhouwei.library.CustomPopWindow
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 新手引导提示
 */
class GuidePopWindow constructor(var mContext: Context?) {
    /**
     * Used only when the content is wider than the anchor: START places the triangle at
     * triangleMargin, END centres it over a TextView's end drawable, and both CENTER values tie it
     * to the header's two edges.
     */
    enum class TriangleDirection {
        START, CENTER, CENTER_AND_CONTENT_LEFT, END
    }

    /**
     * Null until the first show builds it; later shows only re-show it, so settings changed after
     * that never reach the existing view.
     */
    private var mPopWindow: CustomPopWindow? = null

    var mContent: CharSequence? = ""
    var mButtonText = ""
    var mFirstButtonText = ""
    var mSecondButtonText = ""
    /**
     * Each button listener runs inside the button's click handler, before the popup is dismissed.
     */
    var mButtonListener: OnClickListener? = null
    var mFirstButtonListener: OnClickListener? = null
    var mSecondButtonListener: OnClickListener? = null
    /**
     * Negative means the header takes the anchor's height; zero or more overrides it and, when the
     * header is hidden, also sets the highlight rect's height.
     */
    var headerHeight = -1
    /**
     * Only values above zero are applied to the content container; otherwise the layout's own
     * width stays.
     */
    var contentWidth = -1
    /**
     * Only showAsDropDownRight sets this to false, which makes initRootView shift the header by
     * getHeaderXOffset.
     */
    var headerIsLeft = true
    var triangleDirection = TriangleDirection.CENTER
    var rightMargin = 0 //如果是右对齐的时候，所留出的间距
    /**
     * Holds the status bar colour captured before darkening; the highlight popup's dismiss
     * listener writes it back.
     */
    var windowStatusBarColor = Color.WHITE
    /**
     * When false, the header image becomes invisible and the mask view highlights the anchor
     * instead.
     */
    var showHeader = true
    var mDismissListener: OnDismissListener? = null
    var rootView: View? = null
    /**
     * Read only by the START direction, as the triangle's start margin.
     */
    var triangleMargin = 0

    fun headerHeight(height: Int): GuidePopWindow {
        headerHeight = height
        return this
    }

    fun contentWidth(width: Int): GuidePopWindow {
        contentWidth = width
        return this
    }

    fun triangleDirection(direction: TriangleDirection): GuidePopWindow {
        triangleDirection = direction
        return this
    }

    fun triangleMargin(margin: Int): GuidePopWindow {
        triangleMargin = margin
        return this
    }

    fun showHeader(isShow: Boolean): GuidePopWindow {
        showHeader = isShow
        return this
    }

    fun setContent(content: CharSequence): GuidePopWindow {
        mContent = content
        return this
    }

    fun setContent(textId: Int): GuidePopWindow {
        // With no context this falls back to an empty string.
        mContent = mContext?.getString(textId) ?: ""
        return this
    }

    fun setButtonText(text: String): GuidePopWindow {
        mButtonText = text
        return this
    }

    fun setButtonText(textId: Int): GuidePopWindow {
        // An empty button text makes initRootView show the two-button layout instead of the single
        // confirm button.
        mButtonText = mContext?.getString(textId) ?: ""
        return this
    }

    fun setFirstButtonText(text: String): GuidePopWindow {
        mFirstButtonText = text
        return this
    }

    fun setFirstButtonText(textId: Int): GuidePopWindow {
        mFirstButtonText = mContext?.getString(textId) ?: ""
        return this
    }

    fun setSecondButtonText(text: String): GuidePopWindow {
        mSecondButtonText = text
        return this
    }

    fun setSecondButtonText(textId: Int): GuidePopWindow {
        mSecondButtonText = mContext?.getString(textId) ?: ""
        return this
    }

    fun setButtonListener(listener: OnClickListener): GuidePopWindow {
        mButtonListener = listener
        return this
    }

    fun setFirstButtonListener(listener: OnClickListener): GuidePopWindow {
        mFirstButtonListener = listener
        return this
    }

    fun setSecondButtonListener(listener: OnClickListener): GuidePopWindow {
        mSecondButtonListener = listener
        return this
    }

    fun setDismissListener(listener: OnDismissListener): GuidePopWindow {
        mDismissListener = listener
        return this
    }


    /**
     * Inflates the guide layout and applies every configuration field using the anchor's current
     * size, so it has to run after the anchor is laid out, which the show methods ensure by
     * posting; it also leaves the root measured for sizing the popup.
     */
    private fun initRootView(anchor: View) {
        rootView = LayoutInflater.from(
            mContext
        ).inflate(R.layout.pop_guide, null, false)
        rootView?.let {
            // The header's LayoutParams object is kept in params and also assigned to the header,
            // so the setMargins calls further down change the header too.
            val params = (it.findViewById<ImageView>(R.id.iv_header).layoutParams as ConstraintLayout.LayoutParams).apply {
                // Example: headerHeight -1 with a 48px-tall anchor gives a 48px header;
                // headerHeight 0 gives a zero-height header.
                height = if (headerHeight >= 0) headerHeight else anchor.height
                width = anchor.width
                it.findViewById<ImageView>(R.id.iv_header).layoutParams = this

            }
            if (contentWidth > 0) {
                it.findViewById<ConstraintLayout>(R.id.cl_content).layoutParams.let { layoutParams ->
                    layoutParams as? ConstraintLayout.LayoutParams
                }?.apply {
                    width = contentWidth
                    it.findViewById<ConstraintLayout>(R.id.cl_content).layoutParams = this
                }
            }
            it.findViewById<TextView>(R.id.tv_content).text = mContent


            // A non-empty single-button text shows only tv_confirm; otherwise both the first and
            // second buttons are shown with their texts, even if those are empty.
            if (!TextUtils.isEmpty(mButtonText)) {
                it.findViewById<TextView>(R.id.tv_confirm).text = mButtonText
                it.findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
                // The click runs the caller's listener first, then dismisses the popup, then
                // reports the click to Sensors Data.
                it.findViewById<TextView>(R.id.tv_confirm)
                    .setOnClickListener { v: View ->
                        mButtonListener?.onClick(v)
                        mPopWindow?.dissmiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
            } else {
                it.findViewById<TextView>(R.id.btn_first).visibility = View.VISIBLE
                it.findViewById<TextView>(R.id.btn_second).visibility = View.VISIBLE
                it.findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
                it.findViewById<TextView>(R.id.btn_first).text = mFirstButtonText
                it.findViewById<TextView>(R.id.btn_second).text = mSecondButtonText

                it.findViewById<TextView>(R.id.btn_first)
                    .setOnClickListener { v: View ->
                        mFirstButtonListener?.onClick(v)
                        mPopWindow?.dissmiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                it.findViewById<TextView>(R.id.btn_second)
                    .setOnClickListener { v: View ->
                        mSecondButtonListener?.onClick(v)
                        mPopWindow?.dissmiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
            }
            // Measuring with unspecified specs fills measuredWidth and measuredHeight, which
            // getHeaderXOffset, the width check below and the show methods read, so it must come
            // before them.
            it.measure(0, 0)
            // Right-aligned mode: the left margin moves the header under the anchor inside a popup
            // whose left edge getXOffset computes the same way.
            if (!headerIsLeft) {
                params.setMargins(
                    getHeaderXOffset(anchor),
                    0,
                    0,
                    0
                )
            }
            if (!showHeader) {
                it.findViewById<ImageView>(R.id.iv_header).visibility =
                    View.INVISIBLE
                it.findViewById<MyMaskView>(R.id.mask_view).visibility =
                    View.VISIBLE
                // The highlight rect starts as the anchor's visible area in global coordinates and
                // is moved up by the status bar height.
                Rect().apply {
                    anchor.getGlobalVisibleRect(this)
                    // This cast requires an Activity context and throws ClassCastException
                    // otherwise.
                    top -= StatusBarUtil.getStatusBarHeight(mContext as Activity)
                    // A partly clipped anchor, for example 120px visible of a measured 200px, gets
                    // a rect reset to start at 0 with width 200.
                    if (right - left < anchor.measuredWidth) {
                        left = 0
                        right = left + anchor.measuredWidth
                    }
                    if (headerHeight >= 0) {
                        bottom = top + headerHeight
                    }
                    it.findViewById<MyMaskView>(R.id.mask_view).setTargetRect(this)
                    // The current colour is saved before it is replaced, so the dismiss listener
                    // in showAtLocationHighLight can restore it.
                    if (mContext is Activity) {
                        (mContext as Activity).let { activity ->
                            windowStatusBarColor = activity.window.statusBarColor
                            StatusBarUtil.setWindowStatusBarColor(
                                activity.window,
                                ContextCompat.getColor(
                                    mContext!!,
                                    R.color.base_color_000000_75
                                )
                            )
                        }

                    }
                    it.findViewById<MyMaskView>(R.id.mask_view)
                        .setFullingColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.base_color_000000_75
                            )
                        )

                    // Puts the invisible header at the highlight rect's top-left corner, so
                    // constraints tied to the header follow the anchor's position.
                    params.setMargins(left, top, 0, 0)
                }
            }
            // Starts from the inflated layout's constraints and overrides only horizontal links of
            // the triangle and content.
            val set = ConstraintSet()
            set.clone(it.findViewById<ConstraintLayout>(R.id.ll_root))
            // Direction is honoured only when the content is wider than the anchor; otherwise the
            // triangle's and content's ends are tied to the parent's end.
            if (anchor.width < it.findViewById<ConstraintLayout>(R.id.cl_content).measuredWidth) {
                when (triangleDirection) {
                    TriangleDirection.END -> {
                        // For an anchor that is not a TextView, END leaves the cloned constraints
                        // as they are.
                        if (anchor is TextView) {
                            // Half the end drawable's width, assuming paddingRight equals the end
                            // padding. Example: compoundPaddingEnd 42, drawable padding 8,
                            // paddingRight 10 gives 12; with width 200 and a 20px triangle the
                            // margin is 200-10-12-10 = 168 plus leftMargin, centring the triangle
                            // at 178.
                            val lastTextLeft =
                                (anchor.compoundPaddingEnd - anchor.compoundDrawablePadding - anchor.paddingRight) / 2
                            set.connect(
                                it.findViewById<ImageView>(R.id.iv_triangle).id,
                                ConstraintSet.START,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.START,
                                anchor.width - anchor.paddingRight - lastTextLeft -
                                        it.findViewById<ImageView>(R.id.iv_triangle).measuredWidth / 2 +
                                        params.leftMargin //可能锚点view居中，加上左边距
                            )
                            set.connect(
                                it.findViewById<ConstraintLayout>(R.id.cl_content).id,
                                ConstraintSet.START,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.START,
                                params.leftMargin
                            )
                        }

                    }

                    // Linking both triangle edges to the header centres the triangle over it.
                    TriangleDirection.CENTER -> {
                        set.connect(
                            it.findViewById<ImageView>(R.id.iv_triangle).id,
                            ConstraintSet.START,
                            it.findViewById<ImageView>(R.id.iv_header).id,
                            ConstraintSet.START
                        )
                        set.connect(
                            it.findViewById<ImageView>(R.id.iv_triangle).id,
                            ConstraintSet.END,
                            it.findViewById<ImageView>(R.id.iv_header).id,
                            ConstraintSet.END
                        )
                    }

                    TriangleDirection.CENTER_AND_CONTENT_LEFT -> {
                        set.connect(
                            it.findViewById<ImageView>(R.id.iv_triangle).id,
                            ConstraintSet.START,
                            it.findViewById<ImageView>(R.id.iv_header).id,
                            ConstraintSet.START
                        )
                        set.connect(
                            it.findViewById<ImageView>(R.id.iv_triangle).id,
                            ConstraintSet.END,
                            it.findViewById<ImageView>(R.id.iv_header).id,
                            ConstraintSet.END
                        )
                        // Besides centring the triangle, the content's start is aligned with the
                        // header's start.
                        set.connect(
                            it.findViewById<ConstraintLayout>(R.id.cl_content).id,
                            ConstraintSet.START,
                            it.findViewById<ImageView>(R.id.iv_header).id,
                            ConstraintSet.START,
                        )
                    }

                    // The triangle sits triangleMargin from the parent start while the content
                    // starts at the parent start.
                    TriangleDirection.START -> {
                        set.connect(
                            it.findViewById<ImageView>(R.id.iv_triangle).id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START,
                            triangleMargin
                        )
                        set.connect(
                            it.findViewById<ConstraintLayout>(R.id.cl_content).id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START,
                        )
                    }
                }
            } else {
                //恢复默认的三角指向方向
                set.connect(
                    it.findViewById<ImageView>(R.id.iv_triangle).id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                set.connect(
                    it.findViewById<ConstraintLayout>(R.id.cl_content).id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
            }


            // None of the connections above take effect until the set is applied to the root.
            set.applyTo(it.findViewById<ConstraintLayout>(R.id.ll_root))

        }
    }

    /**
     * 以全屏大小显示在窗口顶部
     */
    fun showAtLocationHighLight(view: View): Boolean {
        // Only the first call builds the window; posting waits until the anchor has been laid out.
        if (mPopWindow == null) {
            view.post {
                //宽度全屏
                initRootView(view)
                // Width is the full screen; height is the real display height minus the navigation
                // bar, e.g. 2400 - 126 = 2274px.
                val metrics = DisplayMetrics()
                val screenHeight = DensityUtil.getScreenHeightPx()
                (mContext as Activity).windowManager?.defaultDisplay?.getRealMetrics(
                    metrics
                )
                val heightValue =
                    metrics.heightPixels - AndroidBug5497Workaround.getNavigationBarHeight(
                        mContext as Activity
                    )
                // Outside touches do not dismiss it and there is no background dimming; the
                // darkening comes from the mask view when the header is hidden.
                mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(rootView)
                    .size(
                        DensityUtil.getScreenWidthPx(),
                        heightValue
                    ) //显示大小
                    .enableOutsideTouchableDissmiss(false)
                    .enableBackgroundDark(false)
                    .setBgDarkAlpha(0f)
                    .create()//创建PopWindow
                    .showAtLocation(view, Gravity.TOP, 0, 0) //显示PopWindow
                // On dismiss the saved status bar colour is written back before the caller's
                // listener is notified.
                mPopWindow?.popupWindow?.setOnDismissListener {
                    (mContext as? Activity)?.let { activity ->
                        StatusBarUtil.setWindowStatusBarColor(
                            activity.window,
                            windowStatusBarColor
                        )
                    }
                    mDismissListener?.onDismiss()
                    mPopWindow?.dissmiss()

                }
            }
        } else {
            mPopWindow?.showAtLocation(view, Gravity.TOP, 0, 0)
        }
        // Returns true on every path, including when the build is still pending in the posted
        // block.
        return true
    }


    fun showAsDropDown(view: View): Boolean {
        if (mPopWindow == null) {
            view.post {
                (mContext as? Activity)?.let {
                    // A finishing Activity gets no popup; the post block just returns.
                    if (it.isFinishing) return@post
                }
                initRootView(view)
                // The popup is exactly the measured content size; a y offset of minus the anchor
                // height moves it up so its top meets the anchor's top instead of its bottom.
                mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(rootView)
                    .size(
                        rootView!!.measuredWidth,
                        rootView!!.measuredHeight
                    ) //显示大小
                    .enableOutsideTouchableDissmiss(false)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.3f)
                    .create()//创建PopWindow
                    .showAsDropDown(
                        view,
                        0,
                        -view.measuredHeight
                    ) //显示PopWindow

                // Dismiss notifies the caller's listener; unlike the highlight variant, it changes
                // no status bar colour.
                mPopWindow?.popupWindow?.setOnDismissListener {
                    mDismissListener?.onDismiss()
                    mPopWindow?.dissmiss()
                }
            }
        } else {
            mPopWindow?.showAsDropDown(
                view,
                0,
                -view.measuredHeight
            )
        }
        return true
    }

    fun showAsDropDownRight(view: View, xOffset: Int): Boolean {
        if (mPopWindow == null) {
            view.post {
                // These must be set before initRootView, which reads them to offset the header.
                headerIsLeft = false
                rightMargin = xOffset
                initRootView(view)
                // Same sizing as showAsDropDown, but shifted left by getXOffset so the popup hugs
                // the right screen edge.
                mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(rootView)
                    .size(
                        rootView!!.measuredWidth,
                        rootView!!.measuredHeight
                    ) //显示大小
                    .enableOutsideTouchableDissmiss(false)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.3f)
                    .create()//创建PopWindow
                    .showAsDropDown(
                        view,
                        -getXOffset(view, xOffset),
                        -view.measuredHeight
                    ) //显示PopWindow
                mPopWindow?.popupWindow?.setOnDismissListener {
                    mDismissListener?.onDismiss()
                    mPopWindow?.dissmiss()
                }
            }
        } else {
            mPopWindow?.showAsDropDown(
                view,
                -getXOffset(view, xOffset),
                -view.measuredHeight
            )
        }
        return true

    }

    /**
     * 如果锚点View在屏幕的右边。让弹框靠右显示
     */
    private fun getXOffset(view: View, paddingEndPx: Int): Int {
        // The first element of the anchor's window location is used as its horizontal position.
        val position = DensityUtil.getLocationInWindow(view)
        //右边到屏幕的距离
        val end = DensityUtil.getScreenWidthPx() - position[0]
        // Example: screen 1080, anchor x 700, popup 500, padding 20 gives 500-380+20 = 140, so the
        // popup's left is 560 and its right edge is 1060, leaving 20px to the screen edge.
        return rootView!!.measuredWidth - end + paddingEndPx
    }

    /**
     * 往左偏移
     */
    private fun getHeaderXOffset(view: View): Int {
        // Like getXOffset, this depends on rootView having been measured in initRootView.
        val position = DensityUtil.getLocationInWindow(view)
        //弹框靠右对齐时左边的位置
        val end =
            (DensityUtil.getScreenWidthPx() - rootView!!.measuredWidth - rightMargin)
        // Example: screen 1080, popup 500, rightMargin 20 gives 560; an anchor at x 700 gives a
        // 140px header margin, placing the header back over the anchor.
        return position[0] - end
    }

}
