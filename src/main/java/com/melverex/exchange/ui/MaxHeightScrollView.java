/*
 * Scroll view whose height is capped at a configurable maximum and which can optionally stop every
 * ancestor from intercepting its touch gestures.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.melverex.exchange.R;

public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;
    /**
     * 是否禁止父布局拦截触摸时间，包括所有父布局，不限于第一个父布局
     * true ：禁止所有父布局拦截滑动事件，顶层的overscroll滚动效果也被禁用
     * false：不处理事件，交由父布局拦截处理
     */
    private boolean disallowIntercept;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // Index 1 of the styleable holds the maximum height and index 0 the intercept flag; a
        // missing height reads as 0.
        maxHeight = typedArray.getDimensionPixelSize(1, 0);
        disallowIntercept = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is combined with maxHeight. The view may grow up to maxHeight,
        // or up to the parent's offered height where that is less.
        int allowedHeight = maxHeight;
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // E.g. with maxHeight 300, an EXACTLY 500 parent gives AT_MOST 300, an AT_MOST 200
            // parent gives 200 and an UNSPECIFIED parent gives 300. Because the spec becomes
            // AT_MOST, the view can end up shorter than an exact parent height when its content is
            // smaller.
            allowedHeight = Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec));
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(allowedHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (disallowIntercept && (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE)) {
            // The request is sent on every down and move event, so it is renewed throughout a
            // gesture, and requestDisallowInterceptTouchEvent passes it up through each parent.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        // Does not request a new layout; the new value applies at the next measure pass.
        this.maxHeight = maxHeight;
    }

    public void setDisallowIntercept(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
    }
}
