/*
 * Carries one isFromFlutterLogin flag. The no-argument constructor leaves it false, and the setter
 * can change it after construction.
 */
package com.melverex.exchange.events;

public class SyncProfileEvent {

    private boolean isFromFlutterLogin;

    public SyncProfileEvent() {
    }

    public SyncProfileEvent(boolean isFromFlutterLogin) {
        this.isFromFlutterLogin = isFromFlutterLogin;
    }

    public boolean isFromFlutterLogin() {
        return isFromFlutterLogin;
    }

    public void setFromFlutterLogin(boolean fromFlutterLogin) {
        isFromFlutterLogin = fromFlutterLogin;
    }
}
