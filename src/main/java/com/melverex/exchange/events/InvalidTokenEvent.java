/*
 * Holds an int type fixed at construction and exposed only through a getter.
 */
package com.melverex.exchange.events;

public class InvalidTokenEvent {

    private int type;

    public InvalidTokenEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
