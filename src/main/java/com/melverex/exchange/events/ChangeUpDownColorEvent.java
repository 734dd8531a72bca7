/*
 * Stateless marker: an instance has no fields, only its type.
 */
package com.melverex.exchange.events;

public class ChangeUpDownColorEvent {
    public ChangeUpDownColorEvent() {
    }

}
