/*
 * Concrete favorites list for the full market row layout; it inherits all diffing and change
 * highlighting and only names the row's ivBg image as the view that flashes.
 */
package com.melverex.exchange.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.melverex.exchange.databinding.ItemMarketListFavoriteBinding;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH;

import java.util.List;

public class FavoritesListAdapter extends FavoritesBaseAdapter<ItemMarketListFavoriteBinding> {

    public FavoritesListAdapter(Context context, List<CoinAdapterWrappedBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    ImageView getBgView(BaseBindingVH<ItemMarketListFavoriteBinding> holder) {
        return holder.getBinding().ivBg;
    }


}
