/*
 * Carries one public enable flag, set by the constructor and still writable afterward.
 */
package com.melverex.exchange.events;

public class EnableLockPatternEvent {
    public boolean enable;

    public EnableLockPatternEvent(boolean enable) {
        this.enable = enable;
    }
}
