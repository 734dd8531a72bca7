/*
 * Holds withdrawal limits as Strings plus a freeze flag; nothing here parses or compares the two
 * limits.
 */
package com.melverex.exchange.entity;

public class WithdrawLimitResp {
    private String maxLimit;
    private String balanceLimit;
    /**
     * As a primitive boolean this reads false until setFreeze(true) is called.
     */
    private boolean isFreeze;

    public boolean isFreeze() {
        return isFreeze;
    }

    public void setFreeze(boolean freeze) {
        isFreeze = freeze;
    }

    public String getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
    }

    public String getBalanceLimit() {
        return balanceLimit;
    }

    public void setBalanceLimit(String balanceLimit) {
        this.balanceLimit = balanceLimit;
    }
}
