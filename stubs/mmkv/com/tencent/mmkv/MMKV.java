// Stand-in for MMKV (native-only): a key-value store kept in files; only the members this app calls.
package com.tencent.mmkv;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A handle on the store named by its id. Each store is one file under the root folder that
 * initialize sets: an append-only log of puts, removes and clears, replayed and compacted when the
 * store is first opened. initialize drops the stores already opened, so a new App (a new process)
 * reads them back from the files.
 */
public class MMKV {

    private static String rootDir;
    private static final Map<String, Store> stores = new HashMap<>();

    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    public static String initialize(Context context) {
        String root = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        synchronized (stores) {
            for (Store store : stores.values()) {
                store.close();
            }
            stores.clear();
            rootDir = root;
        }
        return root;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        // Unlike MMKV, which throws IllegalStateException right here when initialize has not run,
        // this stub hands back the handle anyway and throws only on its first read or write, from
        // store().
        return new MMKV(mmapID);
    }

    private Store store() {
        synchronized (stores) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            Store store = stores.get(mmapID);
            if (store == null) {
                store = new Store(new File(rootDir, mmapID));
                stores.put(mmapID, store);
            }
            return store;
        }
    }

    public boolean encode(String key, boolean value) {
        return store().put(key, value);
    }

    public boolean encode(String key, int value) {
        return store().put(key, value);
    }

    public boolean encode(String key, long value) {
        return store().put(key, value);
    }

    public boolean encode(String key, double value) {
        return store().put(key, value);
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        return store().put(key, value);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = store().get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = store().get(key);
        return v instanceof Integer || v instanceof Long ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = store().get(key);
        return v instanceof Integer || v instanceof Long ? ((Number) v).longValue() : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        Object v = store().get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = store().get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public boolean containsKey(String key) {
        return store().get(key) != null;
    }

    // SharedPreferences / SharedPreferences.Editor forms

    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    /** Returns a copy, so changing it changes nothing stored. */
    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Object v = store().get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defValues;
    }

    public MMKV putString(String key, String value) {
        store().put(key, value);
        return this;
    }

    public MMKV putStringSet(String key, Set<String> values) {
        store().put(key, values == null ? null : new HashSet<>(values));
        return this;
    }

    public MMKV remove(String key) {
        store().put(key, null);
        return this;
    }

    public MMKV clear() {
        store().clear();
        return this;
    }

    /** Every change is written when it is made. */
    public void apply() {
    }

    /**
     * This stub keeps each id as one log file of its own records, with the values decoded into a
     * map in memory. MMKV itself keeps a memory-mapped file per id with a separate CRC file. Files
     * written by either one are therefore not readable by the other.
     */
    private static final class Store {
        private static final byte PUT = 1, REMOVE = 2, CLEAR = 3;
        private static final byte BOOL = 'Z', INT = 'I', LONG = 'J', DOUBLE = 'D', STRING = 'S', SET = 'T';

        private final File file;
        private final Map<String, Object> values = new LinkedHashMap<>();
        private DataOutputStream out;

        Store(File file) {
            this.file = file;
            load();
            try {
                // Compacts the log to the current values, then appends later changes to it.
                file.getParentFile().mkdirs();
                File tmp = new File(file.getPath() + ".tmp");
                try (DataOutputStream o = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
                    for (Map.Entry<String, Object> e : values.entrySet()) {
                        writePut(o, e.getKey(), e.getValue());
                    }
                }
                if (!tmp.renameTo(file)) {
                    throw new IOException("cannot replace " + file);
                }
                out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file, true)));
            } catch (IOException e) {
                throw new IllegalStateException("MMKV " + file, e);
            }
        }

        private void load() {
            if (!file.exists()) return;
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
                while (true) {
                    byte op;
                    try {
                        op = in.readByte();
                    } catch (EOFException end) {
                        break;
                    }
                    if (op == CLEAR) {
                        values.clear();
                    } else if (op == REMOVE) {
                        values.remove(in.readUTF());
                    } else {
                        String key = in.readUTF();
                        values.put(key, readValue(in));
                    }
                }
            } catch (EOFException torn) {
                // A record cut short by a killed process is dropped; the ones before it stay.
            } catch (IOException e) {
                throw new IllegalStateException("MMKV " + file, e);
            }
        }

        synchronized Object get(String key) {
            return values.get(key);
        }

        synchronized boolean put(String key, Object value) {
            try {
                if (value == null) {
                    values.remove(key);
                    out.writeByte(REMOVE);
                    out.writeUTF(key);
                } else {
                    values.put(key, value);
                    writePut(out, key, value);
                }
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        synchronized void clear() {
            values.clear();
            try {
                out.writeByte(CLEAR);
                out.flush();
            } catch (IOException ignored) {
            }
        }

        synchronized void close() {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }

        @SuppressWarnings("unchecked")
        private static void writePut(DataOutputStream o, String key, Object v) throws IOException {
            o.writeByte(PUT);
            o.writeUTF(key);
            if (v instanceof Boolean) {
                o.writeByte(BOOL);
                o.writeBoolean((Boolean) v);
            } else if (v instanceof Integer) {
                o.writeByte(INT);
                o.writeInt((Integer) v);
            } else if (v instanceof Long) {
                o.writeByte(LONG);
                o.writeLong((Long) v);
            } else if (v instanceof Double) {
                o.writeByte(DOUBLE);
                o.writeDouble((Double) v);
            } else if (v instanceof String) {
                o.writeByte(STRING);
                writeString(o, (String) v);
            } else {
                Set<String> set = (Set<String>) v;
                o.writeByte(SET);
                o.writeInt(set.size());
                for (String s : set) {
                    writeString(o, s);
                }
            }
        }

        private static Object readValue(DataInputStream in) throws IOException {
            byte type = in.readByte();
            switch (type) {
                case BOOL:
                    return in.readBoolean();
                case INT:
                    return in.readInt();
                case LONG:
                    return in.readLong();
                case DOUBLE:
                    return in.readDouble();
                case STRING:
                    return readString(in);
                case SET:
                    int n = in.readInt();
                    Set<String> set = new HashSet<>();
                    for (int i = 0; i < n; i++) {
                        set.add(readString(in));
                    }
                    return set;
                default:
                    throw new IOException("bad type " + type);
            }
        }

        // Strings may pass writeUTF's 64 KB limit (trading-pair lists), so they go as length + bytes.
        private static void writeString(DataOutputStream o, String s) throws IOException {
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            o.writeInt(b.length);
            o.write(b);
        }

        private static String readString(DataInputStream in) throws IOException {
            byte[] b = new byte[in.readInt()];
            in.readFully(b);
            return new String(b, StandardCharsets.UTF_8);
        }
    }
}
