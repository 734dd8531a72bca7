/*
 * Holds one currency's account figures as strings, plus display-digit settings. Identity and
 * ordering use different fields: equals and hashCode look only at currencyCode, while compareTo
 * sorts by btcAmount, largest first.
 */
package com.melverex.exchange.entity;

import java.util.Objects;

public class Account implements Comparable<Account> {
    private String btcAmount;
    private String ltAmount;
    private String btcRate;
    private String ltRate;
    private String amount;
    private String balance;
    private String locked;
    private String currencyCode;
    
    /**
     * Defaults of 8 digits, 2 currency digits and an empty full name hold until a setter replaces
     * them. The string amounts start as null.
     */
    private int digits = 8;
    private int currencyDigits = 2;
    private String fullName = "";

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLtRate() {
        return ltRate;
    }

    public void setLtRate(String ltRate) {
        this.ltRate = ltRate;
    }

    public String getLtAmount() {
        return ltAmount;
    }

    public void setLtAmount(String ltAmount) {
        this.ltAmount = ltAmount;
    }

    public String getBtcRate() {
        return btcRate;
    }

    public void setBtcRate(String btcRate) {
        this.btcRate = btcRate;
    }

    public String getBtcAmount() {
        return btcAmount;
    }

    public void setBtcAmount(String btcAmount) {
        this.btcAmount = btcAmount;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public int getCurrencyDigits() {
        return currencyDigits;
    }

    public void setCurrencyDigits(int currencyDigits) {
        this.currencyDigits = currencyDigits;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Two accounts are equal when their currency codes match, both null included. Amounts and
     * rates are ignored, so a hash set keeps one entry per currency.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Account account = (Account) o;
        return Objects.equals(currencyCode, account.currencyCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currencyCode);
    }

    @Override
    public int compareTo(Account another) {
        Double sum1 = 0D;
        Double sum2 = 0D;

        try {
            sum1 = Double.parseDouble(this.btcAmount);
            sum2 = Double.parseDouble(another.btcAmount);

            if (sum2 - sum1 > 0) {
                return 1;
            } else if (sum2 - sum1 < 0) {
                return -1;
            }
        } catch (Exception e) {
            if (this.btcAmount == null || another.btcAmount == null) {
                return this.btcAmount == another.btcAmount ? 0 : (this.btcAmount == null ? 1 : -1);
            }
            return another.btcAmount.compareTo(this.btcAmount);
        }

        // Equal parsed values fall through to 0.
        return 0;
    }
}
