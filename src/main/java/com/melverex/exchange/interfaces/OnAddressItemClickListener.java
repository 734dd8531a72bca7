/*
 * Callback that receives the AddressListItem model when an item is clicked.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.AddressListItem;

public interface OnAddressItemClickListener {
    void OnItemClick(AddressListItem model);
}
