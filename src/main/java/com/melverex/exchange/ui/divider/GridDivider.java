/*
 * Reserves gaps between the cells of a grid RecyclerView and paints those gaps with a solid color.
 * getItemOffsets sets the gap around each item, and onDraw paints bars into the same space. Both
 * work out an item's column and row from its adapter position modulo the span count, which keeps
 * each bar inside its gap. A GridLayoutManager is required because both methods cast to it. When
 * lineHeight is positive, onDraw overwrites the shared linePadding field for every child it draws.
 */
package com.melverex.exchange.ui.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.basiclib.utils.DensityUtil;

public class GridDivider extends RecyclerView.ItemDecoration {

    /**
     * Gap width in pixels. Inner gaps are split as spacing / 2 on each side, so spacing 5 gives 2
     * + 2 = 4 pixels between two cells.
     */
    private final int spacing;

    /**
     * When true, the first row also gets a top gap and a top bar.
     */
    private final boolean includeTop;
    /**
     * When true, the outer side of the first and last column gets a full spacing gap and bar.
     */
    private final boolean includeEdge;

    private final Paint mColorPaint;
    /**
     * Overwritten per child in onDraw whenever lineHeight is positive, so the constructor value
     * only holds while lineHeight is 0.
     */
    private int linePadding;    //line 上下左右的padding，用于限制线的长度
    private int lineHeight;


    public GridDivider(@ColorInt int color) {
        this(color, 0);
    }

    /**
     * The default spacing is 1 dp converted to pixels, with no edge or top gaps.
     */
    public GridDivider(@ColorInt int color, int linePadding) {
        this(color,
                DensityUtil.dp2px(1),
                linePadding,
                false,
                false);
    }

    public GridDivider(@ColorInt int color, int spacing, int linePadding) {
        this(color,
                spacing,
                linePadding,
                false,
                false);
    }

    /**
     * @param color       颜色
     * @param spacing     item间距
     * @param linePadding line上下padding
     * @param includeEdge 是否在边缘绘制
     * @param includeTop  顶部是否绘制
     */
    public GridDivider(@ColorInt int color, int spacing, int linePadding, boolean includeEdge, boolean includeTop) {
        this.spacing = spacing;
        this.linePadding = linePadding;
        this.includeEdge = includeEdge;
        this.includeTop = includeTop;
        mColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mColorPaint.setColor(color);
    }

    /**
     * Fixes the bar length by centring it on each child. For example, a 100 px child with
     * lineHeight 40 gets linePadding (100 - 40) / 2 = 30.
     */
    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With no layout manager attached, outRect is left unchanged and the item gets no gap.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (gridLayoutManager == null) {
            return;
        }
        int mSpanCount = gridLayoutManager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // This assumes each item fills one span. For example, span count 3 and position 7 give
        // column 1.
        int column = position % mSpanCount; // item column
        // With a span count of 1, only this branch runs, so the single column gets spacing / 2 on
        // the right.
        if (column == 0) {
            outRect.left = includeEdge ? spacing : 0;
            outRect.right = spacing / 2;
        } else if (column == mSpanCount - 1) {
            outRect.left = spacing / 2;
            outRect.right = includeEdge ? spacing : 0;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }
        // With span count 3, positions 0 to 2 form the first row and get no top gap unless
        // includeTop is set.
        outRect.top = (includeTop) || position >= mSpanCount ? spacing : 0;  //only set top from the second line
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (gridLayoutManager == null) {
            return;
        }
        int mSpanCount = gridLayoutManager.getSpanCount();

        // Bars are drawn outside each attached child's bounds, in the space getItemOffsets
        // reserved.
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            if (view == null) {
                continue;
            }
            // Uses the adapter position, matching getItemOffsets.
            int position = parent.getChildAdapterPosition(view);
            int column = position % mSpanCount; // item column

            if (lineHeight > 0) {
                // Integer halving, clamped to 0 when lineHeight exceeds the child's height.
                linePadding = Math.max(0, (view.getBottom() - view.getTop() - lineHeight) / 2);
            }

            // The first column gets a full-width left bar only with includeEdge; the other columns
            // get a half bar that meets the neighbour's right half.
            if (column == 0) {
                if (includeEdge) {
                    // left edge
                    c.drawRect(
                            view.getLeft() - spacing,
                            view.getTop() + linePadding,
                            view.getLeft(),
                            view.getBottom() - linePadding,
                            mColorPaint);
                }
            } else {
                // left
                c.drawRect(
                        view.getLeft() - spacing / 2,
                        view.getTop() + linePadding,
                        view.getLeft(),
                        view.getBottom() - linePadding,
                        mColorPaint);
            }
            // The last column mirrors the left side: a full right bar only with includeEdge, a
            // half bar otherwise.
            if (column == mSpanCount - 1) {
                if (includeEdge) {
                    // right edge
                    c.drawRect(
                            view.getRight(),
                            view.getTop() + linePadding,
                            view.getRight() + spacing,
                            view.getBottom() - linePadding,
                            mColorPaint);
                }
            } else {
                // right
                c.drawRect(
                        view.getRight(),
                        view.getTop() + linePadding,
                        view.getRight() + spacing / 2,
                        view.getBottom() - linePadding,
                        mColorPaint);
            }
            // The top bar spans the child's width and is inset horizontally by the same
            // linePadding used vertically for the side bars.
            if ((includeTop) || position >= mSpanCount) {  // only draw top from the second line
                // top
                c.drawRect(view.getLeft() + linePadding, view.getTop() - spacing, view.getRight() - linePadding, view.getTop(), mColorPaint);
            }
        }
    }
}
