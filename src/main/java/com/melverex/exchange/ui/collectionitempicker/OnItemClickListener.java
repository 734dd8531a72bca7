/*
 * Callback that receives a clicked Item and its list position.
 */
package com.melverex.exchange.ui.collectionitempicker;

public interface OnItemClickListener {
    void onClick(Item item, int position);
}
