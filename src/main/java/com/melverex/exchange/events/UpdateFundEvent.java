/*
 * Has no fields, so a receiver learns only its type from an instance.
 */
package com.melverex.exchange.events;

public class UpdateFundEvent {

    public UpdateFundEvent() {
    }

}
