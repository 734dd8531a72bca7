package com.melverex.exchange.entity;

/**
 * A K-line period option: its label, its length in minutes (negative for the time line and
 * depth views) and whether it is the selected one.
 */
public class MoreTime {
    private String title;
    private boolean select;
    private int period;

    public MoreTime() {
    }

    public MoreTime(String title, boolean select, int period) {
        this.title = title;
        this.select = select;
        this.period = period;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }
}
