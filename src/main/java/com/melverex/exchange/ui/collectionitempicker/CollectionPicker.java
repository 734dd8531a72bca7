/*
 * Shows a list of items as chips that wrap like text. setItems builds one TextView per item, a
 * click on a chip reports the item and its index, and an optional drawer restyles each chip by its
 * id. onMeasure and onLayout run the same left-to-right wrapping walk, so the measured height
 * matches where the children are placed. Both skip GONE children and put an 8 dp gap between chips
 * and between lines.
 */
package com.melverex.exchange.ui.collectionitempicker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;

import java.util.ArrayList;
import java.util.List;

/**
 * Chips (one TextView per Item) laid out left to right, wrapping to new lines. A drawer given to
 * drawItemView can restyle each chip from its item id.
 */
public class CollectionPicker extends ViewGroup {
    /**
     * Gap in pixels, used both between chips on a line and between lines.
     */
    private final int spacing;
    /**
     * Stays in the same order as the child views, so child i shows items.get(i).
     */
    private final List<Item> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private ItemViewDrawer itemViewDrawer;

    public CollectionPicker(Context context) {
        this(context, null);
    }

    public CollectionPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = dp(8);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Replaces the chips; null clears them.
     */
    public void setItems(List<Item> list) {
        items.clear();
        removeAllViews();
        if (list != null) {
            items.addAll(list);
        }
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            TextView chip = new TextView(getContext());
            chip.setText(item.text);
            chip.setPadding(dp(10), dp(4), dp(10), dp(4));
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            chip.setTextColor(AAXTheme.INSTANCE.getColor(getContext(), R.attr.base_title_level_1));
            chip.setBackgroundColor(AAXTheme.INSTANCE.getColor(getContext(), R.attr.base_item_color));
            // Each chip captures its own index, and the handler reads the list when the chip is
            // clicked, so it reports whatever setItems last stored at that position.
            final int position = i;
            chip.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(items.get(position), position);
                }
            });
            // A drawer set before setItems is applied here to each new chip; one set afterwards is
            // applied by drawItemView.
            if (itemViewDrawer != null) {
                itemViewDrawer.drawItemView(chip, item.id);
            }
            addView(chip);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Applies the drawer to the chips shown and to those added later.
     */
    public void drawItemView(ItemViewDrawer drawer) {
        this.itemViewDrawer = drawer;
        if (drawer == null) return;
        // Bounded by both counts, so it never indexes past either the children or the items.
        for (int i = 0; i < getChildCount() && i < items.size(); i++) {
            drawer.drawItemView((TextView) getChildAt(i), items.get(i).id);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width available for chips. Children are measured AT_MOST this width, so a chip wider
        // than a row is capped to it.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // A chip wraps only when its line already holds one (x > 0), so an over-wide chip
            // starts at x 0 with no empty line before it. Example: maxWidth 300, chips 120 wide,
            // spacing 8: x goes 0, then 128, then 256, and the third chip wraps because 256 + 120
            // > 300.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            // x includes the gap after each chip, so the wrap check also counts the gap before the
            // next chip.
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Adds the last line, which the loop never closes. With no visible children the height is
        // just the padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // Width always takes the spec's size; the content height is fitted to the spec by
        // resolveSize.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Same wrap rule as onMeasure, applied to the laid-out width, so the positions match
            // the measured height.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                y += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x;
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface ItemViewDrawer {
        void drawItemView(TextView textView, String id);
    }
}
