/*
 * Callback that reports a PaymentMethod together with its new is_enable state.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.PaymentMethod;

public interface OnPaymentMethodCheckedChangeListener {
    void OnToggle(PaymentMethod method, boolean is_enable);
}
