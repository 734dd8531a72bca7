/*
 * Callback that receives the MoreTime entry passed on an item click.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.MoreTime;

public interface MoreTimeItemCLickListener {
    void onItemClick(MoreTime moreTime);
}
