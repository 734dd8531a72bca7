package com.melverex.exchangern;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Host-app hooks the bridge calls: debug mode, JS method calls it does not handle itself, and JS
 * log messages.
 */
public interface RNBridgeDelegate {

    boolean debugEnabled();

    Bundle defaultParam();

    void callMethod(String method, HashMap<String, Object> param, RNCallback callback);

    void nativeLog(HashMap<String, Object> param);
}
