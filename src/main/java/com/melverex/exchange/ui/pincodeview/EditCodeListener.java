package com.melverex.exchange.ui.pincodeview;

/**
 * Told when all digits of the code have been entered.
 */
public interface EditCodeListener {
    void onCodeReady(String code);
}
