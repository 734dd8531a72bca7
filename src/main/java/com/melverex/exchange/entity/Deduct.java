/*
 * Holds a currency's taker and maker discounts, their status strings and a minimum and maximum
 * rate. All are strings, with plain accessors and no parsing, checks or other logic.
 */
package com.melverex.exchange.entity;

public class Deduct {
    /**
     * Every field starts null and stays null until its setter runs.
     */
    private String currency;
    private String takerDiscount;
    private String makerDiscount;
    private String takerStatus;
    private String makerStatus;
    private String minRate;
    private String maxRate;

    public void setCurrency(String currency) {
        this.currency = currency;
    }
    public String getCurrency() {
        return this.currency;
    }
    public void setTakerDiscount(String takerDiscount) {
        this.takerDiscount = takerDiscount;
    }
    public String getTakerDiscount() {
        return this.takerDiscount;
    }
    public void setMakerDiscount(String makerDiscount) {
        this.makerDiscount = makerDiscount;
    }
    public String getMakerDiscount() {
        return this.makerDiscount;
    }
    /**
     * Each status setter writes only its own side, so the taker and maker statuses are
     * independent.
     */
    public void setTakerStatus(String status) {
        this.takerStatus = status;
    }
    public String getTakerStatus() {
        return this.takerStatus;
    }
    public void setMakerStatus(String status) {
        this.makerStatus = status;
    }
    public String getMakerStatus() {
        return this.makerStatus;
    }
    public void setMinRate(String minRate) {
        this.minRate = minRate;
    }
    public String getMinRate() {
        return this.minRate;
    }
    public void setMaxRate(String maxRate) {
        this.maxRate = maxRate;
    }
    public String getMaxRate() {
        return this.maxRate;
    }

}
