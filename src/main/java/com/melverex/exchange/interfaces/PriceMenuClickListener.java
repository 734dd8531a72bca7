/*
 * Callback that receives the OrderType chosen from a price menu item.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.OrderType;

public interface PriceMenuClickListener {
    void onItemClick(OrderType orderType);
}
