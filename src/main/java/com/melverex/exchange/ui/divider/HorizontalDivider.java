/*
 * Spaces the items of a horizontally laid out RecyclerView and paints vertical colored bars in the
 * gaps. getItemOffsets picks the first and last item by adapter position and the adapter's item
 * count. onDraw picks them by index among the currently attached children. A LinearLayoutManager
 * is required because both methods cast to it. spacing and includeEdge can be changed through
 * setters, which do not request a relayout or redraw themselves.
 */
package com.melverex.exchange.ui.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.basiclib.utils.DensityUtil;

public class HorizontalDivider extends RecyclerView.ItemDecoration {

    /**
     * Gap width in pixels. Neighbouring items each add spacing / 2, so spacing 3 gives 1 + 1 = 2
     * pixels.
     */
    private int spacing;

    private boolean includeEdge;

    private final Paint mColorPaint;
    /**
     * Overwritten per child in onDraw whenever lineHeight is positive.
     */
    private int linePadding;    //line 上下左右的padding，用于限制线的长度
    private int lineHeight;


    public HorizontalDivider(@ColorInt int color) {
        this(color, 0);
    }

    /**
     * The default spacing is 1 dp converted to pixels, with no edge gaps.
     */
    public HorizontalDivider(@ColorInt int color, int linePadding) {
        this(color,
                DensityUtil.dp2px(1),
                linePadding,
                false);
    }

    /**
     * @param color       颜色
     * @param spacing     item间距
     * @param linePadding line上下padding
     * @param includeEdge 是否在边缘绘制
     */
    public HorizontalDivider(@ColorInt int color, int spacing, int linePadding, boolean includeEdge) {
        this.spacing = spacing;
        this.linePadding = linePadding;
        this.includeEdge = includeEdge;
        mColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mColorPaint.setColor(color);
    }

    /**
     * The new value applies only the next time offsets are computed and bars are drawn.
     */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    /**
     * A positive value centres each bar to this height. For example, a 60 px child with lineHeight
     * 20 gets linePadding 20.
     */
    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (linearLayoutManager == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // With a single item, only this branch runs, so that item gets spacing / 2 on the right.
        if (position == 0) {
            outRect.left = includeEdge ? spacing : 0;
            outRect.right = spacing / 2;
        } else if (position == linearLayoutManager.getItemCount() - 1) {
            outRect.left = spacing / 2;
            outRect.right = includeEdge ? spacing : 0;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (linearLayoutManager == null) {
            return;
        }

        // Edge bars follow the first and last attached child, while offsets follow adapter
        // positions.
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            if (view == null) {
                continue;
            }

            if (lineHeight > 0) {
                // Integer halving, clamped to 0 when lineHeight is larger than the child.
                linePadding = Math.max(0, (view.getBottom() - view.getTop() - lineHeight) / 2);
            }

            // The left edge bar is drawn only for the first attached child and only with
            // includeEdge; every other child gets a half bar on its left.
            if (i == 0) {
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
            // The right edge bar is drawn only for the last attached child and only with
            // includeEdge; every other child gets a half bar on its right.
            if (i == childCount - 1) {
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
                        view.getBottom() - linePadding ,
                        mColorPaint);
            }
        }
    }
}
