/*
 * Callbacks for a PaymentMethod item: click, toggle (with the CompoundButton that changed), and
 * delete, which returns a boolean result.
 */
package com.melverex.exchange.interfaces;

import android.widget.CompoundButton;

import com.melverex.exchange.entity.PaymentMethod;

public interface OnPaymentMethodItemClickListener {
    void OnItemClick(PaymentMethod method);
    void OnToggle(CompoundButton view, PaymentMethod method, boolean is_enable);
    boolean OnDelete(PaymentMethod method);
}
