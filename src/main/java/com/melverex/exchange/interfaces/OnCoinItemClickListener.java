/*
 * Callback that receives the CurrencyLimits.Currency picked by an item click.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.CurrencyLimits;

public interface OnCoinItemClickListener {
    void onItemClick(CurrencyLimits.Currency currency);
}
