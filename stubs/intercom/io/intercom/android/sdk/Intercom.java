// Stand-in for Intercom (support chat, not reachable): events, users and the messenger go to the log (tag Intercom); only the members this app calls.
package io.intercom.android.sdk;

import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

import java.util.Map;

public final class Intercom {
    private static final Intercom CLIENT = new Intercom();

    public static Intercom client() {
        return CLIENT;
    }

    public void logEvent(String name, Map<String, ?> metaData) {
        Log.i("Intercom", "logEvent " + name + " " + metaData);
    }

    public void registerUnidentifiedUser() {
        Log.i("Intercom", "registerUnidentifiedUser");
    }

    public void registerIdentifiedUser(Registration registration) {
        Log.i("Intercom", "registerIdentifiedUser " + registration.getUserId());
    }

    public void logout() {
        Log.i("Intercom", "logout");
    }

    public void displayMessenger() {
        Log.i("Intercom", "displayMessenger");
    }
}
