/*
 * Spaces the items of a GridLayoutManager list evenly. Each item gets horizontal offsets that add
 * up to the same total in every column, and every row but the first gets a top gap, so no space is
 * added at the outer edges.
 */
package com.melverex.exchange.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    /**
     * Gap in pixels between columns and between rows; the no-argument constructor uses 1.
     */
    private int space;
    private int color;


    public RecycleGridDivider() {
        this(1);
    }

    public RecycleGridDivider(int misc) {
        this(misc, 0);
    }

    public RecycleGridDivider(int misc, int color) {
        space = misc;
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //color可自行设置
        mPaint.setColor(color);
        //设置填充
        mPaint.setStyle(Paint.Style.FILL);
        //设置Divider的高度
        mPaint.setStrokeWidth(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The cast needs the list to use a GridLayoutManager.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int childCount = parent.getChildCount();
        int adapterPosition = parent.getChildAdapterPosition(view);
        // Example: space 12 and spanCount 3 give itemSpace 8. The first column gets right 8, the
        // middle gets 4 and 4, and the last gets left 8, so each item gives up 8 pixels and the
        // columns stay equal.
        int itemSpace = space * (spanCount - 1) / spanCount;
        // Positions below spanCount form the first row, which has no top gap; the column is the
        // position modulo spanCount, which holds when every item takes one span.
        if (adapterPosition < spanCount) {
            int i = adapterPosition % spanCount;
            if (i == 0) {
                outRect.set(0, 0, itemSpace, 0);
            } else if (i == spanCount - 1) {
                outRect.set(itemSpace, 0, 0, 0);
            } else {
                int left = itemSpace / 2;
                outRect.set(left, 0, left, 0);
            }
        } else {
            int i = adapterPosition % spanCount;
            if (i == 0) {
                outRect.set(0, space, itemSpace, 0);
            } else if (i == spanCount - 1) {
                outRect.set(itemSpace, space, 0, 0);
            } else {
                outRect.set(itemSpace / 2, space, itemSpace / 2, 0);
            }

        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
