/*
 * Reports a tapped BidOrAsk entry together with its isNowPriceChose flag.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.BidOrAsk;

public interface BidOrAskItemClickListener {
    void onItemClick(BidOrAsk bidOrAsk, boolean isNowPriceChose);
}
