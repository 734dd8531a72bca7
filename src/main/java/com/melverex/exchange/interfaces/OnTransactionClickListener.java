/*
 * Callback that receives the WalletDetailResp.Journal entry that was clicked.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.WalletDetailResp;

public interface OnTransactionClickListener {
    void onItemClick(WalletDetailResp.Journal journal);
}
