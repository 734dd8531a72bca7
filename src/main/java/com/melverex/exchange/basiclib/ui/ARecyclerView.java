/*
 * Wraps one RecyclerView, built in code to fill this layout with its overscroll glow turned off,
 * and at most one empty view added after it. The adapter and layout-manager methods pass straight
 * through to that inner list. The one-argument setEmptyView picks layout params and hands them to
 * the two-argument form, which detaches the previous empty view and adds the new one hidden.
 * emptyView is the only state that setEmptyView, showData and showEmpty share.
 */
package com.melverex.exchange.basiclib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView (filling this layout) with an empty view. showData() and showEmpty() switch
 * between the list and the empty view; the caller decides which applies.
 */
public class ARecyclerView extends RelativeLayout {

    private final RecyclerView recyclerView;
    private View emptyView;

    public ARecyclerView(Context context) {
        this(context, null);
    }

    public ARecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ARecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The list is added first, so an empty view added later is drawn above it in child order.
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * Replaces the empty view (centred in this layout unless it has its own layout params); it
     * starts hidden.
     */
    public void setEmptyView(View view) {
        LayoutParams params = null;
        // Only RelativeLayout params are reused; params of any other layout type fall through to
        // the centred wrap-content default below.
        if (view != null && view.getLayoutParams() instanceof LayoutParams) {
            params = (LayoutParams) view.getLayoutParams();
        }
        if (params == null) {
            params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
        }
        setEmptyView(view, params);
    }

    public void setEmptyView(View view, LayoutParams params) {
        // Callers pass null params for the default placement (DepositWithdrawOrdersFragment).
        if (params == null) {
            // The one-argument form always passes non-null params back, so these two overloads
            // call each other at most once.
            setEmptyView(view);
            return;
        }
        // Passing a null view just removes the old empty view and leaves none.
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = view;
        if (view != null) {
            // A view may have only one parent, and addView would throw if the view were still
            // attached elsewhere.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setVisibility(GONE);
            addView(view, params);
        }
    }

    public void showData() {
        recyclerView.setVisibility(VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    public void showEmpty() {
        if (emptyView != null) {
            emptyView.setVisibility(VISIBLE);
        }
        // With no empty view set, this only hides the list.
        recyclerView.setVisibility(GONE);
    }
}
