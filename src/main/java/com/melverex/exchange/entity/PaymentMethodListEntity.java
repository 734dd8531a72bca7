/*
 * Wraps the saved methods list; paymentMethods stays null until set, so check it before iterating.
 */
package com.melverex.exchange.entity;

import java.util.List;

/**
 * The user's payment methods.
 */
public class PaymentMethodListEntity {
    private List<PaymentMethod> paymentMethods;

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
}
