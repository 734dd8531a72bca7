/*
 * Pages through a fixed list of prebuilt views in a ViewPager. instantiateItem attaches the view
 * at a position to the container and returns that same view as the page key. isViewFromObject
 * matches by identity, and destroyItem detaches the view at that position.
 */
package com.melverex.exchange.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ScalePagerAdapter extends PagerAdapter {
    private List<View> mViews;

    public ScalePagerAdapter(List<View> views) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent, so each entry must be a distinct view not attached
        // elsewhere, or addView throws.
        container.addView(mViews.get(position));//Remember to add view
        return mViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Looks the view up by position rather than using the passed key, which is the same view.
        container.removeView(mViews.get(position));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets an empty title.
        return "";
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
