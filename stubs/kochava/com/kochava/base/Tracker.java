// Stand-in for Kochava Tracker 3 (not served): no attribution service; events and push tokens go nowhere; only the members this app calls.
package com.kochava.base;

import org.json.JSONObject;

import java.util.UUID;

public final class Tracker {

    private static final String DEVICE_ID = "KA" + UUID.randomUUID().toString().replace("-", "");

    public static void sendEvent(Event event) {
    }

    public static String getDeviceId() {
        return DEVICE_ID;
    }

    public static void addPushToken(String token) {
    }

    public static final class Event {
        public Event(String name) {
        }

        /** A standard event, by its type number. */
        public Event(int type) {
        }

        public Event setUserId(String userId) {
            return this;
        }

        public Event setName(String userName) {
            return this;
        }

        public Event setPayload(JSONObject payload) {
            return this;
        }

        public Event setAction(String action) {
            return this;
        }
    }
}
