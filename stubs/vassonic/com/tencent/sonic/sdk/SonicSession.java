// Stand-in for VasSonic (not served): only the members this app calls.
package com.tencent.sonic.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one page (with the config's headers and the WebView's cookies) while the WebView gets
 * ready, then hands it to the bound client as data with the URL as base. If the fetch fails the
 * client loads the URL itself, as it does a URL that isn't http(s).
 */
public class SonicSession {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final String mUrl;
    private final SonicSessionConfig mConfig;
    private SonicSessionClient mClient;
    private Call mCall;
    private boolean mFetched;
    private volatile String mHtml;
    private boolean mClientReady;
    private boolean mDelivered;

    SonicSession(String url, SonicSessionConfig config) {
        mUrl = url;
        mConfig = config;
    }

    void start() {
        if (HttpUrl.parse(mUrl) == null) {
            // Not http(s) (a file: page of the app's assets): nothing to fetch, the WebView loads it itself.
            mMainHandler.post(() -> onFetched(null));
            return;
        }
        Request.Builder request = new Request.Builder().url(mUrl);
        for (Map.Entry<String, String> header : mConfig.customRequestHeaders.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        String cookie = CookieManager.getInstance().getCookie(mUrl);
        if (!TextUtils.isEmpty(cookie)) {
            request.header("Cookie", cookie);
        }
        mCall = CLIENT.newCall(request.build());
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mMainHandler.post(() -> onFetched(null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    String html = response.isSuccessful() && body != null ? body.string() : null;
                    mMainHandler.post(() -> onFetched(html));
                }
            }
        });
    }

    public boolean bindClient(SonicSessionClient client) {
        mClient = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return mClient;
    }

    public void destroy() {
        if (mCall != null) {
            mCall.cancel();
        }
        mClient = null;
        mHtml = null;
    }

    private void onFetched(String html) {
        mFetched = true;
        mHtml = html;
        deliver();
    }

    boolean onClientReady() {
        mClientReady = true;
        if (mCall == null) {
            start();
        }
        deliver();
        return true;
    }

    private void deliver() {
        if (!mClientReady || !mFetched || mDelivered || mClient == null) {
            return;
        }
        mDelivered = true;
        if (mHtml != null) {
            mClient.loadDataWithBaseUrlAndHeader(mUrl, mHtml, "text/html", "utf-8", mUrl, new HashMap<>(mConfig.customRequestHeaders));
        } else {
            mClient.loadUrl(mUrl, null);
        }
    }

    void onPageFinished() {
        mHtml = null;
    }

    Object onRequestResource(String url) {
        String html = mHtml;
        if (html == null || !mUrl.equals(url)) {
            return null;
        }
        return new WebResourceResponse("text/html", "utf-8", new ByteArrayInputStream(html.getBytes(StandardCharsets.UTF_8)));
    }
}
