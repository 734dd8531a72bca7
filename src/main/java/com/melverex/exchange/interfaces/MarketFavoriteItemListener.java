/*
 * Callbacks for a favorite-list entry: move it to the top, or report its new checked state.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.CoinAdapterWrappedBean;

public interface MarketFavoriteItemListener {
    void toTop(CoinAdapterWrappedBean webSocket);
    void onCheckedChange(boolean checked, CoinAdapterWrappedBean webSocket);
}
