/*
 * Wraps the list of hot symbols; getHot returns the stored list itself, null when none was set.
 */
package com.melverex.exchange.entity;

import java.util.List;

/**
 * Hot searched trading pairs (symbols).
 */
public class HotSearchEntity {
    private List<String> hot;

    public List<String> getHot() {
        return hot;
    }

    public void setHot(List<String> hot) {
        this.hot = hot;
    }
}
