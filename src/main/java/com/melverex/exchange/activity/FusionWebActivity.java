/*
 * Hosts a web page in a WebView with a native title bar, two JavaScript bridges and optional Sonic
 * session caching. inject builds the view model and loading dialog, then calls initView, initData
 * and initWebView in that order. initView finds the views, applies the WebActStyle and configures
 * the WebView settings and bridges. initData normalises the url and posts the first load, and
 * initWebView binds the Sonic session and installs the page and chrome clients. Each load goes
 * through loadUrl, which sets a token cookie on whitelisted URLs, diverts PDFs, and either hands
 * off to the Sonic client or loads the page directly with headers. Page callbacks drive the
 * loading dialog, the title and the injected bridge script, and the JavascriptInterface lets page
 * script dial, share, log in and open native screens.
 */
package com.melverex.exchange.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseMvvmActivity;
import com.melverex.exchange.base.BaseUrl;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.AtomActivityManager;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.DeviceUtil;
import com.melverex.exchange.basiclib.utils.FileUtil;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.basiclib.utils.ScreenShotUtils;
import com.melverex.exchange.basiclib.utils.StatusBarUtil;
import com.melverex.exchange.common.FireBaseRemoteConfigCommonKt;
import com.melverex.exchange.common.RequestCodeConst;
import com.melverex.exchange.databinding.ActivityWebBinding;
import com.melverex.exchange.entity.WebActStyle;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.SelectTabEvent;
import com.melverex.exchange.events.WebToNativeEvent;
import com.melverex.exchange.pragress.Loading;
import com.melverex.exchange.pragress.PermissionSubscriber;
import com.melverex.exchange.ui.LollipopFixedWebView;
import com.melverex.exchange.ui.SaveImageDialog;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AndroidBug5497Workaround;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.BitmapUtil;
import com.melverex.exchange.utils.JsNativeApi;
import com.melverex.exchange.utils.LinkUtil;
import com.melverex.exchange.utils.OpenAppUtil;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.WebUtil;
import com.melverex.exchange.utils.hybrid.SonicSessionClientImpl;
import com.melverex.exchange.utils.toast.ToastUtils;
import com.melverex.exchange.viewmodel.WebViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.Map;

import org.devio.takephoto.uitl.IntentUtils;

import wendu.dsbridge.CompletionHandler;

public class FusionWebActivity extends BaseMvvmActivity<ActivityWebBinding, WebViewModel>
        implements View.OnClickListener {

    private final String TAG = "FusionWebActivity";

    /**
     * Start page. It is filled by the router injector and, if still empty, by initData; the share
     * icon and the bridge reload fall back to it.
     */
    String url = "";
    String title = "";
    boolean showShareIcon; // 是否显示分享按钮
    boolean canBack = true; // 是否显示返回按钮，默认true
    boolean hasFixedTitle = false; // 是否固定标题
    /**
     * Shows the native actions row in initView when true.
     */
    public boolean hasActions = false;
    /**
     * When true, onPause sends a KYC status update as the page finishes.
     */
    public boolean isKyc = false;
    /**
     * Gates the loading dialog together with needLoad in showLoading.
     */
    public boolean isShowLoading = true;

    // 顶部栏样式
    WebActStyle style;

    /**
     * Created at construction with this activity, so the permission requests below need no other
     * setup.
     */
    final RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * One request code is shared by every file-chooser intent, and onActivityResult tells the two
     * upload paths apart by which callback is still pending.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 1;
    /**
     * Pending callback for a file input, taken from onShowFileChooser. It must be answered, even
     * with null, before the page can open another chooser.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Target of the last camera capture. It becomes the upload result when the camera returns no
     * data intent.
     */
    File file;
    /**
     * Single-Uri callback stored by the openFileChooser overloads and answered in
     * onActivityResult.
     */
    private ValueCallback<Uri> mUploadMessage;
    LollipopFixedWebView webView;
    private static final String dsBridgeFileName = "dsbridge.js";
    private String dsbridgeScriptString;
    private JsNativeApi jsNativeApi;
    /**
     * Set by applyUIStyle and passed to AndroidBug5497Workaround at the end of inject, so the
     * style must be applied before that call.
     */
    private boolean useStatusBar = false;
    private SonicSessionClientImpl sonicSessionClient = null;
    private Intent intent;
    private SonicSession sonicSession;
    private Loading mLoading;

    private ImageView iv_back, iv_close;
    private TextView tvTitle;

    private ImageView iv_share;

    private View titleBar;
    /**
     * Last URL seen by shouldOverrideUrlLoading; the bridge reload prefers it over the start url.
     */
    private String mNoNetUrl;

    /**
     * Login subscription made by applicationToLogin, disposed in onDestroy.
     */
    private Disposable rxSubRefreshLogin;
    /**
     * Login subscription that forwards login info to the page through jsNativeApi; each register
     * call replaces the previous one.
     */
    private Disposable rxSubRefreshLoginBridge;
    private TextView tv_console_debug;

    /**
     * Set after a post-login reload and consumed on the next history update, so the pre-login
     * pages drop out of the back stack.
     */
    boolean needClearHistory;

    /**
     * Refreshes the stored navigation bar height each time the window gains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            AppMk.getInstance().setNavigationBarHeight(AndroidBug5497Workaround.getNavigationBarHeight(this));
        }
    }

    /**
     * Runs after initView, so iv_back, tvTitle and webView already exist here.
     */
    public void initData() {
        LogUtil.d(style);
        intent = getIntent();
        iv_back.setVisibility(canBack ? View.VISIBLE : View.INVISIBLE);
        // The extras are read here only when injection left url empty.
        if (TextUtils.isEmpty(url) && intent.getExtras() != null) {
            try {
                url = intent.getExtras().getString("url");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            if (!TextUtils.isEmpty(url)) {
                try {
                    // URLDecoder throws IllegalArgumentException on a malformed percent sequence;
                    // catching it here means a bad escape only skips the log line and does not
                    // stop the load.
                    LogUtil.v("", "webview-activity, URL = " + URLDecoder.decode(url, "utf-8"));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                if (url.startsWith("www")) {
                    url = "http://" + url;
                }
                if (hasFixedTitle) {
                    tvTitle.setText(title);
                }

                // The posted load runs only after inject returns, so by then initWebView has bound
                // the Sonic client and set the WebView clients that loadUrl and the callbacks use.
                webView.postDelayed(() -> {
                    loadUrl(url);
                    showLoading();
                }, 300);
            } else {
                LogUtil.e("", ">>> URL IS NULL <<<");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            dismissLoading();
        }
    }

    /**
     * Called on every page commit. It injects the dsbridge script and then sets window.envName
     * from the base URL, with PROD when that is empty, so page code can tell the environment
     * apart.
     */
    void onJsLocal() {
        try {
            String script = getDsbridgeScriptString();
            String envName = AppMk.getInstance().getBaseUrl();
            if (TextUtils.isEmpty(envName)) {
                envName = "PROD";
            }
            webView.evaluateJavascript(script, null);
            webView.evaluateJavascript("window.envName=\"" + envName + "\";");
            LogUtil.d("", "load js -> \n" + script);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Disposes any earlier subscription first, so at most one forwards login refresh events to the
     * page.
     */
    public void registerLoginRefreshSub() {
        RxBusUtil.destroyDisposable(rxSubRefreshLoginBridge);
        rxSubRefreshLoginBridge = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent.class)
                .subscribe(favoritesRefreshEvent -> {
                    if (favoritesRefreshEvent != null) {
                        jsNativeApi.onLoginSuccess(JSON.toJSONString(AccountMk.getInstance().getLoginInfo()));
                    }
                });
    }

    public void unregisterLoginRefreshSub() {
        RxBusUtil.destroyDisposable(rxSubRefreshLoginBridge);
    }

    /**
     * Reads the asset once and caches it. An empty file would be read again on every call because
     * the cache test is isEmpty.
     */
    private String getDsbridgeScriptString() throws IOException {
        if (TextUtils.isEmpty(dsbridgeScriptString)) {
            dsbridgeScriptString = FileUtil.readFile(getAssets(), FusionWebActivity.dsBridgeFileName);
        }
        return dsbridgeScriptString;
    }

    /**
     * Shows the dialog only when it is not already up, loading is wanted and the activity is
     * alive, so repeated onPageStarted calls do not stack dialogs.
     */
    private void showLoading() {
        if (!mLoading.isShowing() && needLoad() && isShowLoading) {
            if (isDestroy(this)) {
                return;
            }
            mLoading.show();
        }
    }

    private void dismissLoading() {
        if (mLoading.isShowing() && !isDestroy(this)) {
            mLoading.dismiss();
        }
    }

    /**
     * Guards dialog calls, since showing or dismissing a dialog on a finishing or destroyed
     * activity is not allowed.
     */
    protected boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Entry point for every page load. The cookie is set before anything else so that even a PDF
     * handoff or a Sonic request carries the current token.
     */
    public void loadUrl(String url) {
        setCookie(url);

        // PDFs go to an external viewer, so the loading dialog is closed and the WebView is left
        // as it is.
        if (handlePdfFile(url)) {
            dismissLoading();
            return;
        }

        // With a Sonic client, the url argument is used only for the cookie and PDF check; what
        // gets loaded is left to the bound session client. The client is rebound when the session
        // has lost it, and errors from clientReady are swallowed.
        if (sonicSessionClient != null) {
            sonicSessionClient.bindWebView(webView);
            if (sonicSession != null && sonicSession.getSessionClient() == null) {
                bindClient();
            }
            try {
                sonicSessionClient.clientReady();
            } catch (Exception e) {
            }
        } else {
            // Without a session the page loads directly with WebUtil's headers, and the analytics
            // helper records the same load.
            Map<String, String> headers = WebUtil.Companion.getHeaders(url);
            LollipopFixedWebView wv = webView;
            wv.loadUrl(url, headers);
            SensorsDataAutoTrackHelper.loadUrl2(wv, url, headers);
        }
    }

    /**
     * Refreshes the cookie for the page currently shown, using its original URL rather than any
     * redirect target.
     */
    public void setCookie() {
        setCookie(webView.getOriginalUrl());
    }

    /**
     * Only whitelisted URLs get the token. The value has the form token=abc; domain=<env domain>,
     * and a logged-out user gets token= with nothing after it, which overwrites any earlier token.
     */
    public void setCookie(String url) {
        if (!WebUtil.Companion.isWhiteList(url)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieInfo = String.format("token=%s",
                AccountMk.getInstance().isLocalLogin() ? AccountMk.getInstance().getToken() : "");

        String domain = String.format("domain=%s",
                AppMk.getInstance().getDomain(BaseUrl.getInstance().getEnv(this)));

        cookieManager.setCookie(url, cookieInfo + "; " + domain);
    }

    /**
     * Applies the launch style to the status bar and title bar. Day theme makes the status bar
     * transparent, and the title bar's background defaults to transparent; with no style,
     * useStatusBar stays false and nothing else changes.
     */
    private void applyUIStyle() {
        // 当主题为日间模式时，只有在setStatusTransparent参数的情况下才能使用沉浸模式
        StatusBarUtil.setStatusTransparent(this, !AAXTheme.INSTANCE.getCurIsNight());
        // 在沉浸模式时，titleBar顶部为状态栏，背部背景色应该和状态栏一致，而此处默认为透明色
        StatusBarUtil.setStatusBarViewDrawble(this, new ColorDrawable(Color.TRANSPARENT));
        if (style == null) {
            useStatusBar = false;
            return;
        }

        // 处理TopBarOptions
        WebActStyle.TopBarOptions topBar = style.getTopBar();
        // A style without top-bar options hides the title bar entirely.
        if (topBar != null) {
            boolean visible = topBar.getVisible();
            titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                String title = topBar.getTitle();
                // A style title makes the title fixed, so updateTitle stops replacing it with the
                // page title.
                if (!TextUtils.isEmpty(title)) {
                    this.hasFixedTitle = true;
                    this.title = title;
                    tvTitle.setText(title);
                }
                topBar.getSubTitle();
                int backgroundColor;
                try {
                    // Color.parseColor throws on null or malformed strings, such as a missing
                    // value or "red!"; in that case the theme's colorPrimary is used instead.
                    backgroundColor = Color.parseColor(topBar.getBackgroundColor());
                } catch (Exception e) {
                    e.printStackTrace();
                    backgroundColor = AAXTheme.INSTANCE.getColor(this, com.melverex.exchange.R.attr.colorPrimary);
                }
                titleBar.setBackgroundColor(backgroundColor);
            }
        } else {
            titleBar.setVisibility(View.GONE);
        }

        // 处理状态栏StatusBarOptions
        WebActStyle.StatusBarOptions statusBar = style.getStatusBar();
        if (statusBar != null) {
            if (statusBar.getVisible()) { // 显示状态栏
                int backgroundColor;
                try {
                    // An unparsable status bar colour falls back to the title bar's solid colour.
                    // A value of 0 there, meaning none, then falls back to colorPrimaryDark. For
                    // example, "#FF0000" is used as given, while null ends at colorPrimaryDark.
                    backgroundColor = Color.parseColor(statusBar.getBackgroundColor());
                } catch (Exception e) {
                    e.printStackTrace();
                    backgroundColor = titleBar.getSolidColor();
                }
                if (backgroundColor == 0) {
                    backgroundColor = ContextCompat.getColor(this, com.melverex.exchange.R.color.colorPrimaryDark);
                }
                useStatusBar = true;
                StatusBarUtil.setStatusBarColor(this, backgroundColor);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) titleBar.getLayoutParams();
                // Both status bar branches zero the title bar's top margin; only the visible
                // branch colours the bar and sets useStatusBar.
                layoutParams.topMargin = 0;  // 此时topBar的位置刚好在StatusBar之下
            } else { // 不显示状态栏
                useStatusBar = false;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) titleBar.getLayoutParams();
                layoutParams.topMargin = 0;
            }
        } else {
            // With no status bar options the bar stays transparent and the page is laid out
            // without status bar handling.
            useStatusBar = false;
            int color = Color.TRANSPARENT;
            StatusBarUtil.setStatusBarColor(this, color);
        }
    }

    /**
     * Views must be found in this order: applyUIStyle needs titleBar and tvTitle, and the WebView
     * settings need webView.
     */
    public void initView() {
        mBinding.llActions.setVisibility(this.hasActions ? View.VISIBLE : View.GONE);
        titleBar = findViewById(R.id.title_bar);
        iv_back = findViewById(R.id.iv_back);
        // Back goes through onBackPressed, so it walks web history first and respects canBack.
        iv_back.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        iv_close = findViewById(R.id.iv_close);
        // Close calls the superclass onBackPressed directly, which skips both the web history and
        // the canBack guard and leaves the page.
        iv_close.setOnClickListener(v -> {
            super.onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvTitle = findViewById(R.id.tv_title);
        tv_console_debug = findViewById(R.id.tv_console_debug);
        // The debug console button appears only when this device's MAC address is on the
        // remote-config whitelist. A click injects the bundled console script into the current
        // page and ignores read errors.
        tv_console_debug.setVisibility(FireBaseRemoteConfigCommonKt.hasVConsoleWhiteList(DeviceUtil.getMacAddress()) ? View.VISIBLE : View.GONE);
        tv_console_debug.setOnClickListener(v -> {
            try {
                String script = FileUtil.readFile(getAssets(), "vconsole.min.js");
                webView.evaluateJavascript(script, null);
            } catch (Exception e) {
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (showShareIcon) {
            iv_share = findViewById(R.id.iv_copy_action);
            iv_share.setVisibility(View.VISIBLE);
            iv_share.setOnClickListener(v -> {
                // Shares the url field, which is the start page and not necessarily the page now
                // on screen.
                shareText(url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        webView = findViewById(R.id.web_view);
        applyUIStyle();
        // JS debugging needs both a debug log build and the stored debugJsStatus flag.
        webView.setJsDebug(LogUtil.DEBUG && CommonMK.decodeBoolean("debugJsStatus"));
        WebSettings webSetting = webView.getSettings();
        // 页面缩放
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // 启动JS
        webSetting.setJavaScriptEnabled(true);
        // 设置是否使用内置缩放机制，默认false
        webSetting.setBuiltInZoomControls(false);
        // 设置是否启动缩放支持
        webSetting.setSupportZoom(false);
        // The user agent keeps the system value and appends an app marker that page script can
        // detect.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + " / Android_AAX");
        //设置支持DB
        webSetting.setDatabaseEnabled(true);
        // 支持通过JS打开新窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSetting.setDomStorageEnabled(true);
        // 支持应用缓存
        webSetting.setAppCacheEnabled(true);
        // File URLs may load, but cross-origin access from file URLs stays off in both forms set
        // below.
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowFileAccessFromFileURLs(false);
        // Together with window-open support this routes popups to onCreateWindow instead of
        // loading them in place.
        webSetting.setSupportMultipleWindows(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setAllowContentAccess(true);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        // https 页面不加载 http 资源
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Two bridges are registered: the plain interface under the name android and the dsbridge
        // object under AAX_BRIDGE. finish removes both by these same names.
        webView.addJavascriptInterface(new FusionWebActivity.JavascriptInterface(this), "android");
        jsNativeApi = new JsNativeApi(this);
        webView.addJavascriptObject(jsNativeApi, "AAX_BRIDGE");
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setBackgroundColor(Color.TRANSPARENT);
    }

    public WebViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Asks for storage permission; granting does nothing further and a denial shows a snackbar.
     */
    private void requestPermissions() {
        //request permissions
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionSubscriber() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                    }

                    @Override
                    public void onFailed(String result) {
                        showSnackBar(getString(R.string.permission_denied));
                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Required step.
        WebView.enableSlowWholeDocumentDraw();
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters here: the view model and loading dialog exist before initView, and initData's
     * posted load relies on initWebView having run by the time it fires.
     */
    @Override
    protected void inject() {
        mViewModel = new WebViewModel(this);
        mBinding.setViewModel(mViewModel);
        mLoading = new Loading(this);
        initView();
        initData();
        initWebView();
        AndroidBug5497Workaround.assistActivity(this, useStatusBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drops the sticky event posted before a login or sign-up jump, so it is not delivered
        // again after returning.
        RxBus.getInstance().removeStickyEvent(WebToNativeEvent.class);
        // If the notification permission changed while the user was away, for example turned on in
        // settings, the page reloads once. Resetting the stored status to null stops further
        // reloads.
        if (jsNativeApi.getLastNotifyStatus() != null && DeviceUtil.isNotifyOpen(this) != jsNativeApi.getLastNotifyStatus()) {
            reload();
            jsNativeApi.setLastNotifyStatus(null);
        }
    }

    /**
     * Answers the pending chooser with null, which the WebView needs before it can open another
     * chooser, and clears it.
     */
    private void cancelFileChooser() {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    public void initWebView() {
        // Enables hardware acceleration for the window that draws the WebView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // A null url becomes empty because bindClient passes it to header building and session
        // creation.
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        bindClient();
        webView.setWebViewClient(new MyWebViewClient());
        // Removes the interface of this name by hand, so page script cannot reach it.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String newTitle) {
                super.onReceivedTitle(view, newTitle);
                updateTitle();
            }

            // Returning true means this activity owns filePathCallback. Each path below either
            // starts an activity whose result reaches onActivityResultAboveL or answers the
            // callback with null.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new PermissionSubscriber() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (!aBoolean) {
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL.onReceiveValue(null);
                            }
                            return;
                        }
                        String[] types = fileChooserParams.getAcceptTypes();
                        // 视频类型
                        if (types != null && types.length == 1 && TextUtils.equals("video/*", types[0])) {
                            boolean flag = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
                            if (!flag) {
                                cancelFileChooser();
                                return;
                            }
                            //生成路径用户返回
                            file = createFile("/temp/" + System.currentTimeMillis() + ".mp4");
                            Intent intent = IntentUtils.getVideoIntent(FusionWebActivity.this, file);
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024 * 1024 * 20);
                            startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
                        } else if (types != null && types.length == 1 && TextUtils.equals("image/*", types[0])) {
                            boolean flag = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
                            if (!flag) {
                                cancelFileChooser();
                                return;
                            }
                            //生成路径用户返回
                            file = createFile("/temp/" + System.currentTimeMillis() + ".jpg");
                            Intent intent = IntentUtils.getCaptureIntent(FusionWebActivity.this, file);
                            startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
                        } else {
                            try {
                                Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
                                if (types == null) {
                                    getContentIntent.setType("*/*");
                                } else if (types.length == 1) {
                                    if (TextUtils.isEmpty(types[0])) {
                                        getContentIntent.setType("*/*");
                                    } else {
                                        getContentIntent.setType(types[0]);
                                    }
                                } else {
                                    getContentIntent.setType("*/*");
                                    getContentIntent.putExtra(Intent.EXTRA_MIME_TYPES, types);
                                }
                                if (getContentIntent.resolveActivity(getPackageManager()) != null) {
                                    startActivityForResult(getContentIntent, FILE_CHOOSER_RESULT_CODE);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onFailed(String result) {
                        cancelFileChooser();
                    }
                });
                return true;
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Only the first requested resource is inspected. Video capture is granted, for
                // every resource requested, once camera and storage permissions are granted; any
                // other first resource is denied.
                if (request.getResources() == null || request.getResources().length <= 0) {
                    return;
                }
                runOnUiThread(() -> {
                    if (TextUtils.equals(request.getResources()[0], PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new PermissionSubscriber() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        if (aBoolean) {
                                            request.grant(request.getResources());
                                        } else {
                                            request.deny();
                                        }
                                    }

                                    @Override
                                    public void onFailed(String result) {
                                        request.deny();
                                    }
                                });
                    } else {
                        request.deny();
                    }
                });
            }

            @Override
            public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
                super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
                // Grants twice what the page asked for, for example 10 MB when 5 MB is required,
                // so the next growth does not hit the limit at once.
                quotaUpdater.updateQuota(requiredStorage * 2);
            }

            /**
             * 创建文件
             *
             * @return 创建成功则返回创建的文件，失败则返回null
             */
            private File createFile(String fileName) {
                // Splits at the last separator. For "/temp/123.jpg" the folder is <pictures
                // dir>/temp and the name is 123.jpg; a trailing separator gives null, and no
                // separator puts the file straight in the pictures dir. Only the folder is created
                // on disk, not the file.
                if (TextUtils.isEmpty(fileName)) {
                    return null;
                }
                //fileName-->>>   /temp/0000000000000.jpg
                int index = fileName.lastIndexOf(File.separator);
                if (index == fileName.length() - 1) {
                    return null;
                }
                String tempDir;//  temp
                if (index == -1) {
                    tempDir = "";
                } else {
                    tempDir = fileName.substring(0, index);
                    fileName = fileName.substring(index + 1);
                }
                //保存的文件夹
                File tempPath = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + tempDir);
                if (tempPath.exists() || tempPath.mkdirs()) {
                    //创建文件夹，并创建文件
                    File imageFile = new File(tempPath, fileName);
                    return imageFile;
                }
                return null;
            }

            // Builds a photo chooser for the single-Uri callback. It uses the app's documents
            // folder on Android R and later and public Downloads before that, with a camera
            // capture written to the file field and a gallery pick offered beside the gallery
            // content picker.
            void openFileChooser() {
                File dir;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    dir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                } else {
                    dir = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS);
                }
                //Make sure the path directory exists.
                if (dir == null) return;
                else {
                    File root = new File(dir, "TestApp");
                    if (!root.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        root.mkdirs();

                    }
                    file = new File(root + File.separator
                            + "IMG_"
                            + String.valueOf(System.currentTimeMillis()) + ".jpg");
                    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    //We create pictures Intent
                    Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
                    gallery.addCategory(Intent.CATEGORY_OPENABLE);
                    gallery.setType("image/*");

                    Intent imageChooser = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    Intent chooser = Intent.createChooser(gallery, "选择照片");
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent, imageChooser});
                    startActivityForResult(chooser, FILE_CHOOSER_RESULT_CODE);

                }
            }

            // These overloads store the single-Uri callback and open the photo chooser. Neither
            // carries @Override, so they run only if something calls them by this signature.
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                mUploadMessage = valueCallback;
                openFileChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                openFileChooser();
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Shows the message as a toast, then lets the default handling run as well.
                ToastUtils.showToast(message, true, -1);
                return super.onJsAlert(view, url, message, result);
            }

            // Popups are handed a throwaway WebView. Its client catches the popup's first
            // navigation and routes it to a PDF viewer, an external app, a redirect handler or
            // WebPageUtil; it always returns true, so the temporary view itself never loads
            // anything.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(FusionWebActivity.this);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                newWebView.setWebChromeClient(new android.webkit.WebChromeClient());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        LogUtil.dTag("FusionWebActivity:onCreateWindow", url);
                        if (handlePdfFile(url)) {
                            return true;
                        }
                        if (OpenAppUtil.needOpenApp(FusionWebActivity.this, url)) {
                            return true;
                        }
                        if (LinkUtil.interceptRedirect(FusionWebActivity.this, url)) {
                            return true;
                        }
                        WebPageUtil.openWebSite(FusionWebActivity.this, url);
                        return true;
                    }
                });
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
    }

    /**
     * Creates the Sonic session once, keyed by the start url and carrying the same headers as a
     * direct load. Every call makes a new client and binds it. If the engine returns no session,
     * sonicSessionClient stays null and loadUrl loads the page directly.
     */
    private void bindClient() {
        if (sonicSession == null) {
            SonicSessionConfig.Builder configBuilder = new SonicSessionConfig.Builder();
            configBuilder.setAutoStartWhenCreate(true);
            configBuilder.setCustomRequestHeaders(WebUtil.Companion.getHeaders(url));
            configBuilder.setReloadInBadNetwork(true);
            configBuilder.setSupportLocalServer(true);
            configBuilder.setSessionMode(0);
            configBuilder.setSupportCacheControl(true);
            sonicSession = SonicEngine.getInstance().createSession(url, configBuilder.build());
        }
        if (null != sonicSession) {
            sonicSessionClient = new SonicSessionClientImpl();
            sonicSession.bindClient(sonicSessionClient);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The Uri[] callback takes priority; the single-Uri callback is answered only when no
        // newer one is pending.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (mUploadMessage != null) {
                Uri result = null;
                if (resultCode == Activity.RESULT_OK) {
                    // A camera capture usually returns no data intent, so the file written by the
                    // capture becomes the result. A cancelled pick answers null.
                    if (null != intent) {
                        result = intent.getData();
                    } else {
                        if (file != null) {
                            result = Uri.fromFile(file);
                        }
                    }
                }
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
        // A successful KYC verification result closes this page.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCodeConst.RESULT_KYC_VERIFY) {
            finish();
        }
    }

    /**
     * Adds the tel: scheme only when it is missing, so 123 and tel:123 both dial tel:123.
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
     */
    private void call(final String number) {
        if (TextUtils.isEmpty(number)) {
            return;
        }
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new PermissionSubscriber() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            String uri;
                            if (number.startsWith("tel:")) {
                                uri = number;
                            } else {
                                uri = "tel:" + number;
                            }
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
                            startActivity(intent);
                        } else {
                            showSnackBar(getString(R.string.permission_denied));
                        }
                    }

                    @Override
                    public void onFailed(String result) {
                        showSnackBar(getString(R.string.permission_denied));
                    }
                });

    }

    /**
     * Builds the Uri[] answer. A clip list yields one URI per item, but a non-null data string
     * then replaces it with that single URI. No data at all falls back to the captured file, a
     * non-OK result answers null, and every path clears the callback.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null && intent.getDataString() != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            } else {
                if (file != null)
                    results = new Uri[]{Uri.fromFile(file)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    public void onClick(View v) {
        // Clicks only reach analytics; the ids are not acted on.
        v.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Posted to the WebView's thread. The cookie is refreshed first so the reload carries the
     * current login token.
     */
    public void reload() {
        webView.post(() -> {
            if (!TextUtils.isEmpty(mNoNetUrl)) {

            }
            setCookie();
            webView.reload();
        });
    }

    /*
     * shows the page title unless a fixed title is set
     */
    private void updateTitle() {
        // A fixed title always wins. Otherwise the page title is used, with the launch title when
        // the page has none.
        if (hasFixedTitle) {
            return;
        }
        String highLightTitle = webView.getTitle();
        if (TextUtils.isEmpty(highLightTitle)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText(highLightTitle);
        }
    }

    /**
     * Only URLs ending in .pdf or .PDF match. When no PDF viewer resolves, setData clears the MIME
     * type and the URL is opened as a plain VIEW intent, for example in a browser. Returning true
     * tells callers not to load the URL in the WebView.
     */
    private boolean handlePdfFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.endsWith(".pdf") || url.endsWith(".PDF")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            PackageManager pm = getPackageManager();
            if (intent.resolveActivity(pm) != null) {
                startActivity(intent);
            } else {
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
            return true;
        }
        return false;
    }

    /**
     * Opens the link in the app with this package when it is installed, otherwise shows a
     * snackbar.
     */
    private void openTelegram(String contactUrl) {
        if (isAppAvailable(getApplicationContext(), "org.telegram.messenger")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(contactUrl));
            intent.setPackage("org.telegram.messenger");
            startActivity(intent);
        } else {
            showSnackBar(R.string.telegram_not_installed);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * becomes false.
     */
    public boolean isAppAvailable(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * While true, onBackPressed leaves the page instead of stepping back through history;
     * onPageStarted resets it.
     */
    private boolean isShowErrorPage = false;

    /**
     * Loads the bundled error page in place of the current page and records it for analytics.
     */
    private void showErrorPage() {
        LollipopFixedWebView wv = webView;
        if (wv == null) {
            return;
        }
        isShowErrorPage = true;
        wv.loadUrl("file:///android_asset/error/error.html");
        SensorsDataAutoTrackHelper.loadUrl2(wv, "file:///android_asset/error/error.html");
    }

    /**
     * Bridge methods arrive on a WebView background thread, so the chooser is started on the UI
     * thread.
     */
    public void shareText(String message) {
        runOnUiThread(() -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_invite_title)));
        });
    }

    /**
     * Decodes the base64 image, inserts it into the media store and shares the returned content
     * URI. This needs storage permission, and a denial shows a snackbar.
     */
    public void shareImage(String base64) {
        runOnUiThread(() -> {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new PermissionSubscriber() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    if (aBoolean) {
                        String url = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapUtil.base64ToBitmap(base64), null,null);
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_STREAM,uri);
                        intent.setType("image/*");
                        intent = Intent.createChooser(intent, getString(R.string.share_invite_title));
                        startActivity(intent);
                    }else {
                        showSnackBar(getString(R.string.permission_denied));
                    }
                }

                @Override
                public void onFailed(String result) {
                    showSnackBar(getString(R.string.permission_denied));
                }
            });
        });
    }

    /**
     * Teardown is posted to the current thread's handler. The bridges are removed and JavaScript
     * is disabled, then the WebView is detached and the decor cleared before the real finish. An
     * exception in any step skips super.finish.
     */
    @Override
    public void finish() {
        new Handler().post(() -> {
            try {
                webView.removeJavascriptInterface("android");
                webView.removeJavascriptObject("AAX_BRIDGE");
                webView.getSettings().setJavaScriptEnabled(false);
                dismissLoading();
                webView.setVisibility(View.GONE);
                ((ViewGroup) webView.getParent()).removeView(webView);
                ((ViewGroup) getWindow().getDecorView()).removeAllViews();
                super.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With canBack false the back key is ignored entirely; the close button is the only way
        // out.
        if (!canBack) {
            return;
        }
        if (webView != null && webView.canGoBack() && !isShowErrorPage) {
            // Stepping back reveals the close button so the user can leave without walking the
            // whole history.
            webView.goBack();
            if (iv_close != null) {
                iv_close.setVisibility(View.VISIBLE);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The KYC status event fires only when the page is really finishing, not on every pause.
        if (isFinishing() && isKyc) {
            RxBus.getInstance().send(RxCodeConstants.EVENT_KYC_STATUS_UPDATE, true);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the subscription made by applicationToLogin.
        RxBusUtil.destroyDisposable(rxSubRefreshLogin);
        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }
        if (webView != null) {
            boolean lastIsWebPage = true;
            // Session cookies are cleared only when all three hold: the top activity is not
            // another web page, this view has no history left, and its URL is on the app's base
            // domain. flush then writes the removal to disk.
            if (!(AtomActivityManager.getInstance().getLastActivity() instanceof FusionWebActivity)) {
                lastIsWebPage = false;
            }
            String url = webView.getUrl();
            boolean canGoBack = webView.canGoBack();
            if ((!lastIsWebPage) && (!canGoBack) && !TextUtils.isEmpty(url)
                    && url.contains(BaseUrl.getInstance().getBaseUrl(App.getContext()).getDomainBaseUrl())) {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeSessionCookies(null);
                cookieManager.flush();
            }
        }
        super.onDestroy();
    }

    /**
     * Shows a dialog with a capture of the whole WebView, which is why onCreate enables
     * whole-document drawing.
     */
    public void saveImage() {
        Bitmap bitmap = getBitmap();
        SaveImageDialog saveImageDialog = new SaveImageDialog(this);
        saveImageDialog.show();
        saveImageDialog.setImage(bitmap);
    }

    public Bitmap getBitmap() {
        return ScreenShotUtils.getWebViewBitmap(webView);
    }

    /**
     * 显示右侧按钮
     *
     * @param buttonTitle 按钮标题
     * @param icon        图片地址
     * @param handler     点击回调
     */
    public void showRightButton(String buttonTitle, String icon, CompletionHandler<String> handler) {
        TextView textView = findViewById(com.melverex.exchange.R.id.tv_right_button);
        if (textView == null) {
            return;
        }
        // An empty title and an empty icon together hide the button and drop its listener.
        // Otherwise the text is set and the icon loads asynchronously as a 22dp square on the
        // right.
        if (!TextUtils.isEmpty(buttonTitle) || !TextUtils.isEmpty(icon)) {
            if (!TextUtils.isEmpty(buttonTitle)) {
                textView.setText(buttonTitle);
            }

            if (!TextUtils.isEmpty(icon)) {
                Glide.with(this).load(icon).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        resource.setBounds(0, 0, (int) DensityUtil.dip2px(22), (int) DensityUtil.dip2px(22));
                        textView.setCompoundDrawables(null, null, resource, null);
                    }
                });
            }

            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(v -> {
                // Each click sends an empty progress value through the dsbridge handler without
                // completing the call, so the page's callback can fire on every click.
                handler.setProgressData("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            textView.setVisibility(View.GONE);
            textView.setOnClickListener(null);
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_web;
    }

    /**
     * Always true here; showLoading checks it together with isShowLoading.
     */
    public boolean needLoad() {
        return true;
    }

    /**
     * Page-level callbacks: they drive the loading dialog, title and error flag, feed Sonic with
     * finished pages and cached responses, and route special URLs away from the WebView.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageCommitVisible(WebView webView, String s) {
            super.onPageCommitVisible(webView, s);
            // Re-enables JavaScript before injecting the bridge script into the newly visible
            // page.
            FusionWebActivity.this.webView.getSettings().setJavaScriptEnabled(true);
            onJsLocal();
            updateTitle();
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            dismissLoading();
            // The close button is shown only while there is history to step back through.
            iv_close.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
            if (sonicSession != null) {
                sonicSession.getSessionClient().pageFinish(s);
            }
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The request-based callback delegates to the string version so both share the Sonic
            // lookup.
            return shouldInterceptRequest(view, request.getUrl().toString());
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            LogUtil.dTag("FusionWebActivity:onPageStarted", s);
            isShowErrorPage = false;
            showLoading();
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returns Sonic's cached or prefetched response when a client is bound; null lets the
            // WebView fetch from the network.
            if (sonicSession != null && null != sonicSession.getSessionClient()) {
                return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
            }
            return null;
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
        }

        @Override
        public void onLoadResource(WebView webView, String s) {
            super.onLoadResource(webView, s);
            LogUtil.dTag("FusionWebActivity:onLoadResource", s);
        }

        /**
         * URLs are routed in this order: tel links, external apps, redirects, intent URLs, then
         * PDFs, and the first match stops loading. Anything left gets the token cookie, and the
         * default false lets the WebView load it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            LogUtil.dTag("FusionWebActivity:shouldOverrideUrlLoading", s);
            if (!TextUtils.isEmpty(s)) {
                // Remembered so the bridge reload returns to the last page navigated to rather
                // than the start url.
                mNoNetUrl = s;
            }
            if (s.startsWith("tel:")) {
                call(s);
                return true;
            }
            if (OpenAppUtil.needOpenApp(FusionWebActivity.this, s)) {
                return true;
            }
            if (LinkUtil.interceptRedirect(FusionWebActivity.this, s)) {
                return true;
            }
            if (LinkUtil.INSTANCE.interceptIntent(FusionWebActivity.this, webView, s)) {
                return true;
            }
            if (handlePdfFile(s)) {
                dismissLoading();
                return true;
            }
            setCookie(s);
            return super.shouldOverrideUrlLoading(webView, s);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Runs once per post-login reload: the first history update after it clears the back
            // stack, so back does not return to the pre-login page.
            if (needClearHistory) {
                needClearHistory = false;
                view.clearHistory();
            }
        }
    }

    public interface OnLoginListener {
        void onLoginSuccess(String info);
    }

    /**
     * Methods page script calls through the android interface. They run on a WebView background
     * thread, so UI work is posted. Most return early once the weakly held activity has been
     * collected.
     */
    private class JavascriptInterface {
        private WeakReference<Activity> reference;

        JavascriptInterface(Activity activity) {
            reference = new WeakReference<Activity>(activity);
        }

        @android.webkit.JavascriptInterface
        public float getStatusBarHeight() {
            // Reports the status bar height after DensityUtil.px2dip, so the page can pad its own
            // header.
            return DensityUtil.px2dip(StatusBarUtil.getStatusBarHeight(FusionWebActivity.this));
        }

        @android.webkit.JavascriptInterface
        public void ToCall(final String str) {
            // Posted because WebView.getUrl must run on the UI thread. Only a whitelisted page can
            // open the dialer.
            webView.post(() -> {
                if (WebUtil.Companion.isWhiteList(webView.getUrl())) {
                    call(str);
                }
            });
        }

        /**
         * 刷新
         */
        @android.webkit.JavascriptInterface
        public void reload() {
            webView.post(() -> {
                // Goes back through loadUrl, so the cookie, PDF and Sonic handling apply again.
                String loadUrl = TextUtils.isEmpty(mNoNetUrl) ? url : mNoNetUrl;
                loadUrl(loadUrl);
            });
        }

        @android.webkit.JavascriptInterface
        public void copy(final String content) {
            if (reference == null || reference.get() == null) {
                return;
            }
            StringUtil.copyText(null, content);
        }

        @android.webkit.JavascriptInterface
        public void applicationShareAction(String shareInfo) {
            if (reference == null || reference.get() == null) {
                return;
            }
            // A type of "1" shares the base64 image in icon; any other type shares the text in
            // shareContent. For example {"type":"1","icon":"<base64>"} shares an image.
            JSONObject jsonObject = JSON.parseObject(shareInfo);
            if ("1".equals(jsonObject.getString("type"))) {
                String icon = jsonObject.getString("icon");
                shareImage(icon);
            } else {
                String shareContent = jsonObject.getString("shareContent");
                shareText(shareContent);
            }
        }

        @android.webkit.JavascriptInterface
        public void applicationToLogin(String linkTo) {
            if (reference == null || reference.get() == null) {
                return;
            }
            // Replaces any earlier subscription. After the next login refresh, if the user is
            // logged in, it reloads linkTo, or url when linkTo is empty. Stale history is cleared
            // both by the needClearHistory flag and by a clear one second later.
            RxBusUtil.destroyDisposable(rxSubRefreshLogin);
            rxSubRefreshLogin = RxBus.getInstance()
                    .tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent.class)
                    .subscribe(favoritesRefreshEvent -> {
                        if (favoritesRefreshEvent == null) return;
                        boolean login = AccountMk.getInstance().isLogin();
                        if (login) {
                            needClearHistory = true;
                            loadUrl(StringUtil.isEmpty(linkTo) ? url : linkTo);
                            webView.postDelayed(() -> webView.clearHistory(), 1000);
                        }
                    });
            // An already logged-in user goes to SecureUtil and the login screen is skipped, though
            // the subscription above stays active.
            if (AccountMk.getInstance().isLogin()) {
                SecureUtil.handleLoginStatus(reference.get());
                return;
            }
            sendWebToNativeEvent(linkTo);
            // The sticky event is posted before the login screen opens. CLEAR_TOP with SINGLE_TOP
            // reuses a login screen already on the stack instead of adding a second one.
            ARouter.getInstance()
                    .build("/activity/longin")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(reference.get());
        }

        /**
         * Not annotated for the bridge, so page script cannot call it. It posts linkTo, or the
         * start url when linkTo is empty, as a sticky event that onResume removes again.
         */
        public void sendWebToNativeEvent(String linkTo) {
            if (TextUtils.isEmpty(linkTo)) {
                RxBus.getInstance().postSticky(new WebToNativeEvent(url));
            } else {
                RxBus.getInstance().postSticky(new WebToNativeEvent(linkTo));
            }
        }


        @android.webkit.JavascriptInterface
        public void applicationToRegister(String linkTo) {
            if (reference == null || reference.get() == null) {
                return;
            }
            // The listener is installed before goSignUp so that whichever callback the view model
            // invokes posts the sticky event first and then navigates.
            mViewModel.setNavListener(new WebViewModel.NavListener() {

                @Override
                public void goInvitation(String referral_code) {
                    sendWebToNativeEvent(linkTo);
                    ARouter.getInstance().build("/activity/invitation")
                            .withString("codeHash", referral_code)
                            .navigation(reference.get());
                }

                @Override
                public void goSignUp() {
                    sendWebToNativeEvent(linkTo);
                    ARouter.getInstance().build("/activity/signUp")
                            .navigation(reference.get());
                }
            });
            mViewModel.goSignUp();
        }

        @android.webkit.JavascriptInterface
        public void applicationCopyCode(String code) {
            if (reference == null || reference.get() == null) {
                return;
            }
            StringUtil.copyText(null, code);
        }

        @android.webkit.JavascriptInterface
        public void applicationToFollowUs() {
            if (reference == null || reference.get() == null) {
                return;
            }
            ARouter.getInstance().build("/activity/ContactUsActivity")
                    .navigation(reference.get());
        }

        @android.webkit.JavascriptInterface
        public void applicationToFuturesTrade() {
            if (reference == null || reference.get() == null) {
                return;
            }
            // Posts a tab-selection event with these arguments, then closes this page with
            // RESULT_OK; the next two methods do the same with other arguments.
            RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, new SelectTabEvent(2));
            finishActivity();
        }

        @android.webkit.JavascriptInterface
        public void applicationToSpotTrade() {
            if (reference == null || reference.get() == null) {
                return;
            }
            RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, new SelectTabEvent(1, 1));
            finishActivity();
        }

        @android.webkit.JavascriptInterface
        public void applicationToWallet() {
            if (reference == null || reference.get() == null) {
                return;
            }
            RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, new SelectTabEvent(4));
            finishActivity();
        }

        @android.webkit.JavascriptInterface
        public void applicationToOTCTrade() {
            if (reference == null || reference.get() == null) {
                return;
            }
            ARouter.getInstance().build("/activity/OtcIndexActivity")
                    .navigation(reference.get());
        }

        @android.webkit.JavascriptInterface
        public void applicationToKYC(String params) {
            if (reference == null || reference.get() == null) {
                return;
            }
            // The params argument is accepted but not used for the navigation.
            ARouter.getInstance().build("/activity/kycEntrance")
                    .navigation(reference.get());
        }

        @android.webkit.JavascriptInterface
        public void applicationToMarketTrade(String base, String quote) {
            if (reference == null || reference.get() == null) {
                return;
            }
            ARouter.getInstance().build("/activity/coins_detail")
                    .withString("base", base)
                    .withString("quote", quote)
                    .navigation(reference.get());
        }


        @android.webkit.JavascriptInterface
        public void applicationToWalletDeposit(String params) {
            if (reference == null || reference.get() == null) {
                return;
            }
            ARouter.getInstance()
                    .build("/app/activity/walletDeposit")
                    .withString("code", params)
                    .navigation(reference.get());
        }

        @android.webkit.JavascriptInterface
        public void applicationToHelpCenter() {
            if (reference == null || reference.get() == null) {
                return;
            }
            ARouter.getInstance().build("/activity/HelpCenterActivity")
                    .navigation(reference.get());
        }

        @android.webkit.JavascriptInterface
        public void applicationToPaymentMethods() {
            if (reference == null || reference.get() == null) {
                return;
            }
            ARouter.getInstance()
                    .build("/activity/paymentMethods")
                    .navigation(reference.get());
        }

        @android.webkit.JavascriptInterface
        public void finishActivity() {
            // Sets RESULT_OK before finishing so a caller waiting for a result sees success.
            runOnUiThread(() -> {
                setResult(RESULT_OK);
                finish();
            });
        }

        @android.webkit.JavascriptInterface
        public void applicationToTrade(String tab) {
            if (reference == null || reference.get() == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Finishes first and sends the tab event 300 ms later; the tab argument is not
                    // used.
                    finish();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, new SelectTabEvent(2));
                        }
                    }, 300);
                }
            });
        }

        @android.webkit.JavascriptInterface
        public String getAppVersion() {
            // Returns a fixed literal, not a value read from the package manager.
            return "3.3.7";
        }
    }
}
