/*
 * Callback that reports a clicked BAItem together with its isBuy flag.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.BAItem;

public interface OrderBookItemClickListener {
    void onItemClick(BAItem baItem, boolean isBuy);
}
