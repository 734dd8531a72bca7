/*
 * Wraps a list of CoinListWebSocket entries, adding an emptiness check that tolerates null and a
 * shallow copy.
 */
package com.melverex.exchange.entity;

import java.util.ArrayList;
import java.util.List;

public class Tickers {
    private List<CoinListWebSocket> tickers;

    public List<CoinListWebSocket> getTickers(){
        return tickers;
    }

    public void setTickers(List<CoinListWebSocket> tickers){
        this.tickers = tickers;
    }

    public boolean isEmpty() {
        return tickers == null || tickers.isEmpty();
    }

    /**
     * Returns a new Tickers with its own ArrayList holding the same CoinListWebSocket objects, so
     * adding to or removing from the copy leaves this one alone, but changes inside an element are
     * shared; a null list becomes an empty one.
     */
    public Tickers copy() {
        Tickers tickers = new Tickers();
        List<CoinListWebSocket> coinListWebSockets = new ArrayList<>();
        if (this.tickers != null) {
            coinListWebSockets.addAll(this.tickers);
        }
        tickers.setTickers(coinListWebSockets);
        return tickers;
    }

    @Override
    public String toString() {
        return "Tickers{" +
                "tickers=" + tickers +
                '}';
    }
}
