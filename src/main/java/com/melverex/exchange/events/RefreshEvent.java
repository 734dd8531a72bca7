/*
 * The String type is fixed by the constructor and has no setter.
 */
package com.melverex.exchange.events;

public class RefreshEvent {

    private String type;

    public RefreshEvent(String type) {

        this.type = type;
    }

    public String getType() {
        return type;
    }
}
