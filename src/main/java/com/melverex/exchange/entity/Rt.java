/*
 * Holds x and y as Integer, but setY and getY use int, so getY throws NullPointerException before
 * y is set, while getX returns null.
 */
package com.melverex.exchange.entity;

public class Rt {
    private Integer x;
    private Integer y;

    public void setY(int y) {
        this.y = y;
    }

    public int getY() {
        return y;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public Integer getX() {
        return x;
    }
}
