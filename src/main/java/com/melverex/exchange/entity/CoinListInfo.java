package com.melverex.exchange.entity;

/**
 * A trading pair row of the pair search: base and quote currency, digits = its price digits.
 */
public class CoinListInfo {
    private String base;
    private String quote;
    private int digits;

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }
}
