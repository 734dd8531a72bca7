/*
 * Drives a drag-to-reorder favorites list in which futures and spot entries form two separate
 * blocks. setNewDatas sorts incoming entries into futures first and spot after, keeping each
 * group's incoming order, and rebinds everything. onItemMove, called during a drag, swaps two rows
 * only when both are futures or both are not. It then forwards the reordered list to the
 * registered FavoritesTouch listener.
 */
package com.melverex.exchange.adapter;

import android.content.Context;

import com.melverex.exchange.databinding.ItemMarketFavoriteListBinding;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.interfaces.ItemTouchHelperAdapter;
import com.melverex.exchange.utils.DigitsUtils;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CoinAdapterFav extends BaseBindingAdapter<CoinAdapterWrappedBean, ItemMarketFavoriteListBinding>
        implements ItemTouchHelperAdapter {


    public interface FavoritesTouch {

        /**
         * move
         *
         * @param fromPosition from
         * @param toPosition   to
         */
        void moveData(int fromPosition, int toPosition, List<CoinAdapterWrappedBean> result);
    }

    /**
     * Optional receiver of each completed swap; when it is null, moves still reorder the rows but
     * nobody is told.
     */
    private FavoritesTouch favTouch;

    /**
     * future
     */
    private List<CoinAdapterWrappedBean> mFutureList = new ArrayList<>();

    /**
     * spot
     */
    private List<CoinAdapterWrappedBean> mSpotList = new ArrayList<>();


    public CoinAdapterFav(Context context, List<CoinAdapterWrappedBean> list, int layoutId) {
        super(context, list, layoutId);
        setHasStableIds(false);
        // The list handed to the constructor is discarded, so nothing shows until setNewDatas is
        // called.
        mDatas = new ArrayList<>();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        CoinAdapterWrappedBean from = null;
        CoinAdapterWrappedBean to = null;
        if (fromPosition >= 0 && fromPosition <= mDatas.size()) {
            from = mDatas.get(fromPosition);
        }
        if (toPosition >= 0 && toPosition <= mDatas.size()) {
            to = mDatas.get(toPosition);
        }
        // futures and spot items may not be swapped with each other
        if (from == null || to == null
                || from.data.isFuture() && !to.data.isFuture()
                || !from.data.isFuture() && to.data.isFuture()) {
            return;
        }

        // Swapping in mDatas before notifyItemMoved keeps the backing list and the on-screen order
        // in step; the listener then gets the whole list, not just the two rows.
        Collections.swap(mDatas, fromPosition, toPosition);

        notifyItemMoved(fromPosition, toPosition);

        if (favTouch != null) {
            favTouch.moveData(fromPosition, toPosition, mDatas);
        }

    }

    @Override
    public void onItemDismiss(int position) {

    }

    public void setFavTouch(FavoritesTouch favTouch) {
        this.favTouch = favTouch;
    }

    @Override
    public void setNewDatas(List<CoinAdapterWrappedBean> list) {
        mDatas.clear();
        mFutureList.clear();
        mSpotList.clear();
        if (list != null) {
            for (Object obj : list) {
                CoinAdapterWrappedBean temp = (CoinAdapterWrappedBean) obj;
                // Entries whose symbol passes isGoodFuture go into the futures block; all others
                // go after them, each group in arrival order.
                if (DigitsUtils.getInstance().isGoodFuture(temp.data.getS())) {
                    mFutureList.add(temp);
                } else {
                    mSpotList.add(temp);
                }
            }
        }
        mDatas.addAll(mFutureList);
        mDatas.addAll(mSpotList);
        notifyDataSetChanged();
    }
}
