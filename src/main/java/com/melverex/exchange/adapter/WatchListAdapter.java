/*
 * Shows watch-list coin rows whose layout can differ per item. getItemViewType asks each item that
 * implements IBaseMulInterface for its layout id, onCreateViewHolder inflates that id as a data
 * binding, and getBgView finds the background image only in favorite-row bindings.
 */
package com.melverex.exchange.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.databinding.ItemMarketListFavoriteBinding;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH;
import com.mcxtzhang.commonadapter.databinding.rv.mul.IBaseMulInterface;

import java.util.List;

public class WatchListAdapter extends FavoritesBaseAdapter<ViewDataBinding> {
    public WatchListAdapter(Context context, List<CoinAdapterWrappedBean> datas) {
        super(context, datas, 0);
    }

    @Override
    public int getItemViewType(int position) {
        // A null item, or one without IBaseMulInterface, falls back to the parent's view type,
        // which onCreateViewHolder must still be able to inflate as a layout.
        if (null != mDatas.get(position)
                && mDatas.get(position) instanceof IBaseMulInterface) {
            return ((IBaseMulInterface) mDatas.get(position)).getItemLayoutId();
        }
        return super.getItemViewType(position);
    }

    @Override
    ImageView getBgView(BaseBindingVH<ViewDataBinding> holder) {
        // Other binding classes give null, so callers must handle rows without a background view.
        return (holder.getBinding() instanceof ItemMarketListFavoriteBinding)
                ? ((ItemMarketListFavoriteBinding)holder.getBinding()).ivBg : null;
    }

    @Override
    public BaseBindingVH<ViewDataBinding> onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        // The view type is a layout resource id, so rows with different layouts get separate
        // holders.
        BaseBindingVH<ViewDataBinding> baseBindingVH =
                new BaseBindingVH<>(DataBindingUtil.inflate(mInfalter, viewType, parent, false));

        // Passes the new holder to the single-argument onCreateViewHolder overload before
        // returning it.
        onCreateViewHolder(baseBindingVH);
        return baseBindingVH;
    }
}
