/*
 * Carries a single maxSelQuantity string, which is null until set and is returned unchanged.
 */
package com.melverex.exchange.entity;

public class MaxSelData {

    private String maxSelQuantity;

    public void setMaxSelQuantity(String maxSelQuantity) {
        this.maxSelQuantity = maxSelQuantity;
    }

    public String getMaxSelQuantity() {
        return maxSelQuantity;
    }
}
