package com.melverex.exchange.basiclib.utils;

/**
 * Guards click handlers against double taps. A tap counts as fast when it comes less than
 * {@link #MIN_CLICK_DELAY_TIME} ms after the last tap that was let through.
 */
public class Check {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = 0;

    /**
     * True for a repeat tap inside the delay; such a tap does not move the window, so only taps
     * that pass start a new one.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Forgets the last tap, so the next isFastClick() passes.
     */
    public static synchronized void resetTime() {
        lastClickTime = 0;
    }
}
