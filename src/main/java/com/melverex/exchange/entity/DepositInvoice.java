/*
 * Wraps the single invoice string of a deposit; null until set.
 */
package com.melverex.exchange.entity;

/**
 * Lightning deposit invoice.
 */
public class DepositInvoice {
    private String invoice;

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }
}
