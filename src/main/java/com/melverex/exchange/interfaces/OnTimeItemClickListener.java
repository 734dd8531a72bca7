/*
 * Callback that receives the MoreTime entry chosen by an item click; it has the same shape as
 * MoreTimeItemCLickListener.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.MoreTime;

public interface OnTimeItemClickListener {
    void onItemClick(MoreTime moreTime);
}
