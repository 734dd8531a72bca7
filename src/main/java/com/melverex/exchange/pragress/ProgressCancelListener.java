/*
 * Callback run when the user cancels the progress dialog.
 */
package com.melverex.exchange.pragress;

public interface ProgressCancelListener {
    void onCancelProgress();
}
