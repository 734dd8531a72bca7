/*
 * Lets a caller launch an Intent with a request code through the implementer.
 */
package com.melverex.exchange.interfaces;

import android.content.Intent;

public interface Start4Result {
    void request4Result(Intent intent, int request);
}
