/*
 * Pages a fixed, caller-built list of views with optional titles. instantiateItem attaches the
 * view at that index and returns the view itself as the page key. isViewFromObject compares that
 * key by identity, and destroyItem detaches the view again.
 */
package com.melverex.exchange.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    private List<View> mViews;
    private String[] titles;

    public MyPagerAdapter(List<View> mViews, String[] titles) {
        this.mViews = mViews;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        return v == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViews.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions without a title, e.g. a third page when only two titles were given, get an
        // empty string.
        return position >= 0 && position < titles.length ? titles[position] : "";
    }
}
