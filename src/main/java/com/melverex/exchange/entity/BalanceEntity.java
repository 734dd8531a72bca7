/*
 * Pairs one Balances entry with ltUnit, ltSymbol and ltPrecision, the same three values
 * BalanceData.Summary carries. All fields are plain and mutable, and ltPrecision reads 0 until
 * set.
 */
package com.melverex.exchange.entity;

public class BalanceEntity {
    private Balances balance;
    private String ltUnit;
    private String ltSymbol;
    private int ltPrecision;

    public Balances getBalance() {
        return balance;
    }

    public void setBalance(Balances balance) {
        this.balance = balance;
    }

    public String getLtUnit() {
        return ltUnit;
    }

    public void setLtUnit(String ltUnit) {
        this.ltUnit = ltUnit;
    }

    public String getLtSymbol() {
        return ltSymbol;
    }

    public void setLtSymbol(String ltSymbol) {
        this.ltSymbol = ltSymbol;
    }

    public int getLtPrecision() {
        return ltPrecision;
    }

    public void setLtPrecision(int ltPrecision) {
        this.ltPrecision = ltPrecision;
    }
    
}
