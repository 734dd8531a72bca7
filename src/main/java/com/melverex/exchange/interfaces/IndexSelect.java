/*
 * Callback that receives the KlineIndex chosen when an item is clicked.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.KlineIndex;

public interface IndexSelect {
    void onItemClick(KlineIndex index);
}
