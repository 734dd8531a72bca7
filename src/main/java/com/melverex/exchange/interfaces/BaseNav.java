/*
 * Declares a single onBack callback for implementers that handle back navigation.
 */
package com.melverex.exchange.interfaces;

public interface BaseNav {
    void onBack();
}
