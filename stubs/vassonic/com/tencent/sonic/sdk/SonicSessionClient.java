// Stand-in for VasSonic (not served): only the members this app calls.
package com.tencent.sonic.sdk;

import android.os.Bundle;

import java.util.HashMap;

/** The WebView side of a session: it loads what the session hands it. */
public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    public abstract void loadUrl(String url, Bundle extraData);

    public abstract void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    public abstract void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding,
                                                      String historyUrl, HashMap<String, String> headers);

    /** The WebView is ready: the session hands it the page now, or as soon as it has it. */
    public boolean clientReady() {
        return session != null && session.onClientReady();
    }

    /** The page has finished loading; the session lets go of its copy. */
    public void pageFinish(String url) {
        if (session != null) {
            session.onPageFinished();
        }
    }

    /** The session's page for the WebView's request of the session's URL, or null for anything else. */
    public Object requestResource(String url) {
        return session == null ? null : session.onRequestResource(url);
    }
}
