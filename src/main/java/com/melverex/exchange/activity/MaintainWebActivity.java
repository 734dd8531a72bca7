/*
 * Hosts a full-screen WebView that opens a routed URL with app and account headers, shows the page
 * title in a toolbar, and bridges page actions back to Android. Setup runs in inject(): views and
 * WebSettings first, then the WebView and Chrome clients, then the first load. For a page-driven
 * file upload, the WebView callback is stored in a field and a camera or picker is launched under
 * FILE_CHOOSER_RESULT_CODE. onActivityResult then completes that callback, falling back to the
 * shared file field when a capture returns no data. Tel links and the JavaScript bridge named
 * "android" lead to a permission-checked dialer, and reloads reuse the last intercepted URL.
 */
package com.melverex.exchange.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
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

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseMvvmActivity;
import com.melverex.exchange.basiclib.utils.DeviceUtil;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.pragress.Loading;
import com.melverex.exchange.pragress.PermissionSubscriber;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.LocaleUtil;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.toast.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.devio.takephoto.uitl.IntentUtils;

public class MaintainWebActivity extends BaseMvvmActivity implements View.OnClickListener {

    /**
     * Filled from the "url" extra by the generated ARouter injector; stays empty when the extra is
     * absent.
     */
    String url = "";

    String title = "";

    /**
     * When false, onBackPressed ignores both the system back key and the back icon, and initData
     * hides the icon as INVISIBLE, so it keeps its layout space.
     */
    boolean canBack = true;

    WebView webView;

    /**
     * One request code serves every camera and picker launch; onActivityResult tells the two
     * upload paths apart by which callback field is non-null.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 1;//android获取图片路径，请求码

    /**
     * Single-Uri callback stored by the openFileChooser overloads; it is completed once in
     * onActivityResult and then nulled.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-Uri callback stored by onShowFileChooser; it is completed once, by
     * onActivityResultAboveL or cancelFileChooser, and then nulled.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    private ImageView iv_back;
    private TextView tvTitle;
    final RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * Last non-empty URL seen by the WebResourceRequest overload of shouldOverrideUrlLoading;
     * reloads prefer it over url.
     */
    private String mNoNetUrl;
    /**
     * Set by showErrorPage and cleared whenever a page starts loading; while it is true, back
     * leaves the activity instead of stepping through WebView history.
     */
    private boolean isShowErrorPage = false;

    /**
     * The order matters: initView must come first, because initWebView and initData dereference
     * webView and iv_back, which it looks up.
     */
    @Override
    protected void inject() {
        initView();
        initWebView();
        initData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_web;
    }

    public void initData() {
        iv_back.setVisibility(canBack ? View.VISIBLE : View.INVISIBLE);
        try {
            if (!TextUtils.isEmpty(url)) {
                try {
                    // The decoded form is used only for the log line; the URL that is loaded stays
                    // encoded, and a decoding failure is only printed.
                    LogUtil.v("", "webview-activity, URL = " + URLDecoder.decode(url, "utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (url.startsWith("www")) {
                url = "http://" + url;
            }
            loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The map is rebuilt on every load, so login state, token and locale are current each time;
     * when logged out, the authorization header is sent as an empty string.
     */
    public Map getHeaders() {

        //添加头信息
        Map<String, String> header = new HashMap<>();

        header.put("AAX-Authorization",
                AccountMk.getInstance().isLogin() ? "Bearer " + AccountMk.getInstance().getToken() : "");
        header.put("AAX-Accept-Language", LocaleUtil.getSetLocaleString(App.getContext()));
        header.put("Accept-Language", LocaleUtil.getSetLocaleString(App.getContext()));
        header.put("App-Version", "3.3.7");
        header.put("App-Platform", "Android_AAX");                                          //app平台
        header.put("Device-Name", Build.BRAND + "-" + Build.DEVICE);                        //设备品牌
        header.put("Device-Ver", Build.MODEL + "-" + "Android" + "-" + Build.VERSION.RELEASE); //设备型号
        header.put("App-Build", String.valueOf(458)); //版本号
        header.put("Device-ID", DeviceUtil.getUuidFromMmkv());
        header.put("App-Channel", "Store");
        header.put("Content-Type", "application/json");

        return header;
    }

    /**
     * The headers travel with this one request only; pages the site navigates to afterwards are
     * loaded by WebView without them.
     */
    public void loadUrl(String url) {
        Map headers = getHeaders();
        webView.loadUrl(url, headers);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url, headers);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvTitle = findViewById(R.id.tvTitle);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //禁止页面缩放
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);

        // The later setCacheMode(LOAD_DEFAULT) call overrides this one, so LOAD_DEFAULT is the
        // mode in effect.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDatabaseEnabled(true);
        //允许JavaScript自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        // File access itself is allowed, but pages loaded from file URLs may not read other file
        // URLs or reach other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowContentAccess(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Exposes Javascriptinterface to page scripts as the global object "android", for example
        // android.ToCall(number) or android.finishActivity().
        webView.addJavascriptInterface(new Javascriptinterface(this), "android");
        //设置滚动条样式
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        initWebView();
    }

    /**
     * Delivering null tells WebView that the chooser was cancelled, which releases the pending
     * upload so the page can open a chooser again.
     */
    private void cancelFileChooser() {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    private void requestPermissions() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionSubscriber() {

                    @Override
                    public void onFailed(String msg) {
                        showSnackBar(getString(R.string.permission_denied));
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }
                });
    }

    public void initWebView() {
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {


            // Returning true takes ownership of filePathCallback; it is answered later, either
            // from onActivityResult or through cancelFileChooser when permissions are refused.
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             final WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;

                rxPermissions.request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new PermissionSubscriber() {

                            @Override
                            public void onFailed(String msg) {
                                cancelFileChooser();
                            }

                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                final String[] mimeTypes = fileChooserParams.getAcceptTypes();
                                if (mimeTypes != null
                                        && mimeTypes.length == 1
                                        && TextUtils.equals("video/*", mimeTypes[0])) {
                                    if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                                        // Kept in the shared file field so onActivityResult can
                                        // return this file's URI when the recorder hands back no
                                        // data intent.
                                        file = createFile("/temp/" + System.currentTimeMillis() + ".mp4");
                                        Intent captureIntent = IntentUtils.getVideoIntent(MaintainWebActivity.this, file);
                                        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // Caps the recording at 20 * 1024 * 1024 = 20971520 bytes.
                                        captureIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 20 * 1024 * 1024);//给个最大限制20M
                                        startActivityForResult(captureIntent, FILE_CHOOSER_RESULT_CODE);
                                    } else {
                                        cancelFileChooser();
                                    }
                                    return;
                                }
                                if (mimeTypes != null
                                        && mimeTypes.length == 1
                                        && TextUtils.equals("image/*", mimeTypes[0])) {
                                    if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                                        file = createFile("/temp/" + System.currentTimeMillis() + ".jpg");
                                        Intent captureIntent = IntentUtils.getCaptureIntent(MaintainWebActivity.this, file);
                                        startActivityForResult(captureIntent, FILE_CHOOSER_RESULT_CODE);
                                    } else {
                                        cancelFileChooser();
                                    }
                                    return;
                                }
                                try {
                                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                                    i.addCategory(Intent.CATEGORY_OPENABLE);
                                    if (mimeTypes == null) {
                                        i.setType("*/*");
                                    } else if (mimeTypes.length == 1) {
                                        if (TextUtils.isEmpty(mimeTypes[0])) {
                                            i.setType("*/*");
                                        } else {
                                            i.setType(mimeTypes[0]);
                                        }
                                    } else {
                                        i.setType("*/*");
                                        i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                                    }
                                    // The picker is launched only if some activity can handle the
                                    // intent.
                                    if (i.resolveActivity(getPackageManager()) != null) {
                                        startActivityForResult(i, FILE_CHOOSER_RESULT_CODE);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Only the first requested resource is inspected; a request whose first resource
                // is video capture is granted in full once the runtime permissions succeed, and
                // anything else is denied.
                if (request.getResources() != null && request.getResources().length > 0) {
                    runOnUiThread(() -> {
                        if (TextUtils.equals(request.getResources()[0], PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                            rxPermissions.request(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new PermissionSubscriber() {

                                        @Override
                                        public void onFailed(String msg) {
                                            request.deny();
                                        }

                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            if (aBoolean) {
                                                request.grant(request.getResources());
                                                return;
                                            }
                                            request.deny();
                                        }
                                    });
                        } else {
                            request.deny();
                        }
                    });
                }
            }

            @Override
            public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
                super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
                // Answers with twice the requested size, so a request for 1000 bytes raises the
                // quota to 2000.
                quotaUpdater.updateQuota(requiredStorage * 2);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            // Trace: "/temp/123.jpg" has its last separator at index 5, giving directory "/temp"
            // under the app's Pictures folder and name "123.jpg". A path ending in a separator
            // returns null, a path with no separator is placed directly in the Pictures folder,
            // and a failed mkdirs also returns null.
            private File createFile(String path) {
                if (TextUtils.isEmpty(path)) {
                    return null;
                }

                int index = path.lastIndexOf(File.separator);
                if (index == path.length() - 1) {
                    return null;
                }
                String filePath = "";
                String fileName = path;
                if (index != -1) {
                    filePath = path.substring(0, index);
                    fileName = path.substring(index + 1);
                }

                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + filePath);
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        return null;
                    }
                }

                return new File(file, fileName);
            }

            // Picks app-private Documents storage from Android R on and the public Downloads
            // folder before it. It then opens one chooser that offers the camera, the gallery and
            // a generic image picker, with the camera writing to the file field.
            void openFileChooser() {
                File externalStorageDirectory;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    externalStorageDirectory = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                } else {
                    externalStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                }
                if (externalStorageDirectory == null) {
                    return;
                }
                final File imageStorageDir = new File(externalStorageDirectory, "TestApp");
                if (!imageStorageDir.exists()) {
                    imageStorageDir.mkdirs();
                }
                file = new File(imageStorageDir + File.separator + "IMG_"
                        + String.valueOf(System.currentTimeMillis()) + ".jpg");

                final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                final Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                final Intent selectIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                final Intent chooserIntent = Intent.createChooser(i, "选择照片");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{captureIntent, selectIntent});
                startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE);
            }

            // Stores the single-Uri callback so that onActivityResult answers it through the
            // mUploadMessage branch.
            public void openFileChooser(ValueCallback valueCallback, String s) {
                mUploadMessage = valueCallback;
                openFileChooser();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                mUploadMessage = valueCallback;
                openFileChooser();
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                ToastUtils.showToast(s1, true, -1);
                return super.onJsAlert(webView, s, s1, jsResult);
            }
        });
    }

    /**
     * The multi-Uri callback takes precedence; the single-Uri callback is answered only when no
     * multi-Uri callback is pending. A cancelled result sends null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                Uri result = null;

                // A picker returns its URI in data; a camera that wrote to the file field returns
                // no data, so that file's URI is used instead.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        result = data.getData();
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
    }

    /**
     * Blank input is ignored; the number is only shown in the dialer after the CALL_PHONE
     * permission is granted.
     */
    private void call(String tel) {
        if (TextUtils.isEmpty(tel)) {
            return;
        }

        rxPermissions.request(Manifest.permission.CALL_PHONE
                )
                .subscribe(new PermissionSubscriber() {

                    @Override
                    public void onFailed(String msg) {
                        showSnackBar(getString(R.string.permission_denied));
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            // Example: "12345" becomes "tel:12345", while "tel:12345" from a link
                            // is used as is; ACTION_DIAL opens the dialer without placing the
                            // call.
                            String num = tel.startsWith("tel:") ? tel : "tel:" + tel;
                            //直接进入拨号界面
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(num));
                            startActivity(intent);
                            return;
                        }
                        showSnackBar(getString(R.string.permission_denied));
                    }
                });
    }

    File file;

    /**
     * A result other than RESULT_OK sends null. An OK result with no data string falls back to the
     * captured file, or sends null if none was created.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data != null && data.getDataString() != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            } else {
                if (file != null) {
                    results = new Uri[]{Uri.fromFile(file)};
                }
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    public void onClick(View v) {
        v.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void reload() {
        // Posted to the WebView's thread; the target is the last intercepted navigation if there
        // was one, otherwise the original url.
        webView.post(() -> reloadUrl(TextUtils.isEmpty(mNoNetUrl) ? url : mNoNetUrl));
    }

    private void reloadUrl(String target) {
        if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(target).getHost())) {
            loadUrl(target);
        } else {
            webView.loadUrl(target);
            SensorsDataAutoTrackHelper.loadUrl2(webView, target);
        }
    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * The toolbar shows the document title, falling back to the routed title extra when the
         * page has none.
         */
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            String pageTilte = webView.getTitle();

            if (TextUtils.isEmpty(pageTilte)) {
                tvTitle.setText(title);
            } else {
                tvTitle.setText(pageTilte);
            }
            dissmissLoading();
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            // Any new page clears the error flag, so back navigation through history works again.
            isShowErrorPage = false;
            showLoading();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // This overload only diverts tel: links; every other URL is returned false and loaded
            // by WebView.
            if (url.startsWith("tel:")) {
                call(url);
                return true;
            }
            return false;
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (!TextUtils.isEmpty(url)) {
                // Recorded before the tel: check, so a tel: link also becomes the reload target.
                mNoNetUrl = url;
            }
            if (url.startsWith("tel:")) {
                // 进入拨号界面
                call(url);
                return true;
            }
            // The superclass returns false, so WebView loads the URL itself without the custom
            // headers.
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            int errorCode = error.getErrorCode();
            // Network and HTTP errors are only logged; neither handler switches to the error page
            // or changes isShowErrorPage.
            LogUtil.w("", errorCode + " : " + error.getDescription());
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            int statusCode = errorResponse.getStatusCode();
            String reasonPhrase = errorResponse.getReasonPhrase();
            LogUtil.w("", statusCode + " : " + reasonPhrase);
        }
    }

    private Loading mLoading;

    private void showLoading() {
        // Returns early when no Loading dialog exists, when it is already visible, or while the
        // activity is finishing.
        if (mLoading == null || mLoading.isShowing()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        mLoading.show();
    }

    private void dissmissLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.cancel();
        }
    }

    private void showErrorPage() {
        if (webView == null) {
            return;
        }
        isShowErrorPage = true;
        // Sets the flag before loading, so back exits the activity instead of returning into the
        // failed history.
        webView.loadUrl("file:///android_asset/error/error.html");
        SensorsDataAutoTrackHelper.loadUrl2(webView, "file:///android_asset/error/error.html");
    }

    @Override
    public void finish() {
        // Teardown is posted to the main looper and runs after the current message. The WebView is
        // blanked, hidden and detached, and the decor view is emptied, before the real finish
        // runs.
        new Handler().post(() -> {
            webView.removeAllViews();  // 释放所有的内部视图层级
            webView.loadUrl("");
            SensorsDataAutoTrackHelper.loadUrl2(webView, "");
            webView.setVisibility(View.GONE);
            ViewGroup viewGroup = ((ViewGroup) webView.getParent());
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            decorView.removeAllViews();
            MaintainWebActivity.super.finish();
        });
    }


    @Override
    public void onBackPressed() {
        if (!canBack) {
            return;
        }
        // Back steps through WebView history only while history exists and no error page is
        // showing; otherwise it closes the activity.
        if (webView != null && webView.canGoBack() && !isShowErrorPage) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public class Javascriptinterface {

        /**
         * The activity is held weakly, so the bridge object that WebView keeps does not by itself
         * keep the activity alive.
         */
        private WeakReference<Activity> reference;

        Javascriptinterface(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public void ToCall(String phoneNum) {
            // WebView calls bridge methods on a background thread, so each method that touches the
            // activity or the WebView hops to the UI thread first.
            runOnUiThread(() -> call(phoneNum));
        }

        /**
         * 刷新
         */
        @JavascriptInterface
        public void reload() {
            webView.post(() -> {
                // The same target rule as the activity's reload(): the last intercepted URL, or
                // the original url if none has been seen.
                String url = TextUtils.isEmpty(mNoNetUrl) ? MaintainWebActivity.this.url : mNoNetUrl;
                reloadUrl(url);
            });
        }

        /**
         * 复制信息
         */
        @JavascriptInterface
        public void copy() {
            if (reference != null && reference.get() != null) {
                StringUtil.copyText(null, "");
            }
        }

        /**
         * 关闭页面
         */
        @JavascriptInterface
        public void finishActivity() {
            // Sets RESULT_OK before finishing, so the caller receives it through its
            // onActivityResult.
            MaintainWebActivity.this.runOnUiThread(() -> {
                setResult(Activity.RESULT_OK);
                finish();
            });
        }
    }
}
