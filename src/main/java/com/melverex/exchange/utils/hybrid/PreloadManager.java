package com.melverex.exchange.utils.hybrid;

import android.text.TextUtils;

import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSessionConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * Web pages loaded ahead (VasSonic), so opening them later is quick. Each URL is preloaded once
 * per run.
 */
public class PreloadManager {

    private static final Set<String> preloadPool = new HashSet<>();

    public static synchronized void addUrlToPreloadPool(String url) {
        if (TextUtils.isEmpty(url) || !preloadPool.add(url)) {
            return;
        }
        SonicEngine.getInstance().preCreateSession(url, new SonicSessionConfig.Builder().build());
    }
}
