package com.melverex.exchangern;

/**
 * One JS listener keyed by name and id, fired once by sendEvent.
 */
public class RNEvent {
    String name;
    String id;
    RNCallback callback;
}
