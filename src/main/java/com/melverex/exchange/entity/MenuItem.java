package com.melverex.exchange.entity;

/**
 * A menu option: displayText is shown, value is what picking it selects.
 */
public class MenuItem<K extends CharSequence, V> {
    private K displayText;
    private V value;

    public K getDisplayText() {
        return displayText;
    }

    public void setDisplayText(K displayText) {
        this.displayText = displayText;
    }

    public V getValue() {
        return value;
    }

    public void setValue(V value) {
        this.value = value;
    }
}
