/*
 * A SmartRefreshLayout whose own fling after release is switched off, with everything else taken
 * from the base class.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FlingSmartRefreshLayout extends SmartRefreshLayout {

    public FlingSmartRefreshLayout(Context context) {
        super(context);
    }

    public FlingSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false skips the base fling handling for every release velocity.
     */
    @Override
    protected boolean startFlingIfNeed(float velocityY) {
        return false;
    }
}
