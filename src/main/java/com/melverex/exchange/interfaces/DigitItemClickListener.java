/*
 * Callback that receives the Digit passed on an item click.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.Digit;

public interface DigitItemClickListener {
    void onItemClick(Digit digit);
}
