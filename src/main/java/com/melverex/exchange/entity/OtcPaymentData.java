package com.melverex.exchange.entity;

import java.util.List;

/**
 * Payment methods that P2P ads can be filtered by.
 */
public class OtcPaymentData {
    private List<PaymentDisplay> paymentMethods;

    public List<PaymentDisplay> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentDisplay> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
}
