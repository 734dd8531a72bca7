/*
 * Shows a fixed-size dialog whose WebView loads a reCAPTCHA page from the resource base URL and
 * passes the page's result to a listener. onCreate inflates the layout, builds the URL, configures
 * the WebView with a JavaScript bridge named android, and starts the load with app and device
 * headers. When the page calls onReCaptchaResult on that bridge, the token and this dialog go to
 * the ReCaptchaListener. Same-origin navigations are recorded so reload can return to the last
 * one, and dismiss blanks the WebView before closing.
 */
package com.melverex.exchange.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseUrl;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.DeviceUtil;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.LocaleUtil;
import com.melverex.exchange.utils.toast.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class ReCaptchaDialog extends AlertDialog {

    /**
     * Page path joined to the resource base URL by plain concatenation in init, so the base must
     * end with a slash to form a proper path.
     */
    private static final String PATH = "static/res/rcc/android.html";

    private ProgressBar web_progressBar;
    private WebView webView;
    private String url;
    private ReCaptchaListener listener;

    /**
     * Public entry point: it applies the update_dialog theme and then stores the listener, which
     * setListener can replace later.
     */
    public ReCaptchaDialog(Context context, ReCaptchaListener listener) {
        this(context, R.style.update_dialog);
        this.listener = listener;
    }

    private ReCaptchaDialog(@NonNull Context context) {
        this(context, R.style.update_dialog);
    }

    private ReCaptchaDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recaptcha);
        init();
    }

    private void init() {
        // The URL is rebuilt from the current base URL each time onCreate runs.
        url = BaseUrl.getInstance().getBaseUrl(getContext()).getResourceBaseUrl() + PATH;
        initView();
        initWebView();
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
            showLoading();
        } else {
            LogUtil.e("", ">>> URL IS NULL <<<");
        }
        // Tapping outside cancels the dialog, and in that case the listener receives no result.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        // The window size is changed after super.show(), once the window exists, which fixes it at
        // 320 by 485 dp centred on screen.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) DensityUtil.dip2px(320);
            lp.height = (int) DensityUtil.dip2px(485);
            lp.gravity = Gravity.CENTER;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }

    /**
     * Headers for the page request, built fresh on each load. The authorization value is Bearer
     * plus the token when logged in, and an empty string otherwise. WebView sends such extra
     * headers only with that main request, not with what the page fetches later.
     */
    private Map getHeaders() {
        Map headers = new HashMap<String, String>();
        headers.put("AAX-Authorization", AccountMk.getInstance().isLogin() ? "Bearer " + AccountMk.getInstance().getToken() : "");
        headers.put("AAX-Accept-Language", LocaleUtil.getSetLocaleString(App.getContext()));
        headers.put("Accept-Language", LocaleUtil.getSetLocaleString(App.getContext()));
        headers.put("App-Version", "3.3.7");
        headers.put("App-Platform", "Android_AAX");
        headers.put("Device-Name", Build.BRAND + "-" + Build.DEVICE);
        headers.put("Device-Ver", Build.MODEL + "-Android-" + Build.VERSION.RELEASE);
        headers.put("App-Build", String.valueOf(458));
        headers.put("Device-ID", DeviceUtil.getUuidFromMmkv());
        headers.put("App-Channel", "Store");
        headers.put("Content-Type", "application/json");
        return headers;
    }

    /**
     * Loads the page and reports the same load, with its headers, to the Sensors analytics helper;
     * reload goes through here too.
     */
    private void loadUrl(String reCaptchaUrl) {
        LogUtil.v("", "reCaptchaUrl = " + reCaptchaUrl);
        Map headers = getHeaders();
        webView.loadUrl(reCaptchaUrl, headers);
        SensorsDataAutoTrackHelper.loadUrl2(webView, reCaptchaUrl, headers);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        web_progressBar = findViewById(R.id.web_progressBar);
        webView = findViewById(R.id.web_view);
        WebSettings ws = webView.getSettings();
        ws.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        ws.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        ws.setJavaScriptEnabled(true);//支持JS
        ws.setBuiltInZoomControls(false);//不显示放大缩小
        ws.setSupportZoom(false);//不支持缩放
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setDatabaseEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setAppCachePath(getContext().getApplicationContext().getCacheDir()
                .getAbsolutePath());
        ws.setDomStorageEnabled(true);
        ws.setAppCacheEnabled(true);
        ws.setAllowFileAccess(true);
        ws.setAllowFileAccessFromFileURLs(true);
        // This later setCacheMode call overrides the LOAD_NO_CACHE set above, so LOAD_DEFAULT is
        // what applies.
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Page JavaScript reaches the bridge as android.onReCaptchaResult(...).
        webView.addJavascriptInterface(new JavascriptInterface(), "android");
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    }

    private void initWebView() {
        // The bar starts visible at zero; onProgressChanged fills it, and MyWebViewClient hides it
        // when a page finishes.
        web_progressBar.setProgress(0);
        web_progressBar.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (web_progressBar != null) {
                    web_progressBar.setProgress(newProgress);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Alert text is shown as a toast, and returning the default result leaves the
                // alert itself to the WebView's default handling.
                ToastUtils.showToast(message, true, -1);
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    public void setListener(ReCaptchaListener listener) {
        this.listener = listener;
    }

    public void reload() {
        // Reloads the last same-origin URL the page navigated to, falling back to the start URL. It
        // is posted so the load runs on the UI thread whatever thread calls reload.
        webView.post(() -> loadUrl(TextUtils.isEmpty(mNoNetUrl) ? url : mNoNetUrl));
    }

    /**
     * Last same-origin URL recorded by shouldOverrideUrlLoading; it stays null until such a
     * navigation happens, so reload falls back to url.
     */
    private String mNoNetUrl;

    @Override
    public void dismiss() {
        // Loading an empty URL clears the page before the WebView is hidden and the dialog closes.
        webView.loadUrl("");
        SensorsDataAutoTrackHelper.loadUrl2(webView, "");
        dismissLoading();
        webView.setVisibility(View.GONE);
        super.dismiss();
    }

    private void showLoading() {
    }

    private void dismissLoading() {
    }

    @SuppressLint("javascriptInterface")
    public class JavascriptInterface {

        JavascriptInterface() {
        }

        @android.webkit.JavascriptInterface
        public void onReCaptchaResult(String turnId) {
            // WebView calls this on its own background thread, not the UI thread, so the listener
            // runs there too and must post any UI work; turnId is passed on unchecked.
            LogUtil.v("", "onReCaptchaResult -> " + turnId);
            if (listener != null) {
                listener.onResult(turnId, ReCaptchaDialog.this);
            }

        }
    }

    /**
     * Gets the token string from the page together with this dialog, which the receiver can
     * dismiss or reload.
     */
    public interface ReCaptchaListener {
        void onResult(String turnId, ReCaptchaDialog dialog);
    }

    /**
     * Shows the progress bar while each page loads and hides it when the page finishes.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.getSettings().setJavaScriptEnabled(true);// js is valid
            if (web_progressBar != null) {
                web_progressBar.setVisibility(View.GONE);
            }
            dismissLoading();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (web_progressBar != null) {
                web_progressBar.setVisibility(View.VISIBLE);
            }
            showLoading();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Navigated URLs on the start URL's origin are remembered for reload(). The super
            // result is false, so the navigation stays inside this WebView.
            String url = request.getUrl().toString();
            // Uri.getPort gives -1 when no port is written, so a URL that writes :443 explicitly
            // does not match a start URL that omits it, even on https.
            Uri start = Uri.parse(ReCaptchaDialog.this.url);
            if (!TextUtils.isEmpty(url)
                    && TextUtils.equals(request.getUrl().getScheme(), start.getScheme())
                    && TextUtils.equals(request.getUrl().getHost(), start.getHost())
                    && request.getUrl().getPort() == start.getPort()) {
                mNoNetUrl = url;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
