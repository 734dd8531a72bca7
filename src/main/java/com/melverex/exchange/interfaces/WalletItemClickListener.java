/*
 * Callback that receives the Balances entry for the clicked wallet item.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.Balances;

public interface WalletItemClickListener {
    void onItemClick(Balances balance);
}
