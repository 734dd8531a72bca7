/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a shimmering layout. The shimmer
 * starts only when the user releases into a refresh. It is left stopped at construction, on
 * finish, on detach, and when the state returns to None or PullDownToRefresh. Each stop calls
 * startShimmer and then stopShimmer on the same view, so it ends stopped.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet

import com.melverex.exchange.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalAbstract

class TieRefreshHeader : InternalAbstract, RefreshHeader {
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Inflates the header content into this view before stopAnim looks up the shimmer.
        inflate(context, R.layout.refresh_header_tie, this)
        stopAnim()
    }


    /**
     * Leaves the shimmer stopped and passes the superclass result through unchanged.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        findViewById<ShimmerFrameLayout>(R.id.loading_tie).startShimmer()
        findViewById<ShimmerFrameLayout>(R.id.loading_tie).stopShimmer()
        return super.onFinish(refreshLayout, success)
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // Other states, such as Refreshing, leave the shimmer as it is, so it keeps running from
        // release until finish.
        when (newState) {
            RefreshState.None,RefreshState.PullDownToRefresh->{
                stopAnim()
            }
            RefreshState.RefreshReleased -> {
                findViewById<ShimmerFrameLayout>(R.id.loading_tie).startShimmer()
            }
            else -> {
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnim()
    }

    private fun stopAnim() {
        findViewById<ShimmerFrameLayout>(R.id.loading_tie).startShimmer()
        findViewById<ShimmerFrameLayout>(R.id.loading_tie).stopShimmer()
    }
}
