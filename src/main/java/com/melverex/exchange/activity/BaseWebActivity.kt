/*
 * Hosts a web page for subclasses that supply the title, back, close, progress and web views.
 * initBase reads the url and fixedTitle extras, wires the buttons, configures the WebView and then
 * calls initData, which posts a delayed loadUrl. Loading goes through a Sonic session when
 * bindClient has created one, and otherwise straight into the WebView with headers from WebUtil.
 * MyWebViewClient and the chrome client share the session, the Loading dialog and the progress
 * bar: page start shows the indicators, page finish hides them and tells the session, and resource
 * requests are answered from the session while it has a client.
 */
package com.melverex.exchange.activity

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.pragress.Loading
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.ui.LollipopFixedWebView
import com.melverex.exchange.utils.LinkUtil
import com.melverex.exchange.utils.OpenAppUtil
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.utils.WebUtil
import com.melverex.exchange.utils.hybrid.SonicSessionClientImpl
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.sonic.sdk.SonicEngine
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConfig

import java.io.UnsupportedEncodingException

abstract class BaseWebActivity<T : ViewDataBinding?, VM : ViewModel?> : BaseMVVMProActivity<T, VM>() {
    /**
     * Holds the most recent non-empty URL that reached shouldOverrideUrlLoading.
     */
    var mNoNetUrl: String? = ""
    var url: String? = ""
    private var sonicSession: SonicSession? = null
    private var sonicSessionClient: SonicSessionClientImpl? = null
    private var mLoading: Loading? = null
    var fixedTitle: String? = ""
    /**
     * When true, initData shows fixedTitle and page commits leave the title alone; otherwise the
     * title follows the loaded page.
     */
    var hasFixedTitle = false
    override fun initBase() {
        // Missing extras become empty strings, so later code sees "" rather than null.
        url = intent?.getStringExtra("url") ?: ""
        fixedTitle = intent?.getStringExtra("fixedTitle") ?: ""
        if (TextUtils.isEmpty(url)) {
            url = ""
        } else if (url!!.startsWith("www")) {
            url = "http://$url"
        }
        mLoading = Loading(this)
        backView?.setOnClickListener {
            onBackPressed()
        }
        // The close button calls the superclass back handling directly, so it leaves the activity
        // even when the WebView has history, unlike the back button.
        closeView?.setOnClickListener {
            super.onBackPressed()
        }
        // initWebView runs before initData so the settings, clients and Sonic session exist when
        // the delayed load fires.
        initWebView()
        initData()
    }

    /**
     * Subclasses may override this to show the current url under the title; the default shows
     * nothing.
     */
    open val subTitleView: TextView?
        get() = null

    abstract val titleView: TextView?
    abstract val backView: View?
    abstract val closeView: View?
    abstract val webView: LollipopFixedWebView?
    abstract fun getProgressBar(): ProgressBar?

    open fun initData() {
        try {
            if (!TextUtils.isEmpty(url)) {
                // Applies the same www prefix rule as initBase, so a url changed after initBase is
                // normalized too.
                if (url!!.startsWith("www")) {
                    url = "http://$url"
                }
                if (hasFixedTitle) {
                    titleView?.setText(fixedTitle)
                }
                subTitleView?.setText(url)
                // The load and the loading indicator are posted 300 ms later on the WebView's
                // queue rather than run inline; an empty url loads nothing.
                webView?.postDelayed({
                    loadUrl(url)
                    showLoading()
                }, 300)
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            dismissLoading()
        }
    }

    open fun loadUrl(url: String?) {
        // PDF links are handed to WebUtil instead of the WebView, and the indicator is hidden
        // because no page load will finish to hide it.
        if (WebUtil.handlePdfFile(this, url ?: "")) {
            dismissLoading()
            return
        }
        // With a Sonic client, the client is attached to this WebView and clientReady lets the
        // session deliver the page for the url it was created with in bindClient.
        if (sonicSessionClient != null) {
            sonicSessionClient!!.bindWebView(webView)
            if (sonicSession != null) {
                // bindClient attaches a client again when the session has none.
                if (sonicSession!!.sessionClient == null) {
                    bindClient()
                }
            }
            try {
                // Any exception from clientReady is caught and dropped, so the load attempt ends
                // without a message.
                sonicSessionClient!!.clientReady()
            } catch (e: Exception) {
            }
        } else { // default mode
            val temp = webView
            if (temp != null) {
                // Without Sonic, the page loads directly with the same extra headers used for the
                // session; a null url loads as an empty string.
                temp.loadUrl(url ?: "", WebUtil.getHeaders(url))
            }
        }
    }

    private fun initWebView() {
        if (webView != null) {
            // JavaScript debugging is on only in debug builds whose stored debugJsStatus flag is
            // set.
            if (LogUtil.DEBUG && CommonMK.decodeBoolean("debugJsStatus")) {
                webView!!.setJsDebug(true)
            } else {
                webView!!.setJsDebug(false)
            }
            val webSettings = webView!!.settings //声明WebSettings子类
            webSettings.useWideViewPort = true //将图片调整到适合webView的大小
            webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
            webSettings.javaScriptEnabled = true
            webSettings.builtInZoomControls = false //设置内置的缩放控件。若为false，则该WebView不可缩放
            webSettings.setSupportZoom(false) //不支持缩放（用户任然可以通过手指捏动缩放）
            // The suffix is appended to the platform user agent rather than replacing it.
            webSettings.userAgentString = webSettings.userAgentString + " / Android_AAX"
            webSettings.databaseEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.setAppCachePath(applicationContext.cacheDir.absolutePath)
            webSettings.domStorageEnabled = true
            webSettings.setAppCacheEnabled(true)
            webSettings.allowFileAccess = true
            // File URLs may be loaded, but their scripts may not read other files or other
            // origins.
            webSettings.allowFileAccessFromFileURLs = false
            // Together with automatic window opening, this sends window.open and target=_blank
            // links through onCreateWindow below.
            webSettings.setSupportMultipleWindows(true)
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings.allowContentAccess = true
            webSettings.allowUniversalAccessFromFileURLs = false
            webSettings.mediaPlaybackRequiresUserGesture = false
            webView!!.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        // The session is created before the clients are set, so shouldInterceptRequest can consult
        // it from the first request.
        bindClient()
        if (webView != null) {
            webView!!.webViewClient = MyWebViewClient()
            webView!!.removeJavascriptInterface("searchBoxJavaBridge_")
            webView!!.webChromeClient = object : WebChromeClient() {
                @RequiresApi(21)
                override fun onPermissionRequest(request: PermissionRequest?) {
                    // Only the first requested resource is checked: a video capture request asks
                    // for camera and storage permissions and, if granted, grants every requested
                    // resource; anything else is denied.
                    if (request != null && request.resources != null && request.resources.isNotEmpty()) {
                        runOnUiThread {
                            if (TextUtils.equals(request.resources[0], PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(object : PermissionSubscriber() {
                                            override fun onSuccess(granted: Boolean) {
                                                if (granted) {
                                                    request.grant(request.resources)
                                                } else {
                                                    request.deny()
                                                }
                                            }

                                            override fun onFailed(msg: String) {
                                                request.deny()
                                            }
                                        })
                            } else {
                                request.deny()
                            }
                        }
                    }
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Progress runs from 0 to 100 and feeds the subclass's bar directly.
                    getProgressBar()?.progress = newProgress
                    super.onProgressChanged(view, newProgress)
                }

                override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                    // New windows are never shown: a throwaway WebView receives the window, and
                    // its first navigation goes to PDF handling, another app or
                    // WebPageUtil.openWebSite, always returning true so this WebView loads nothing
                    // itself.
                    val newWebView = WebView(this@BaseWebActivity)
                    val transport = resultMsg.obj as WebView.WebViewTransport
                    newWebView.webChromeClient = WebChromeClient()
                    newWebView.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                            if (WebUtil.handlePdfFile(this@BaseWebActivity, url)) { //新窗口定向到pdf时
                                return true
                            }
                            if (OpenAppUtil.needOpenApp(this@BaseWebActivity, url)) { //新窗口定向app时
                                return true
                            }
                            WebPageUtil.openWebSite(this@BaseWebActivity, url)
                            return true
                        }
                    }
                    // Returning the WebView through the transport message completes the window
                    // creation the page asked for.
                    transport.webView = newWebView
                    resultMsg.sendToTarget()
                    return true
                }
            }
        }
    }

    private fun bindClient() {
        if (sonicSession == null) {
            // The session is created once per activity, for the current url and with the same
            // headers as direct loads; the builder options are passed to Sonic as given.
            sonicSession = SonicEngine.getInstance().createSession(url ?: "", SonicSessionConfig.Builder()
                    .setAutoStartWhenCreate(true)
                    .setCustomRequestHeaders(WebUtil.getHeaders(url))
                    .setReloadInBadNetwork(true)
                    .setSupportLocalServer(true)
                    .setSessionMode(0)
                    .setSupportCacheControl(true)
                    .build())
        }
        if (sonicSession != null) {
            // Each call makes a fresh client and binds it, replacing any earlier one held in
            // sonicSessionClient.
            sonicSessionClient = SonicSessionClientImpl()
            sonicSession!!.bindClient(sonicSessionClient)
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            // Close shows only when there is history; without history the back button already
            // leaves the page.
            closeView?.visibility = if (view != null && view.canGoBack()) View.VISIBLE else View.GONE
            val settings = webView?.settings
            settings?.javaScriptEnabled = true
            if (!hasFixedTitle) { //根据网页设置标题
                var tmpTitle = webView?.title ?: ""
                // An empty page title falls back to the activity's own title.
                if (TextUtils.isEmpty(tmpTitle)) {
                    titleView?.text = title
                } else {
                    titleView?.text = tmpTitle
                }
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            dismissLoading()
            if (sonicSession != null) {
                // Tells the session's client that the page finished, with the url that finished.
                sonicSession!!.sessionClient?.pageFinish(url)
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest?): WebResourceResponse? {
            // Forwards the request form to the string overload so both share the Sonic lookup; a
            // null request becomes the string "null".
            return shouldInterceptRequest(view, request?.url.toString())
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoading()
        }

        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            if (sonicSession?.sessionClient != null) {
                // Sonic returns null for resources it does not serve
                return sonicSession!!.sessionClient?.requestResource(url) as WebResourceResponse?
            }
            // Null lets the WebView fetch the resource over the network itself.
            return null
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // The checks run in order, phone links, other apps, redirects, intents, then PDFs, and
            // the first match stops the WebView loading; anything left gets the default handling.
            if (!TextUtils.isEmpty(url)) {
                mNoNetUrl = url
            }
            if (url != null && url.startsWith("tel:")) {
                call(url)
                return true
            }
            if (OpenAppUtil.needOpenApp(this@BaseWebActivity, url ?: "")) {
                return true
            }
            if (LinkUtil.interceptRedirect(this@BaseWebActivity, url ?: "")) {
                return true
            }
            if (view != null && LinkUtil.interceptIntent(this@BaseWebActivity, view, url)) {
                return true
            }
            if (WebUtil.handlePdfFile(this@BaseWebActivity, url ?: "")) {
                dismissLoading()
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    @SuppressLint("CheckResult")
    private fun call(number: String) {
        // An empty number does nothing and asks for no permission.
        if (TextUtils.isEmpty(number)) {
            return
        }
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(object : PermissionSubscriber() {
                    override fun onSuccess(granted: Boolean) {
                        if (granted) {
                            // A number without the prefix gets it, so "123" dials "tel:123".
                            val tel = if (number.startsWith("tel:")) number else "tel:$number"
                            // ACTION_DIAL opens the dialer with the number filled in; the user
                            // still places the call.
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(tel))
                            startActivity(intent)
                        } else {
                            //拨打电话权限拒绝
                            showSnackBar(getString(R.string.permission_denied))
                        }
                    }

                    override fun onFailed(error: String) {
                        // An error from the permission request is shown the same way as a denial.
                        showSnackBar(getString(R.string.permission_denied))
                    }
                })
    }

    override fun onBackPressed() {
        // Back steps through the page history first and leaves the activity only when there is
        // none.
        if (webView != null && webView!!.canGoBack()) {
            webView?.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Destroying and clearing the session here makes the null checks in later client callbacks
        // skip it.
        sonicSession?.destroy()
        sonicSession = null
        super.onDestroy()
    }

    /**
     * Subclasses choose whether the Loading dialog appears; the progress bar shows either way.
     */
    abstract fun needShowLoading(): Boolean

    private fun dismissLoading() {
        getProgressBar()?.visibility = View.GONE
        // The dialog is dismissed only while showing and while the activity is neither finishing
        // nor destroyed.
        if (null != mLoading && mLoading!!.isShowing && !isDestroy(this)) {
            mLoading?.dismiss()
        }
    }

    private fun showLoading() {
        getProgressBar()?.progress = 0
        getProgressBar()?.visibility = View.VISIBLE
        // The bar always resets to 0 and shows; the dialog is skipped when already showing, when
        // needShowLoading is false, or when the activity is finishing.
        if (null != mLoading && mLoading!!.isShowing || !needShowLoading()) return
        if (isFinishing) {
            return
        }
        mLoading?.show()
    }

    protected open fun isDestroy(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * A new RxPermissions bound to this activity is built on every access.
     */
    val rxPermissions: RxPermissions
        get() = RxPermissions(this)
}
