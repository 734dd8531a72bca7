/*
 * A plain record of currency, interest, creation time and status, set and read with no conversion.
 */
package com.melverex.exchange.entity;

import java.util.Date;

/**
 * One earnings (interest) record of a savings product. status "AlreadyPay" means paid out.
 */
public class DefiEarnings {
    private String currencyCode;
    /**
     * Kept as a String, so any arithmetic or comparison needs parsing first, for example into a
     * BigDecimal.
     */
    private String interest;
    private Date createdAt;
    private String status;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    /**
     * Null when no creation time was set.
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
