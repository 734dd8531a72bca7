package com.melverex.exchange.entity;

/**
 * Fiat trade list answer.
 */
public class FiatTradeData {

    /**
     * One fiat trade of the list.
     */
    public static class Trade {
    }
}
