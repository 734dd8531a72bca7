package com.melverex.exchange.entity;

/**
 * Result of converting small balances: codeAmount is the amount received.
 */
public class CovertResult {
    private String codeAmount;

    public String getCodeAmount() {
        return codeAmount;
    }

    public void setCodeAmount(String codeAmount) {
        this.codeAmount = codeAmount;
    }
}
