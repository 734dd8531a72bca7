/*
 * Exposes a binding typed by T, plus onShow and onHide callbacks for implementers.
 */
package com.melverex.exchange.interfaces;

import androidx.databinding.ViewDataBinding;

public interface MiniFragViewModel<T extends ViewDataBinding> {

    T getViewDataBinding();

    void onShow();

    void onHide();
}
