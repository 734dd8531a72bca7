// Stand-in for Intercom (support chat, not reachable): events, users and the messenger go nowhere; only the members this app calls.
package io.intercom.android.sdk;

import io.intercom.android.sdk.identity.Registration;

import java.util.Map;

public final class Intercom {
    private static final Intercom CLIENT = new Intercom();

    public static Intercom client() {
        return CLIENT;
    }

    public void logEvent(String name, Map<String, ?> metaData) {
    }

    public void registerUnidentifiedUser() {
    }

    public void registerIdentifiedUser(Registration registration) {
    }

    public void logout() {
    }

    public void displayMessenger() {
    }
}
