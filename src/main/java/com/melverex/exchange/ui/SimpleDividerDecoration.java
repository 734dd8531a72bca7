/*
 * A RecyclerView decoration that reserves dividerHeight pixels under each item and paints a
 * divider rectangle there, inset by start and end margins. Options let it also draw a divider
 * above the first item, drop the one after the last item, and fill the inset margins with a second
 * colour. getItemOffsets makes the space during layout and onDraw paints into it. The first/last
 * options only change offsets when the layout manager is a LinearLayoutManager, while onDraw
 * applies them to the attached child views whatever the layout manager.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.DensityUtil;

// 用来装饰在recylerView的item上绘制分割线
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Height in px, read from the divider_height dimension by both constructors. It is also the
     * height used for the first divider when beginDividerHeight is 0.
     */
    private int dividerHeight;//分割线高度
    private Paint dividerPaint;//分割线画笔
    /**
     * Stored in px: setHorizontalMargin converts from dp, while the Px, Start and End setters take
     * px directly.
     */
    private float horizontalMargin;//左边留空距离
    private float horizontalEndMargin;//右边距离

    private boolean showAtBegin;//第一个分割线是否绘制
    private int beginDividerHeight;//第一个分割线的高度，开启showBegin后生效
    private boolean showBeginMargin;//第一个分割线是否也有左右margin ，开启showBegin 后生效

    private boolean showAtLast;//最后一个分割线是否绘制
    /**
     * Null until setBackgroudPaint is called; onDraw only fills the margins while it is set.
     */
    private Paint backgroudPaint;//背景画笔

    /**
     * 默认分割线：高度为divider_height，颜色取主题的分割线颜色
     *
     * @param context
     */
    public SimpleDividerDecoration(Context context) {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_divider_color));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.divider_height) * 1;
    }

    public SimpleDividerDecoration(Context context, int horizontalMargon) {
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_divider_color));
        this.dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.divider_height) * 1;
        // Takes the margin in dp and applies it to both ends; unlike the one-argument constructor,
        // its paint has no anti-alias flag.
        setHorizontalMargin(horizontalMargon);
    }

    public void setDividerPaintColor(Context mcontext, int color) {
        dividerPaint.setColor(ContextCompat.getColor(mcontext, color));
    }

    public void setDividerPaintColor(int color) {
        dividerPaint.setColor(color);
    }

    public int getDividerHeight() {
        return dividerHeight;
    }


    /**
     * 设置分割线高度，单位px
     *
     * @param dividerHeight
     */
    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    /**
     * 设置第一个分割线是否开启
     *
     * @param showAtBegin
     */
    public void setShowBegin(boolean showAtBegin) {
        this.showAtBegin = showAtBegin;
    }

    /**
     * 设置第一个分割线高度
     *
     * @param beginDividerHeight
     */
    public void setBeginDividerHeight(int beginDividerHeight) {
        this.beginDividerHeight = beginDividerHeight;
    }

    /**
     * 设置第一个分割线左右是否有margin
     *
     * @param showBeginMargin
     */
    public void setShowBeginMargin(boolean showBeginMargin) {
        this.showBeginMargin = showBeginMargin;
    }

    /**
     * 设置最后一个分割线是否绘制
     *
     * @param showAtLast
     */
    public void setShowAtLast(boolean showAtLast) {
        this.showAtLast = showAtLast;
    }

    /**
     * 设置边界颜色
     *
     * @param mcontext
     * @param color
     */
    public void setBackgroudPaint(Context mcontext, int color) {
        backgroudPaint = new Paint();
        backgroudPaint.setColor(ContextCompat.getColor(mcontext, color));
    }

    public void setHorizontalMargin(float margin) {
        // Converted with DensityUtil.dip2px and copied to the end margin, so both sides match.
        horizontalMargin = DensityUtil.dip2px(margin);
        horizontalEndMargin = horizontalMargin;
    }

    /**
     * 直接设置左右两端留空距离
     *
     * @return
     */
    public SimpleDividerDecoration setHorizontalMarginPx(int margin) {
        horizontalMargin = margin;
        horizontalEndMargin = horizontalMargin;
        // Returns this so calls can be chained.
        return this;
    }

    public void setHorizontalStartMargin(int startMargin) {
        horizontalMargin = startMargin;
    }

    public void setHorizontalEndMargin(int endMargin) {
        horizontalEndMargin = endMargin;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //设置了一个itemview底部的偏移量
        outRect.bottom = dividerHeight;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Needs an adapter to be attached; the item count is compared with the view's adapter
        // position to find the last item.
        int itemCount = parent.getAdapter().getItemCount();
        if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
            // Without showAtLast the last item gets no bottom offset, so no space is left for a
            // divider under it.
            if (!showAtLast && childAdapterPosition == itemCount - 1) {
                outRect.bottom = 0;
            }
            if (showAtBegin && childAdapterPosition == 0) {
                // A beginDividerHeight of 0 means unset, so the normal height is reserved above
                // the first item instead.
                outRect.top = beginDividerHeight != 0 ? beginDividerHeight : dividerHeight;
            }
        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Counts attached child views, not adapter items. With showAtLast off, the last attached
        // child gets no divider, so 8 visible children draw 7 dividers.
        int childSize = showAtLast ? parent.getChildCount() : parent.getChildCount() - 1;
        int left = (int) horizontalMargin;
        // Right end of each divider in px. For example, a width of 1080 with an end margin of 48
        // gives 1032.
        int edge = parent.getWidth() - (int) horizontalEndMargin;
        for (int i = 0; i < childSize; i++) {
            View itemView = parent.getChildAt(i);
            float top = itemView.getBottom();
            float bottom = itemView.getBottom() + dividerHeight;
            if (i == 0 && showAtBegin) {//第一个分割线特殊处理
                float xLeft = showBeginMargin ? left : 0;
                float yTop = itemView.getTop();
                float xRight = showBeginMargin ? edge : parent.getWidth();
                float yBottom = itemView.getTop() - (beginDividerHeight != 0 ? beginDividerHeight : dividerHeight);
                c.drawRect(xLeft, yTop, xRight, yBottom, dividerPaint);
            }
            c.drawRect(left, top, edge, bottom, dividerPaint);

            //在分割线两侧留空处绘制边界颜色
            if (backgroudPaint != null) {
                c.drawRect(itemView.getLeft(), top, horizontalMargin, bottom, backgroudPaint);
                c.drawRect(edge, top, itemView.getRight(), bottom, backgroudPaint);
            }
        }
    }

}
