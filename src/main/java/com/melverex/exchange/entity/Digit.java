package com.melverex.exchange.entity;

/**
 * A price precision offered by the order book: value is the number of decimals, desc its label
 * (e.g. "0.01"), checked whether it is the one in use.
 */
public class Digit {
    private int value;
    private String desc;
    private boolean checked;

    public Digit(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
