/*
 * A plain holder of a pair's base, quote and full name plus a selection flag, all read and written
 * through getters and setters without checks.
 */
package com.melverex.exchange.entity;

/**
 * A popular pair offered as a favourite: checked is whether it will be added.
 */
public class CoinPairEntity {
    private String base;
    private String quote;
    private String fullName;
    /**
     * Public as well as accessor-backed, so it can be flipped directly or through setChecked; it
     * defaults to false.
     */
    public boolean checked;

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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
