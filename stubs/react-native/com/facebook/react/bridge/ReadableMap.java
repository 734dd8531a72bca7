// Stand-in for React Native (an engine that can't run here): a map passed between JS and native code; only the members this app calls.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

public class ReadableMap {
    private final HashMap<String, Object> map;

    public ReadableMap(Map<String, Object> map) {
        this.map = new HashMap<>(map);
    }

    public String getString(String name) {
        Object value = map.get(name);
        return value == null ? null : value.toString();
    }

    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(map);
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
