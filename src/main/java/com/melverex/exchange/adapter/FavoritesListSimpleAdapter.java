/*
 * Compact variant of the favorites list that flashes the row's ivBg on changes as its base class
 * does. It clears the pair name when a row is recycled, so a reused row does not briefly show the
 * old pair.
 */
package com.melverex.exchange.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.melverex.exchange.databinding.ItemMarketListFavoriteSimpleBinding;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH;

import java.util.List;

public class FavoritesListSimpleAdapter extends FavoritesBaseAdapter<ItemMarketListFavoriteSimpleBinding> {

    public FavoritesListSimpleAdapter(Context context, List<CoinAdapterWrappedBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    ImageView getBgView(BaseBindingVH<ItemMarketListFavoriteSimpleBinding> holder) {
        return holder.getBinding().ivBg;
    }

    @Override
    public void onViewRecycled(BaseBindingVH<ItemMarketListFavoriteSimpleBinding> holder) {
        super.onViewRecycled(holder);
        holder.getBinding().tvPairName.setText("");

    }
}
