/*
 * Shows coin rows with one item layout on top of FavoritesBaseAdapter. getItemViewType returns a
 * layout resource id for every position, onCreateViewHolder inflates that id as a data binding,
 * and getBgView hands back the row's background image view.
 */
package com.melverex.exchange.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.databinding.ItemMarketListTheTieBinding;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH;

import java.util.List;

public class TheTieListAdapter extends FavoritesBaseAdapter<ViewDataBinding> {
    public TheTieListAdapter(Context context, List<CoinAdapterWrappedBean> datas) {
        // This class inflates rows from the view type in onCreateViewHolder, not from the 0 passed
        // here.
        super(context, datas, 0);
    }

    @Override
    ImageView getBgView(BaseBindingVH<ViewDataBinding> holder) {
        // Returns null when the binding belongs to another layout class, so callers must handle
        // null.
        return (holder.getBinding() instanceof ItemMarketListTheTieBinding)
                ? ((ItemMarketListTheTieBinding)holder.getBinding()).ivBg : null;
    }

    @Override
    public BaseBindingVH<ViewDataBinding> onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        // The view type is itself a layout resource id, so it is inflated directly.
        BaseBindingVH<ViewDataBinding> baseBindingVH =
                new BaseBindingVH<>(DataBindingUtil.inflate(mInfalter, viewType, parent, false));

        // Passes the new holder to the single-argument onCreateViewHolder overload before
        // returning it.
        onCreateViewHolder(baseBindingVH);
        return baseBindingVH;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same layout, so all rows share one view type and one recycling
        // pool.
        return R.layout.item_market_list_the_tie;
    }
}
