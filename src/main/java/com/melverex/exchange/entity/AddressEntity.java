/*
 * Wraps a single CoinAddress held as the withdraw address, with plain get and set access.
 */
package com.melverex.exchange.entity;

public class AddressEntity {

    private CoinAddress withdrawAddress;

    public CoinAddress getWithdrawAddress() {
        return withdrawAddress;
    }

    public void setWithdrawAddress(CoinAddress withdrawAddress) {
        this.withdrawAddress = withdrawAddress;
    }


}
