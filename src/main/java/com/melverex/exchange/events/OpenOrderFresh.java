/*
 * Has no fields, so all instances carry identical information.
 */
package com.melverex.exchange.events;

public class OpenOrderFresh {
    public OpenOrderFresh() {

    }

}
