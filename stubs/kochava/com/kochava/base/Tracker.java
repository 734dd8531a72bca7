// Stand-in for Kochava Tracker 3 (not served): no attribution service; events and push tokens go to the log (tag Kochava); only the members this app calls.
package com.kochava.base;

import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public final class Tracker {

    private static final String DEVICE_ID = "KA" + UUID.randomUUID().toString().replace("-", "");

    public static void sendEvent(Event event) {
        Log.i("Kochava", "sendEvent " + event);
    }

    public static String getDeviceId() {
        return DEVICE_ID;
    }

    public static void addPushToken(String token) {
        Log.i("Kochava", "addPushToken " + token);
    }

    /** An event and what it carries, as the log shows it. */
    public static final class Event {
        private final JSONObject fields = new JSONObject();

        public Event(String name) {
            put("event", name);
        }

        /** A standard event, by its type number. */
        public Event(int type) {
            put("type", type);
        }

        public Event setUserId(String userId) {
            return put("user_id", userId);
        }

        public Event setName(String userName) {
            return put("user_name", userName);
        }

        public Event setPayload(JSONObject payload) {
            return put("payload", payload);
        }

        public Event setAction(String action) {
            return put("action", action);
        }

        private Event put(String key, Object value) {
            try {
                fields.put(key, value);
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        @Override
        public String toString() {
            return fields.toString();
        }
    }
}
