/*
 * Carries no data; its class alone distinguishes it from other events.
 */
package com.melverex.exchange.events;

public class ChangeLocaleEvent {

    public ChangeLocaleEvent() {
    }

}
