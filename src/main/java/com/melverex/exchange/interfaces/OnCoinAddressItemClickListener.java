/*
 * Click and long-click callbacks for a CoinAddress. Only the long-click one receives the view and
 * returns a boolean.
 */
package com.melverex.exchange.interfaces;

import android.view.View;

import com.melverex.exchange.entity.CoinAddress;

public interface OnCoinAddressItemClickListener {
    void OnItemClick(CoinAddress coinAddress);
    boolean OnItemLongClick(View view, CoinAddress coinAddress);
}
