/*
 * Deep-copies an object by Java serialisation into a byte array and back again; the caller casts
 * the Object result.
 */
package com.melverex.exchange.basiclib.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializableUtils {

    /**
     * A deep copy made by serialising and reading back; null when the object graph is not
     * serialisable.
     */
    public static Object copy(Object obj) {
        if (obj == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(obj);
            }
            // The output stream is closed before toByteArray, so all of its buffered bytes are in
            // the array.
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return in.readObject();
            }
        } catch (Exception e) {
            // NotSerializableException and ClassNotFoundException alike end here and give null.
            e.printStackTrace();
            return null;
        }
    }
}
