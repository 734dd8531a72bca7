/*
 * Holds four Rt values in the fields lt, rt, lb and rb, each with a plain setter and getter; all
 * four are null until set.
 */
package com.melverex.exchange.entity;

public class Rect {
    private Rt lt;
    private Rt rt;
    private Rt lb;
    private Rt rb;

    public void setRt(Rt rt) {
        this.rt = rt;
    }

    public Rt getRt() {
        return rt;
    }

    public void setLt(Rt lt) {
        this.lt = lt;
    }

    public Rt getLt() {
        return lt;
    }

    public void setLb(Rt lb) {
        this.lb = lb;
    }

    public Rt getLb() {
        return lb;
    }

    public void setRb(Rt rb) {
        this.rb = rb;
    }

    public Rt getRb() {
        return rb;
    }
}
