package com.melverex.exchange.entity;

import java.util.Objects;

/**
 * One trade pushed by the realtime trade stream: price p (negative for a sell), quantity q and
 * time t. symbol, digits and qtyDigits are set locally for display.
 */
public class TradesOrder {
    private Double p;
    private Double q;
    private Long t;
    private String symbol;
    private int digits;
    private int qtyDigits;

    /**
     * A trade can be shown only when price, quantity and time are all present.
     */
    public boolean isValid() {
        return p != null && q != null && t != null;
    }

    public Double getP() {
        return p;
    }

    public void setP(Double p) {
        this.p = p;
    }

    public Double getQ() {
        return q;
    }

    public void setQ(Double q) {
        this.q = q;
    }

    public Long getT() {
        return t;
    }

    public void setT(Long t) {
        this.t = t;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public int getQtyDigits() {
        return qtyDigits;
    }

    public void setQtyDigits(int qtyDigits) {
        this.qtyDigits = qtyDigits;
    }

    /**
     * The same trade is the same time, price and quantity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TradesOrder that = (TradesOrder) o;
        return Objects.equals(t, that.t) && Objects.equals(p, that.p) && Objects.equals(q, that.q);
    }

    @Override
    public int hashCode() {
        return Objects.hash(t, p, q);
    }
}
