package com.melverex.exchange.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.melverex.exchange.R;

/**
 * A container that, collapsed, shows only the top collapseHeight pixels of its content (one row
 * of options by default) and, expanded, all of it. It starts collapsed unless app:expanded is true;
 * toggle() switches.
 */
public class ExpandableLayout extends FrameLayout {
    private int collapseHeight;
    private boolean expanded = false;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        collapseHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        // app:expanded="true" starts it expanded: a list nothing toggles shows all its rows.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[] {R.attr.expanded});
        expanded = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    public void setCollapseHeight(int collapseHeight) {
        this.collapseHeight = collapseHeight;
        requestLayout();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * True when expanded.
     */
    public boolean getStatus() {
        return expanded;
    }

    public void toggle() {
        expanded = !expanded;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded && getMeasuredHeight() > collapseHeight) {
            setMeasuredDimension(getMeasuredWidth(), collapseHeight);
        }
    }
}
