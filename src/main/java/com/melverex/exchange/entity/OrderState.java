package com.melverex.exchange.entity;

/**
 * Open futures order quantities of a pair: buy and sell (sell may come negative).
 */
public class OrderState {
    private int buy;
    private int sell;

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public int getSell() {
        return sell;
    }

    public void setSell(int sell) {
        this.sell = sell;
    }
}
