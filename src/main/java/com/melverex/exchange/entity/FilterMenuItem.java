/*
 * A menu entry whose display text and value are both strings, set when it is constructed.
 */
package com.melverex.exchange.entity;

public class FilterMenuItem extends MenuItem<String, String> {

    public FilterMenuItem(String title, String value) {
        setDisplayText(title);
        setValue(value);
    }

}
