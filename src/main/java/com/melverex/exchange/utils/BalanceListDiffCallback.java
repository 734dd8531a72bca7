/*
 * DiffUtil callback over two Balances lists, where a null list counts as size 0. Both item
 * identity and content are decided by comparing eight string fields, and identity also requires
 * the same position.
 */
package com.melverex.exchange.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.melverex.exchange.entity.Balances;

import java.util.List;

public class BalanceListDiffCallback extends DiffUtil.Callback {
    private List<Balances> oldData;
    private List<Balances> newData;

    public BalanceListDiffCallback(List<Balances> oldData, List<Balances> newData) {
        this.oldData = oldData;
        this.newData = newData;
    }

    @Override
    public int getOldListSize() {
        return oldData == null ? 0 : oldData.size();
    }

    @Override
    public int getNewListSize() {
        return newData == null ? 0 : newData.size();
    }

    /**
     * Because identity needs equal positions and equal content, a changed row is reported as
     * removed and inserted rather than changed. A row that moved is never matched.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition,
                                   int newItemPosition) {
        //如果内容相同并且位置相同，则认为是同一个对象
        return areContentsTheSame(oldItemPosition, newItemPosition)
                && oldItemPosition == newItemPosition;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition,
                                      int newItemPosition) {
        //只比较关键信息
        final Balances newBalances = this.newData.get(newItemPosition);
        final Balances oldBalances = this.oldData.get(oldItemPosition);
        // A difference in any of the eight fields makes the contents differ.
        return same(newBalances.getCur(), oldBalances.getCur()) && same(newBalances.getSum(), oldBalances.getSum())
                && same(newBalances.getvLT(), oldBalances.getvLT()) && same(newBalances.getvUSDT(), oldBalances.getvUSDT())
                && same(newBalances.getAvb(), oldBalances.getAvb()) && same(newBalances.getUvb(), oldBalances.getUvb())
                && same(newBalances.getLob(), oldBalances.getLob()) && same(newBalances.getLiRate(), oldBalances.getLiRate());
    }

    /**
     * Two empty values (null or "") count as equal; otherwise the comparison is exact text, so
     * "1.0" and "1" differ.
     */
    private boolean same(String newData, String oldData) {
        if (TextUtils.isEmpty(newData) && TextUtils.isEmpty(oldData)) {
            return true;
        }
        return TextUtils.equals(newData, oldData);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Defers to DiffUtil's default, which supplies no payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
