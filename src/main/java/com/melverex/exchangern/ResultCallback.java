package com.melverex.exchangern;

import android.os.Bundle;

/**
 * Receives the string-valued Bundle that JS passes back through goBack.
 */
public interface ResultCallback {
    void invoke(Bundle result);
}
