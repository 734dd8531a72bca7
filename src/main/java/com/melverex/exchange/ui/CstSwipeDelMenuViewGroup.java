/*
 * Lays out a swipeable row by placing its first child at full width and the remaining children
 * side by side past its right edge, then uses the view's own horizontal scroll to slide them into
 * sight. Touches flow from onInterceptTouchEvent, which takes over once a horizontal move passes
 * the touch slop, to onTouchEvent, which follows the finger. On release, onTouchEvent snaps the
 * row open or closed through the Scroller and computeScroll. The static sOpenView is shared by
 * every instance in the process and records the open row.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row whose first child is the content and whose other children are menu buttons hidden to
 * its right; dragging left reveals them. Only one row is open at a time: opening one closes the
 * one that was open, and closeViewCache() closes it from outside.
 */
public class CstSwipeDelMenuViewGroup extends ViewGroup {

    /**
     * Set only by smoothOpen, and cleared by smoothClose, closeViewCache and detaching, so it
     * names at most one row.
     */
    private static CstSwipeDelMenuViewGroup sOpenView;

    private final Scroller scroller;
    private final int touchSlop;
    /**
     * Sum of the visible menu children's widths, recomputed on each measure; it is the largest
     * scroll offset.
     */
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;

    public CstSwipeDelMenuViewGroup(Context context) {
        this(context, null);
    }

    public CstSwipeDelMenuViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CstSwipeDelMenuViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Closes the row that is open, if any.
     */
    public static void closeViewCache() {
        if (sOpenView != null) {
            sOpenView.smoothClose();
            // smoothClose has already cleared it, since the open row was sOpenView; this keeps it
            // null either way.
            sOpenView = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Height comes from the content child alone; if that child is GONE, the row measures 0
            // tall.
            if (i == 0) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Menu children take their own width but are forced to the content's height, so the
            // buttons fill the row.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec);
            menuWidth += child.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // With a width of 1080 px and two 200 px buttons, the content spans 0 to 1080 and the
            // buttons 1080 to 1480, so a scroll of 400 shows both.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                if (sOpenView != null && sOpenView != this) {
                    // A new touch on any other row first closes the row left open.
                    closeViewCache();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is checked, so a vertical move leaves the gesture to
                // the children and the parent list.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Keeps the parent list from taking the gesture back while the row is being
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Moving the finger left gives a positive dx and opens the row further. The target
                // is clamped to 0..menuWidth, e.g. a scroll of 380 plus 40 with a menuWidth of 400
                // stops at 400.
                float dx = lastX - ev.getX();
                lastX = ev.getX();
                int target = (int) Math.max(0, Math.min(menuWidth, getScrollX() + dx));
                scrollTo(target, 0);
                dragging = true;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps at half the menu width: with 400 px, a release at 201 opens and a release
                // at 200 closes.
                if (getScrollX() > menuWidth / 2) {
                    smoothOpen();
                } else {
                    smoothClose();
                }
                // Lets the list intercept touches again once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void smoothOpen() {
        sOpenView = this;
        // Covers the remaining distance from the current offset to menuWidth over the Scroller's
        // default duration.
        scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0);
        // invalidate leads to a redraw, which calls computeScroll and keeps the animation
        // stepping.
        invalidate();
    }

    private void smoothClose() {
        if (sOpenView == this) {
            sOpenView = null;
        }
        // Moves back by the whole current offset to 0; on a row already closed this is a
        // zero-distance scroll.
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // Each step requests another frame until computeScrollOffset reports the animation
            // done.
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (sOpenView == this) {
            sOpenView = null;
        }
        // Jumps to closed without animation, so a list that reuses this view gets it back closed.
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
