/*
 * Has no fields; any meaning an instance carries comes from its type.
 */
package com.melverex.exchange.events;

public class FirstInitMarket {
    public FirstInitMarket() {
    }

}
