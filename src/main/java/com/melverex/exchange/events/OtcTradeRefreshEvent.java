/*
 * Holds an int status, 0 by default; setStatus returns this so calls can be chained.
 */
package com.melverex.exchange.events;

public class OtcTradeRefreshEvent {

    private int status = 0;

    public int getStatus() {
        return status;
    }

    public OtcTradeRefreshEvent setStatus(int status) {
        this.status = status;
        return this;
    }
}
