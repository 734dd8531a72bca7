/*
 * RelativeLayout that measures its children normally and then clamps its own measured width and
 * height to optional maxima from layout attributes, where -1 means no limit.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.melverex.exchange.R;

public class MaxLimitRelativeLayout extends RelativeLayout {

    /**
     * Both limits start at -1 and are assigned only in inti() from the attributes.
     */
    private int mMaxHeight = -1;
    private int mMaxWidth = -1;

    public MaxLimitRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti(attrs);
    }

    public MaxLimitRelativeLayout(Context context) {
        this(context, null);
    }

    public MaxLimitRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void inti(AttributeSet attrs) {
        if (getContext() == null || attrs == null) {
            return;
        }
        TypedArray typedArray = null;
        try {
            typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MaxLimitRelativeLayout);
            // A limit changes only if its attribute is present; failures are printed, and the
            // array is recycled in the finally block.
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
        nWidth = getMeasuredWidth() > mMaxWidth & mMaxWidth != -1 ? mMaxWidth : nWidth;
        setMeasuredDimension(nWidth, nHeight);
    }
}
