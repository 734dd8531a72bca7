// Stand-in for lwj ViewPagerIndicator (not served): only the members this app calls.
package com.lwj.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, the one of the page shown filled. The dot follows the pager
 * as it is dragged.
 */
public class ViewPagerIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private int mCount;
    private int mPosition;
    private float mOffset;
    private ViewPager mViewPager;

    private final ViewPager.OnPageChangeListener mListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mPosition = position;
            mOffset = positionOffset;
            invalidate();
        }
    };

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 10 * density;
    }

    /**
     * Follows the pager; count is the number of real pages. A pager whose adapter goes round
     * (loop) counts past count; either way page n marks dot n % count.
     */
    public void setViewPager(ViewPager viewPager, int count, boolean loop) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mListener);
        }
        mViewPager = viewPager;
        mCount = count;
        mPosition = viewPager.getCurrentItem();
        mOffset = 0;
        viewPager.addOnPageChangeListener(mListener);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mCount * 2 * mRadius + Math.max(0, mCount - 1) * (mSpacing - 2 * mRadius)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount <= 0) {
            return;
        }
        float rowWidth = (mCount - 1) * mSpacing;
        float startX = (getWidth() - rowWidth) / 2f;
        float y = getHeight() / 2f;
        mPaint.setColor(Color.argb(0x66, 0xff, 0xff, 0xff));
        for (int i = 0; i < mCount; i++) {
            canvas.drawCircle(startX + i * mSpacing, y, mRadius, mPaint);
        }
        int current = mPosition % mCount;
        float x = startX + current * mSpacing;
        if (current < mCount - 1) {
            x += mOffset * mSpacing;
        }
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, mRadius, mPaint);
    }
}
