/*
 * Single no-argument callback asking the implementer to show its filter.
 */
package com.melverex.exchange.interfaces;

public interface FilterListener {
    void onShowFilter();
}
