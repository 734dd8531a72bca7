/*
 * Tells RecyclerView's DiffUtil how the wallet Account list changed, so only affected rows are
 * rebound. A null list counts as empty in the size methods. Two items are the same only when they
 * are equal and at the same index. Their contents differ when getBalance, getBtcAmount or
 * getLtAmount differs.
 */
package com.melverex.exchange.utils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.melverex.exchange.entity.Account;

import java.util.List;

/**
 * 钱包列表刷新工具类
 */
public class WalletListDiffCallback extends DiffUtil.Callback {
    private List<Account> oldData;
    private List<Account> newData;

    public WalletListDiffCallback(List<Account> oldData, List<Account> newData) {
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
     * Because equal positions are required, an Account that moves to another index is reported as
     * a removal plus an insertion, not as a move.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        //主要用来判断item是否是同一个对象
        return oldData.get(oldItemPosition).equals(newData.get(newItemPosition))
                && oldItemPosition == newItemPosition;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        //判断一个item的内容是否发生了改变
        if (!oldData.get(oldItemPosition).getBalance().equals(newData.get(newItemPosition).getBalance())) {//余额
            return false;
        }
        if (!oldData.get(oldItemPosition).getBtcAmount().equals(newData.get(newItemPosition).getBtcAmount())) {//btc估值
            return false;
        }
        if (!oldData.get(oldItemPosition).getLtAmount().equals(newData.get(newItemPosition).getLtAmount())) {//法币估值
            return false;
        }
        return true;
    }

    /**
     * Returning null makes DiffUtil rebind in full any item whose contents changed.
     */
    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        //可以根据bundle，返回更新的内容
        return null;
    }
}
