/*
 * Holds a result string with a quality score, a Rect and a logic value. The boxed Double and
 * Integer types let the score and the logic value be absent.
 */
package com.melverex.exchange.entity;

public class Gender {
    private String result;
    private Double quality;
    private Rect rect;
    private Integer logic;

    public void setQuality(Double quality) {
        this.quality = quality;
    }

    public Double getQuality() {
        return quality;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public Rect getRect() {
        return rect;
    }

    public void setLogic(Integer logic) {
        this.logic = logic;
    }

    /**
     * Unboxes logic to an int, so logic must be set before this is called. A null logic throws
     * NullPointerException here.
     */
    public int getLogic() {
        return logic;
    }
}
