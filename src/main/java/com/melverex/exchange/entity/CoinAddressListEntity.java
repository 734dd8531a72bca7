/*
 * Wraps the list of CoinAddress entries; the getter returns the stored list itself, which is null
 * until set.
 */
package com.melverex.exchange.entity;

import java.util.ArrayList;

/**
 * One page of saved withdrawal addresses.
 */
public class CoinAddressListEntity {
    private ArrayList<CoinAddress> addresses;

    public ArrayList<CoinAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<CoinAddress> addresses) {
        this.addresses = addresses;
    }
}
