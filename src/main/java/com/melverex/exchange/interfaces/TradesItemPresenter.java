/*
 * Callbacks for an OrderInfo item: close it, click it, or go to trading a coin1/coin2 pair.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.OrderInfo;

public interface TradesItemPresenter {
    void onClose(OrderInfo orderInfo);

    void toTrade(String coin1, String coin2);

    void onItemClick(OrderInfo orderInfo);
}
