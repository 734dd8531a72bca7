// Stand-in for React Native (an engine that can't run here): builds maps for JS; only the members this app calls.
package com.facebook.react.bridge;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class Arguments {

    /** A nested Bundle becomes a nested map. */
    public static ReadableMap makeNativeMap(Bundle bundle) {
        Map<String, Object> map = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                map.put(key, value instanceof Bundle ? makeNativeMap((Bundle) value) : value);
            }
        }
        return new ReadableMap(map);
    }
}
