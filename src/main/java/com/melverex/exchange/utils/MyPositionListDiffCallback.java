/*
 * Tells DiffUtil when a position row changed. Rows match by equality at the same index, and
 * contents match only if nine displayed string fields match, with empty and null treated alike.
 */
package com.melverex.exchange.utils;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.melverex.exchange.entity.PositionItem;

import java.util.List;

public class MyPositionListDiffCallback extends DiffUtil.Callback {

    private List<PositionItem> oldData;

    private List<PositionItem> newData;

    public MyPositionListDiffCallback(List<PositionItem> oldList, List<PositionItem> newList) {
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
        // Requiring equal indices means a reordered position is reported as removed and reinserted
        // rather than moved.
        if (oldData.get(oldItemPosition).equals(newData.get(newItemPosition)) && oldItemPosition == newItemPosition) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        PositionItem newItem = newData.get(newItemPosition);
        PositionItem oldItem = oldData.get(oldItemPosition);
        // Fields are compared as text, so "1.0" and "1" differ and cause a rebind; the check stops
        // at the first field that differs.
        return same(newItem.getRiskLevel(), oldItem.getRiskLevel())
                && same(newItem.getUnPnl(), oldItem.getUnPnl())
                && same(newItem.getPnl(), oldItem.getPnl())
                && same(newItem.getAmount(), oldItem.getAmount())
                && same(newItem.getValue(), oldItem.getValue())
                && same(newItem.getEntryPrice(), oldItem.getEntryPrice())
                && same(newItem.getMarkPrice(), oldItem.getMarkPrice())
                && same(newItem.getLiqPrice(), oldItem.getLiqPrice())
                && same(newItem.getMargin(), oldItem.getMargin());

    }

    /**
     * Null and "" count as the same value, e.g. same(null, "") is true while same(null, "0") is
     * false.
     */
    private boolean same(String newVal, String oldVal){
        if (TextUtils.isEmpty(newVal) && TextUtils.isEmpty(oldVal)){
            return true;
        }
        return TextUtils.equals(newVal, oldVal);
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // No payload is given, so a changed row is rebound in full.
        return null;
    }

}
