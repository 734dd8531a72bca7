package com.melverex.exchange.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melverex.exchange.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.List;

/**
 * ConvenientBanner that can redraw the pages of one item (e.g. a page of pairs whose prices
 * changed) and set the indicator row's side padding.
 */
public class ConvenientBannerPro<T> extends ConvenientBanner<T> {
    private List<T> pages;

    public ConvenientBannerPro(Context context) {
        super(context);
    }

    public ConvenientBannerPro(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConvenientBannerPro(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> datas) {
        pages = datas;
        return super.setPages(creator, datas);
    }

    /**
     * Indicator drawables {normal, selected}, with left and right padding (px) of the dot row.
     */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorIds, int paddingLeft, int paddingRight) {
        setPageIndicator(pageIndicatorIds);
        View indicators = findViewById(R.id.loPageTurningPoint);
        if (indicators != null) {
            indicators.setPadding(paddingLeft, indicators.getPaddingTop(), paddingRight, indicators.getPaddingBottom());
        }
        return this;
    }

    /**
     * Redraws the shown pages that display item index (a looping banner shows an item at many
     * positions).
     */
    public void notifyItemDataChanged(int index) {
        if (pages == null || pages.isEmpty() || mPager.getAdapter() == null) return;
        LinearLayoutManager manager = (LinearLayoutManager) mPager.getLayoutManager();
        if (manager == null) return;
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        if (first < 0) return;
        for (int position = first; position <= last; position++) {
            if (position % pages.size() == index) {
                mPager.getAdapter().notifyItemChanged(position);
            }
        }
    }
}
