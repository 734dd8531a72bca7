// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * The chart's drawing area (content rect inside the offsets) and its zoom and pan state. A scale
 * of 1 and translation of 0 show the whole data range; zooming in scales the content around a
 * point and panning moves it, both kept within the data range. The x direction may be dragged
 * past the newest value by the drag offset.
 */
public class ViewPortHandler {

    private final RectF mContentRect = new RectF();
    private float mChartWidth = 0f;
    private float mChartHeight = 0f;

    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;

    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;
    private float mMinScaleY = 1f;
    private float mMaxScaleY = Float.MAX_VALUE;

    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mTransX = 0f;
    private float mTransY = 0f;

    /**
     * Pixels the content may be dragged left past its right end.
     */
    private float mTransOffsetX = 0f;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom);
    }

    public boolean hasChartDimens() {
        return mChartHeight > 0 && mChartWidth > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mOffsetLeft = offsetLeft;
        mOffsetTop = offsetTop;
        mOffsetRight = offsetRight;
        mOffsetBottom = offsetBottom;
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
        limitTransAndScale();
    }

    public float offsetLeft() {
        return mOffsetLeft;
    }

    public float offsetRight() {
        return mOffsetRight;
    }

    public float offsetTop() {
        return mOffsetTop;
    }

    public float offsetBottom() {
        return mOffsetBottom;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public MPPointF getContentCenter() {
        return MPPointF.getInstance(mContentRect.centerX(), mContentRect.centerY());
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    /**
     * The one-pixel tolerance keeps points lying exactly on an edge inside.
     */
    public boolean isInBoundsLeft(float x) {
        return x >= mContentRect.left - 1;
    }

    public boolean isInBoundsRight(float x) {
        return x <= mContentRect.right + 1;
    }

    public boolean isInBoundsTop(float y) {
        return y >= mContentRect.top - 1;
    }

    public boolean isInBoundsBottom(float y) {
        return y <= mContentRect.bottom + 1;
    }

    /**
     * Moves something of the given width that starts at x so that it lies within the content's
     * left and right edges: with content right 300, x 290 and width 20 gives 280.
     */
    public float fixLeftRightBound(float x, float width) {
        if (x + width > mContentRect.right) {
            return mContentRect.right - width;
        }
        if (x < mContentRect.left) {
            return mContentRect.left;
        }
        return x;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getTransX() {
        return mTransX;
    }

    public float getTransY() {
        return mTransY;
    }

    public void setMinimumScaleX(float xScale) {
        mMinScaleX = Math.max(xScale, 1f);
        limitTransAndScale();
    }

    public void setMaximumScaleX(float xScale) {
        mMaxScaleX = xScale == 0f ? Float.MAX_VALUE : xScale;
        limitTransAndScale();
    }

    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
        mMinScaleX = Math.max(minScaleX, 1f);
        mMaxScaleX = maxScaleX == 0f ? Float.MAX_VALUE : maxScaleX;
        limitTransAndScale();
    }

    public void setMinimumScaleY(float yScale) {
        mMinScaleY = Math.max(yScale, 1f);
        limitTransAndScale();
    }

    /**
     * Offset in dp by which the newest values may be dragged clear of the right edge.
     */
    public void setDragOffsetX(float offset) {
        mTransOffsetX = Utils.convertDpToPixel(offset);
        limitTransAndScale();
    }

    public boolean hasNoDragOffset() {
        return mTransOffsetX <= 0f;
    }

    public boolean isFullyZoomedOut() {
        return isFullyZoomedOutX() && isFullyZoomedOutY();
    }

    public boolean isFullyZoomedOutX() {
        return !(mScaleX > mMinScaleX || mMinScaleX > 1f);
    }

    public boolean isFullyZoomedOutY() {
        return !(mScaleY > mMinScaleY || mMinScaleY > 1f);
    }

    /**
     * Multiplies the current scale and keeps the content point under (x, y) in place.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float px = x - mContentRect.left;
        float py = y - mContentRect.top;
        float oldScaleX = mScaleX;
        float oldScaleY = mScaleY;
        mScaleX = clamp(mScaleX * scaleX, mMinScaleX, mMaxScaleX);
        mScaleY = clamp(mScaleY * scaleY, mMinScaleY, mMaxScaleY);
        mTransX = px - (px - mTransX) * (mScaleX / oldScaleX);
        mTransY = py - (py - mTransY) * (mScaleY / oldScaleY);
        limitTransAndScale();
    }

    /**
     * Sets scale and translation at once (e.g. copied from a coupled chart) and keeps them in
     * range.
     */
    public void setTouch(float scaleX, float scaleY, float transX, float transY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mTransX = transX;
        mTransY = transY;
        limitTransAndScale();
    }

    public void translate(float dx, float dy) {
        mTransX += dx;
        mTransY += dy;
        limitTransAndScale();
    }

    private void limitTransAndScale() {
        mScaleX = clamp(mScaleX, mMinScaleX, mMaxScaleX);
        mScaleY = clamp(mScaleY, mMinScaleY, mMaxScaleY);
        float maxTransX = -mContentRect.width() * (mScaleX - 1f);
        mTransX = clamp(mTransX, maxTransX - mTransOffsetX, 0f);
        float maxTransY = -mContentRect.height() * (mScaleY - 1f);
        mTransY = clamp(mTransY, maxTransY, 0f);
    }

    private static float clamp(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }
}
