/*
 * Three callbacks on a FutureOrder (item click, close and checkStopLimit), each receiving the
 * affected order.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.FutureOrder;

public interface FutureOpenOrderItemClickListener {
    void onItemClick(FutureOrder task);
    void onClose(FutureOrder task);
    void checkStopLimit(FutureOrder task);
}
