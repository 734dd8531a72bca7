package com.melverex.exchange.entity;

/**
 * Address-book row handed to OnAddressItemClickListener.
 */
public class AddressListItem {
}
