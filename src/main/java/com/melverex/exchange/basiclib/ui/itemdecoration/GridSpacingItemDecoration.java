/*
 * Sets per-item offsets so a grid RecyclerView gets even gaps between its cells. Each item's
 * column comes from its adapter position modulo spanCount. The horizontal spacing is then split
 * between the item's left and right sides so that neighbouring sides add up to one spacing.
 * includeEdge also pads the outer left and right edges, includeTop gives only the first row a top
 * gap, and includeBottom gives every item a bottom gap. Any exception is printed and leaves
 * outRect as it was.
 */
package com.melverex.exchange.basiclib.ui.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *  @desc :网格item之间添加达到填充效果
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private boolean includeEdge;
    private int spacing;
    private boolean includeTop;
    private boolean includeBottom;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this(spanCount, spacing, includeEdge, true, true);
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean includeTop, boolean includeBottom) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeTop = includeTop;
        this.includeBottom = includeBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            int position = parent.getChildAdapterPosition(view); // item position
            // The column assumes each item fills exactly one span; a spanCount of 0 throws
            // ArithmeticException here, which the catch below swallows.
            int column = position % spanCount; // item column
            if (includeEdge) {
                // With spanCount 3 and spacing 30, left/right come out as 30/10, 20/20 and 10/30,
                // so each inner gap is 10+20=30 and each outer edge is 30.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                // Positions below spanCount form the first row, so only that row gets a top gap.
                if (includeTop && position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                if (includeBottom) {
                    outRect.bottom = spacing; // item bottom
                }
            } else {
                // With spanCount 3 and spacing 30, left/right are 0/20, 10/10 and 20/0, so the
                // inner gaps are 30 and the outer edges are 0.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (includeTop && position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                if (includeBottom) {
                    outRect.bottom = spacing; // item bottom
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
