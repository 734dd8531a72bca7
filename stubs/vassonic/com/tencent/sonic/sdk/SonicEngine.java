// Stand-in for VasSonic (not served): only the members this app calls.
package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

/** Makes sessions; a session made ahead of time for a URL is handed out by the next createSession for it. */
public class SonicEngine {
    private static final SonicEngine sInstance = new SonicEngine();

    private final Map<String, SonicSession> mPreloaded = new HashMap<>();

    public static SonicEngine getInstance() {
        return sInstance;
    }

    public synchronized SonicSession createSession(String url, SonicSessionConfig config) {
        SonicSession preloaded = mPreloaded.remove(url);
        if (preloaded != null) {
            return preloaded;
        }
        SonicSession session = new SonicSession(url, config);
        if (config.autoStartWhenCreate) {
            session.start();
        }
        return session;
    }

    /** Starts fetching url now; false when a session for it is already waiting. */
    public synchronized boolean preCreateSession(String url, SonicSessionConfig config) {
        if (mPreloaded.containsKey(url)) {
            return false;
        }
        SonicSession session = new SonicSession(url, config);
        session.start();
        mPreloaded.put(url, session);
        return true;
    }
}
