package com.melverex.exchange.entity;

import java.util.List;

/**
 * The user's favourite trading pairs (symbols such as "BTCUSDT").
 */
public class Favorites {
    private List<String> pairs;

    public List<String> getPairs() {
        return pairs;
    }

    public void setPairs(List<String> pairs) {
        this.pairs = pairs;
    }
}
