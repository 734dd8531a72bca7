/*
 * RecyclerView that measures as usual and then shrinks its measured height and width to optional
 * maxima. The maxima are read from layout attributes or set in code, and -1 means no limit.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;

/**
 * 最大宽高限制RecyclerView
 */
public class MaxLimitRecyclerView extends RecyclerView {
    private int mMaxHeight = -1;
    private int mMaxWidth = -1;

    public MaxLimitRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built without attributes, both limits stay -1 and onMeasure keeps the size as measured.
        inti(attrs);
    }

    public MaxLimitRecyclerView(Context context) {
        this(context, null);
    }

    public MaxLimitRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void inti(AttributeSet attrs) {
        if (getContext() == null || attrs == null) {
            return;
        }
        TypedArray typedArray = null;
        try {
            typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MaxLimitRecyclerView);
            // A limit is overwritten only if its attribute is present. A read failure is printed
            // and leaves whatever was read so far, and the array is recycled either way.
            if (typedArray.hasValue(0)) {
                mMaxHeight = typedArray.getDimensionPixelOffset(0, -1);
            }
            if (typedArray.hasValue(1)) {
                mMaxWidth = typedArray.getDimensionPixelOffset(1, -1);
            }
        } catch (Exception E) {
            E.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    public int getmMaxHeight() {
        return mMaxHeight;
    }

    public void setmMaxHeight(int mMaxHeight) {
        // The setters do not request layout; a new limit applies on the next measure.
        this.mMaxHeight = mMaxHeight;
    }

    public int getmMaxWidth() {
        return mMaxWidth;
    }

    public void setmMaxWidth(int mMaxWidth) {
        this.mMaxWidth = mMaxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //最大高度|宽度有效值为正数，-1表示没有最大值限制
        if (mMaxHeight < 0 && mMaxWidth < 0) {
            return;
        }

        int nHeight = getMeasuredHeight();
        int nWidth = getMeasuredWidth();

        //最大高度|宽度有效
        nHeight = (getMeasuredHeight() > mMaxHeight & mMaxHeight != -1) ? mMaxHeight : nHeight;
        // E.g. a measured size of 800x1200 with a max height of 500 and no max width gives
        // 800x500. super.onMeasure has already run with the original specs, so only this view's
        // own size is clamped.
        nWidth = getMeasuredWidth() > mMaxWidth & mMaxWidth != -1 ? mMaxWidth : nWidth;
        setMeasuredDimension(nWidth, nHeight);
    }
}
