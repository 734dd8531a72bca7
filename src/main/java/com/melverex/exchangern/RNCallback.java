package com.melverex.exchangern;

/**
 * Receives a result of any type, which the bridge converts before passing it to JS.
 */
public interface RNCallback {
    void invoke(Object object);
}
