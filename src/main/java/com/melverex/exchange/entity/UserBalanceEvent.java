/*
 * Mutable holder for one currency's balance figures, adding a type tag, a currency code, and
 * available and unavailable amounts to what BaseDataEvent declares. Each amount is stored twice,
 * once as a double and once as a String. The setters never keep the two in step, so a caller that
 * fills one form and reads the other gets a stale or default value.
 */
package com.melverex.exchange.entity;

/**
 * Only the six fields below are added here; everything else comes from BaseDataEvent.
 */
public class UserBalanceEvent extends BaseDataEvent {
    private String type;
    private String currencyCode;
    /**
     * An unset double reads 0.0, while an unset String reads null. Through the double getters
     * alone, a zero balance looks the same as one that was never set.
     */
    private double availableBalance;
    private double unavailableBalance;
    private String availableBalanceString;
    private String unavailableBalanceString;


    public String getType() {
        return type;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public double getUnavailableBalance() {
        return unavailableBalance;
    }

    public String getAvailableBalanceString() {
        return availableBalanceString;
    }

    public String getUnavailableBalanceString() {
        return unavailableBalanceString;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setUnavailableBalance(double unavailableBalance) {
        this.unavailableBalance = unavailableBalance;
    }

    public void setAvailableBalanceString(String availableBalanceString) {
        this.availableBalanceString = availableBalanceString;
    }

    public void setUnavailableBalanceString(String unavailableBalanceString) {
        this.unavailableBalanceString = unavailableBalanceString;
    }
}
