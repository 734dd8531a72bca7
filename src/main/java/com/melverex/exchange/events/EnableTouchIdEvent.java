/*
 * Carries one public enable flag, fixed by the constructor but still writable afterward.
 */
package com.melverex.exchange.events;

public class EnableTouchIdEvent {
    public boolean enable;

    public EnableTouchIdEvent(boolean enable) {
        this.enable = enable;
    }
}
