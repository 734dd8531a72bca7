/*
 * Generic item-click callback, typed by T so callers get their model type without casts.
 */
package com.melverex.exchange.interfaces;

public interface OnBindingItemClickListener<T> {
    void onItemClick(T model);
}
