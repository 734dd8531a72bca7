/*
 * Shows a fixed list of prebuilt views as ViewPager pages, using each view itself as the page key
 * so that isViewFromObject can compare by identity.
 */
package com.melverex.exchange.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class SimplePagerAdapter extends PagerAdapter {
    private List<View> mViews;

    public SimplePagerAdapter(List<View> views) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each view must be distinct and detached, since a view that already has a parent cannot
        // be added again.
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the key returned by instantiateItem, which is the page view itself.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
