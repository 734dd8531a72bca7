package com.melverex.exchange.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager (inside a scrolling page) that is as tall as the page it shows. resetHeight(position)
 * adopts the height of that page, e.g. after a page change.
 */
public class AutoHeightViewPager extends ViewPager {
    private int currentPosition = 0;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetHeight(int position) {
        currentPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = findPage(currentPosition);
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = page.getMeasuredHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The pages are added as children in position order (current page first, then the next
     * ones), so the child at the position's index is that page; null while it is not created.
     */
    private View findPage(int position) {
        if (getAdapter() == null || position < 0 || position >= getChildCount()) return null;
        return getChildAt(position);
    }
}
