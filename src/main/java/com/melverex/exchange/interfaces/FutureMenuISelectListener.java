/*
 * Two callbacks for a CoinListWebSocket entry: one for an item click and one for a favorite
 * action.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.CoinListWebSocket;

public interface FutureMenuISelectListener {
    void onItemClick(CoinListWebSocket coinListWebSocket);
    void onItemDoFavorite(CoinListWebSocket coinListWebSocket);
}
