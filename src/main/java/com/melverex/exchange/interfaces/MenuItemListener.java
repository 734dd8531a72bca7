/*
 * Callback that hands over the CoinListWebSocket entry that was clicked.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.CoinListWebSocket;

public interface MenuItemListener {
    void onItemClick(CoinListWebSocket coinListWebSocket);
}
