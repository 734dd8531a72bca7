package com.melverex.exchange.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import com.melverex.exchange.entity.CoinListInfo;

/**
 * Sorted-list callback for CoinListInfo tied to an adapter. Every pair compares as equal for
 * ordering, and no two items are ever treated as the same item or as having the same contents.
 */
public class ObjectListCallback extends SortedListAdapterCallback<CoinListInfo> {

    public ObjectListCallback(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public int compare(CoinListInfo o1, CoinListInfo o2) {
        return 0;
    }

    @Override
    public boolean areContentsTheSame(CoinListInfo oldItem, CoinListInfo newItem) {
        return false;
    }

    @Override
    public boolean areItemsTheSame(CoinListInfo item1, CoinListInfo item2) {
        return false;
    }
}
