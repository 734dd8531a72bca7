/*
 * Callback that receives the FiatTradeData.Trade entry when an item is clicked.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.FiatTradeData;

public interface OnOtcTradeClickListener {
    void onItemClick(FiatTradeData.Trade trade);
}
