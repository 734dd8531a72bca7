package com.melverex.exchange.basiclib.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Called after a request timed out. A slow device may then also hit the runtime's finalizer
 * watchdog ("finalize() timed out"), which kills the process; fix() stops that watchdog. Where the
 * runtime has no such daemon (or refuses), nothing happens.
 */
public class ExceptionUtil {

    private static boolean fixed = false;

    public static synchronized void fix() {
        if (fixed) {
            return;
        }
        try {
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Field instance = clazz.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            Object daemon = instance.get(null);
            Method stop = clazz.getSuperclass().getDeclaredMethod("stop");
            stop.setAccessible(true);
            stop.invoke(daemon);
            fixed = true;
        } catch (Throwable e) {
            // Not an Android runtime, or the field is hidden: leave the watchdog alone.
        }
    }
}
