/*
 * Gives DiffUtil the rules for updating a market list of CoinAdapterWrappedBean rows: rows match
 * by equality and position, and contents match by the change field and then the v field.
 */
package com.melverex.exchange.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.melverex.exchange.entity.CoinAdapterWrappedBean;

import java.util.List;

public class MarketListDiffCallback extends DiffUtil.Callback {

    private List<CoinAdapterWrappedBean> oldData;

    private List<CoinAdapterWrappedBean> newData;

    public MarketListDiffCallback(List<CoinAdapterWrappedBean> oldList, List<CoinAdapterWrappedBean> newList) {
        this.oldData = oldList;
        this.newData = newList;
    }

    @Override
    public int getOldListSize() {
        return oldData.size();
    }

    @Override
    public int getNewListSize() {
        return newData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        try {
            // An item counts as the same only when it is equal and stays at the same index, so a
            // row that moves is treated as a removal plus an insertion. Any exception, such as an
            // index past the end of a list, returns false.
            if (oldData.get(oldItemPosition).equals(newData.get(newItemPosition)) && oldItemPosition == newItemPosition) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;

    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        boolean isContentEquals = oldData.get(oldItemPosition).data.getChange().equals(newData.get(newItemPosition).data.getChange());

        // A set isNotify flag forces one change report and is cleared here, so the next diff
        // compares fields normally. The change comparison above runs before the flag is checked.
        if (newData.get(newItemPosition).isNotify) {
            newData.get(newItemPosition).isNotify = false;
            return false;
        }
        if(!isContentEquals){
            return false;
        }else {
            return oldData.get(oldItemPosition).data.getV().equals(newData.get(newItemPosition).data.getV());
        }

    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

}
