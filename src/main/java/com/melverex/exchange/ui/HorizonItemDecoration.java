/*
 * Reserves a gap to the right of every item in a RecyclerView, equal in width to the themed
 * divider height, which suits horizontal lists. It draws nothing itself. The constructors also
 * resolve a divider colour and side paddings from the theme, but getItemOffsets reads only
 * dividerHeight.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.evleza.klinelib.util.DisplayUtils;

public class HorizonItemDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint = new Paint();
    private int dividerHeight;
    private int paddingLeft;
    private int paddingRight;

    public HorizonItemDecoration(Context context) {
        this.dividerPaint.setColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_divider_color));
        // Divider thickness in pixels, taken from the divider_height dimension resource.
        this.dividerHeight = 1 * context.getResources().getDimensionPixelSize(R.dimen.divider_height);
        this.paddingLeft = context.getResources().getDimensionPixelSize(R.dimen.base_margin_normal);
        this.paddingRight = context.getResources().getDimensionPixelSize(R.dimen.base_margin_normal);

    }

    public HorizonItemDecoration(Context context, int paddingRight) {
        this.dividerPaint.setColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_divider_color));
        this.dividerHeight = 1 * context.getResources().getDimensionPixelSize(R.dimen.divider_height);
        // The argument is in dp and is converted to pixels; both paddings take this same converted
        // value.
        this.paddingRight = DisplayUtils.dip2px(context, paddingRight);
        this.paddingLeft = DisplayUtils.dip2px(context, paddingRight);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base implementation zeroes the rect, so only the right offset is non-zero, and each
        // item, including the last one, gets the gap.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = this.dividerHeight;

    }

}
