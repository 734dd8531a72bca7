/*
 * Callbacks for a FutureOrder item: a plain click and a request to show a popup.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.FutureOrder;

public interface FutureOrderItemClickListener {
    void onItemClick(FutureOrder futureOrder);
    void onShowPopup(FutureOrder futureOrder);
}
