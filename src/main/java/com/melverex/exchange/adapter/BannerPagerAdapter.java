/*
 * Supplies a looping banner carousel for a RollPagerView, where each page inflates the banner item
 * layout and loads the entry's photo into its image view with Glide. The entries are copied into
 * the adapter's own list at construction. getRealCount reports that list's size to the looping
 * base class, and getView receives a real index into it.
 */
package com.melverex.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.BannerEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends LoopPagerAdapter {

    private List<BannerEntity> dataList = new ArrayList<>();
    private RequestOptions options;
    private LayoutInflater inflate;

    public BannerPagerAdapter(RollPagerView viewPager, Context mContext, List<BannerEntity> data) {
        super(viewPager);
        dataList.clear();
        dataList.addAll(data);
        inflate = LayoutInflater.from(mContext);
        // One options object is built here and reused for every page: no fade animation, memory
        // cache kept, a 30000 ms load timeout, and every image variant cached on disk.
        options = new RequestOptions()
                .dontAnimate()
                .skipMemoryCache(false)
                .timeout(30000)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Returns null instead of throwing when the index is outside the list, e.g. -1 or the list
     * size.
     */
    public BannerEntity getItem(int position) {
        if (position >= 0 && position < dataList.size()) {
            return dataList.get(position);
        }
        return null;
    }

    @Override
    public int getRealCount() {
        return dataList.size();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View bannerItemView = getBannerItemView(container, dataList.get(position));
        return bannerItemView;
    }

    private View getBannerItemView(ViewGroup container, BannerEntity bannerEntity) {
        View view = inflate.inflate(R.layout.item_banner_view, container, false);
        ShapeableImageView imageView = view.findViewById(R.id.image_view);
        // The shared options get the freshly inflated view's drawable as placeholder before each
        // load, so the layout's default image shows until the photo arrives.
        options.placeholder(imageView.getDrawable());
        Glide.with(imageView)
                .load(bannerEntity.getPhotoUrl(imageView.getContext()))
                .apply(options)
                .into(imageView);
        return view;
    }
}
