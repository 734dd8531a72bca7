package com.melverex.exchange.entity;

/**
 * One K-line indicator tab: its name, whether it is selected and whether it is a sub-chart
 * (not a main-chart) indicator.
 */
public class KlineIndex {
    private String name;
    private boolean select;
    private boolean subIndex;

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

    public boolean isSubIndex() {
        return subIndex;
    }

    public void setSubIndex(boolean subIndex) {
        this.subIndex = subIndex;
    }
}
