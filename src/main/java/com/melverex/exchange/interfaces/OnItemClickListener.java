/*
 * Item-click callback that takes an untyped Object, so implementers must cast it.
 */
package com.melverex.exchange.interfaces;

public interface OnItemClickListener {
    void onItemClick(Object webSocket);
}
