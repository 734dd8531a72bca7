package com.melverex.exchange.entity;

/**
 * An option of a drop-down (order type, pair, margin type): its name and whether it is the
 * selected one.
 */
public class OrderType {
    public String name;
    public boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
