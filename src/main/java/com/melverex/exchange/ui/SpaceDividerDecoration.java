/*
 * Reserves a fixed gap below every item through getItemOffsets and paints a rectangle into those
 * gaps in onDraw, using a paint colored from R.color.transparent. The gap height comes from the
 * space_divider_height dimension, and setHorizontalMargin and setShowBegin only change how the
 * rectangles are drawn, not the space reserved.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;

public class SpaceDividerDecoration extends RecyclerView.ItemDecoration {
    private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dividerHeight;
    private boolean showAtBegin;
    private float horizontalMargin;

    public SpaceDividerDecoration(Context context) {
        // The color is resolved once, in the constructor, so later theme or resource changes have
        // no effect on an existing instance.
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.transparent));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.space_divider_height);
    }

    public void setShowBegin(boolean showAtBegin) {
        this.showAtBegin = showAtBegin;
    }

    public void setHorizontalMargin(float horizontalMargin) {
        // The argument is converted by DensityUtil.dip2px before it is stored, so onDraw uses the
        // converted value directly.
        this.horizontalMargin = DensityUtil.dip2px(horizontalMargin);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, including the last, gets the bottom offset; no extra space is reserved above
        // the first item even when showAtBegin is set.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        int left = (int) horizontalMargin;
        // Both edges are cut to int, e.g. width 1080 and margin 16.5 give left 16 and right 1064.
        int right = parent.getWidth() - (int) horizontalMargin;
        // Stops before the last attached child: with 3 children, rectangles are drawn under
        // children 0 and 1 only, and with fewer than 2 children nothing is drawn.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            float top = child.getBottom();
            float bottom = child.getBottom() + dividerHeight;

            if(i == 0 && showAtBegin) {
                // This extra rectangle runs from the first attached child's top edge downward by
                // dividerHeight.
                canvas.drawRect(left, child.getTop(), right, child.getTop() + dividerHeight, dividerPaint);
            }
            canvas.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
