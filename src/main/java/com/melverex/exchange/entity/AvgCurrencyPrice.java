/*
 * Holds one Double named USD, with no accessors in this class.
 */
package com.melverex.exchange.entity;

public class AvgCurrencyPrice {
    private Double USD;
}
