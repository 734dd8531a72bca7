package com.melverex.exchangern;

import android.os.Bundle;

import com.facebook.react.bridge.Arguments;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public class RNUtil {
    public static Object createRNObject(Bundle bundle) {
        return Arguments.makeNativeMap(bundle);
    }

    /**
     * Every value is stored through toString, so numbers and booleans arrive as strings. Values
     * must be non-null.
     */
    public static Bundle mapToBundle(Map<String, Object> map) {
        Bundle bundle = new Bundle();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue().toString());
            }
        }
        return bundle;
    }

    /**
     * A String is stored under "result", and a Bundle yields an empty bundle. A map (such as the
     * JSON objects the delegate answers with) stores each entry through toString. Other objects store
     * each non-static field declared on their own class; fields from superclasses are left out. A nested
     * object is stored as the toString of its own converted bundle, so {id=3} gives
     * "Bundle[{id=3}]". Any exception ends the walk and returns the fields stored so far.
     */
    public static Bundle objectToBundle(Object object) {
        Bundle result = new Bundle();
        if (object == null) {
            return result;
        } else if (object instanceof String) {
            result.putString("result", (String) object);
            return result;
        } else if (object instanceof Bundle) {
            return result;
        } else if (object instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                result.putString(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
            return result;
        } else {
            try {
                Class objectClass = object.getClass();
                Field[] fields = objectClass.getDeclaredFields();
                for (Field f : fields) {
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    f.setAccessible(true);
                    Object value = f.get(object);
                    if (value instanceof Integer || value instanceof String || value instanceof Boolean || value instanceof Number || value instanceof Double || value instanceof Float) {
                        result.putString(f.getName(), value.toString());
                    } else if (value instanceof Object) {
                        result.putString(f.getName(), objectToBundle(value).toString());
                    } else {
                        result.putString(f.getName(), value.toString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
