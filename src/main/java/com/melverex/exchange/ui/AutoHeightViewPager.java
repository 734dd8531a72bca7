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
     * The page with as many pages laid out left of it as its position. The children are not in
     * position order (the current page is added first, then the ones left of it, then the right
     * ones; pages made again later go last). Each pager here keeps all its pages, so the leftmost
     * is page 0; before the first layout all stand at 0, and the first child, the current page,
     * is taken for page 0. Null while the page is not created.
     */
    private View findPage(int position) {
        if (getAdapter() == null) return null;
        for (int i = 0; i < getChildCount(); i++) {
            int before = 0;
            for (int j = 0; j < getChildCount(); j++) {
                if (getChildAt(j).getLeft() < getChildAt(i).getLeft()) before++;
            }
            if (before == position) return getChildAt(i);
        }
        return null;
    }
}
