/*
 * Pairs an address string with a CoinAddress.Optional value, both held as plain mutable fields
 * with accessors.
 */
package com.melverex.exchange.entity;

public class AddressWrap {
    private String address;
    private CoinAddress.Optional optional;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public CoinAddress.Optional getOptional() {
        return optional;
    }

    public void setOptional(CoinAddress.Optional optional) {
        this.optional = optional;
    }
}
