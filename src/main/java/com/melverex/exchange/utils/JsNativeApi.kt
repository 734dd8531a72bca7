/*
 * Exposes native account, device, navigation, sharing, image and logging operations to JavaScript
 * in a FusionWebActivity's web view, each method taking the page's arguments and answering through
 * a DSBridge CompletionHandler. The activity is held only through a WeakReference, so every method
 * reaches it with context?.get() and quietly does nothing once it has been collected. Work that
 * touches views, the activity or permissions is posted with runOnUiThread, because
 * JavascriptInterface methods are invoked on a WebView background thread. Login is two-phase:
 * login parks its handler in tempHandler and registers for a refresh, and onLoginSuccess later
 * answers that handler and reloads the page. The logging bridge methods (init, trace, report) all
 * go through the one LogHelper built at construction.
 */
package com.melverex.exchange.utils

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.melverex.exchange.R
import com.melverex.exchange.activity.FusionWebActivity
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.DeviceUtil
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.basiclib.utils.NetWorkUtil
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.utils.logger.LogHelper
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.utils.toast.ToastUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tbruyelle.rxpermissions2.RxPermissions
import org.json.JSONException
import wendu.dsbridge.CompletionHandler
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLDecoder

/**
 * 供 JavaScript 调用的接口
 */
class JsNativeApi(activity: FusionWebActivity) {
    /**
     * Weak so that holding this object does not keep the activity from being collected; get() may
     * return null, so each use is null-checked.
     */
    var context: WeakReference<FusionWebActivity>? = WeakReference(activity)

    /**
     * Handler of a login call still waiting for the user to sign in, set in login and cleared in
     * onLoginSuccess; a second pending login overwrites it, so only the latest caller is answered.
     */
    private var tempHandler: CompletionHandler<String>? = null

    var mLogHelper: LogHelper? = null
    /**
     * The LogHelper is built only when the activity is reachable; otherwise mLogHelper stays null
     * and init, trace and report do nothing through their ?. calls.
     */
    init {
        context?.get()?.let {
            mLogHelper = LogHelper(it)
        }
    }

    /**
     * 当前环境
     * @param params 前端传去的参数
     * @param handler
     * QA/UAT/PROD -> qa/uat/aax
     */
    @JavascriptInterface
    fun getCurrentEnvironment(params: Any, handler: CompletionHandler<String>) {
        val jsonObject = JSONObject()
        val environment: String? = BaseUrl.getInstance().getEnv(com.melverex.exchange.application.App.getContext())

        // A null or unrecognised environment name falls to the else branch and is sent as an empty
        // string, e.g. "DEV" gives {"environment":""}.
        val env: String = when (environment) {
            "QA" -> {
                "qa"
            }
            "UAT" -> {
                "uat"
            }
            "PROD" -> {
                "aax"
            }
            else -> {
                ""
            }
        }

        jsonObject["environment"] = env
        handler.complete(jsonObject.toJSONString())
    }

    /**
     * 获取用户信息
     * @param params 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    fun getMeInfo(params: Any, handler: CompletionHandler<String>) {
        LogUtil.w("", ">>> getMeInfo <<<")
        val mAccountMk = AccountMk.getInstance()

        // When there is no local login the handler is completed with null rather than an empty
        // object, so the page must check for null.
        val info = if(mAccountMk.isLocalLogin){
            JSON.toJSONString(mAccountMk.getLoginInfo())
        }else {
            null
        }
        handler.complete(info)
    }
    /**
     * INFO 获取APP版本号
     * @param params 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    fun getAppInfo(params: Any, handler: CompletionHandler<String>) {
        // Platform, version and build number are literals here, not read from the installed
        // package.
        val json = JSONObject()
        json.put("platform", "Android")
        json.put("version", "3.3.7")
        json.put("buildNumber", 458)
        handler.complete(json.toJSONString())
    }

    /**
     * 获取网络情况
     * @param params 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    fun getConnection(params: Any, handler: CompletionHandler<String>) {
        val json = JSONObject()
        // Both values are read through the application context, so this answers even after the
        // activity is gone.
        json.put("type", NetWorkUtil.getNetworkType(App.getContext()))
        json.put("isp", DeviceUtil.getNetworkOperator(App.getContext()))
        handler.complete(json.toJSONString())
    }

    /**
     * 获取设备信息
     * @param params 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    fun getDeviceInfo(params: Any, handler: CompletionHandler<String>) {
        var statusBarHeight = 0f
        // statusBarHeight stays 0 when the activity is gone; otherwise the pixel height goes
        // through px2dip before being sent.
        if (context  != null && context!!.get() != null) {
            statusBarHeight = DensityUtil.px2dip(StatusBarUtil.getStatusBarHeight(context!!.get()))
        }
        val json = JSONObject()
        json.put("systemVersion", DeviceUtil.getSystemVersion())
        json.put("statusBarHeight", statusBarHeight)
        // SDK_INT is sent as a string, while TIME is the build timestamp as a number in
        // milliseconds.
        json.put("SDK_INT", Build.VERSION.SDK_INT.toString())
        json.put("BRAND", Build.BRAND)
        json.put("DEVICE", Build.DEVICE)
        json.put("MODEL", Build.MODEL)
        json.put("PRODUCT", Build.PRODUCT)
        json.put("TIME", Build.TIME)
        handler.complete(json.toJSONString())
    }


    /**
     * 获取地理位置
     * @param params 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    fun getGeolocation(params: Any, handler: CompletionHandler<String>) {
        val country = AppMk.getInstance().getLatestLocationCountry()
        // Both stored values are comma-separated pairs, country then city and longitude then
        // latitude; "A,B" gives country "A" and city "B", and a value with no comma fills only the
        // first field and sends an empty second one.
        val split: List<String> = country.split(",")
        val location = AppMk.getInstance().getLatestLocation()
        val local: List<String> = location.split(",")
        val json = JSONObject()
        json.put("country", split[0])
        json.put("city", if (split.size > 1) split[1] else "")
        json.put("longitude", local[0])
        json.put("latitude", if (local.size > 1)  local[1] else "")
        handler.complete(json.toJSONString())
    }

    /**
     * 跳转到链接，参数是 url 地址
     * @param args 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun openView(args: Any?, handler: CompletionHandler<String>?) {
        // Only an org.json.JSONObject argument is acted on; null or any other type returns with no
        // action and no answer.
        if (args != null && args is org.json.JSONObject) {
            val rawUrl: String = args.get("url") as String
            val url: String = if (rawUrl.contains("aax://iOSSafari")) {
                rawUrl
            } else {
                URLDecoder.decode(rawUrl, "UTF-8")
            }
            LogUtil.d(rawUrl)
            // options is handed on as whatever JSON value the page sent, or null when the key is
            // absent.
            val options: Any? = if (args
                    .has("options")
            ) args.get("options") else null
            //点按钮关闭
            context?.get()?.runOnUiThread {
                LinkUtil.handleLinkClick(context?.get(), url, "", options)
                if (args.optBoolean("close")) {
                    context?.get()?.finish()
                }
            }
        }
    }


    /**
     * Last notification state reported to the page; null until isNotifyOpen first runs, and set
     * only after the handler has been answered.
     */
    var lastNotifyStatus: Boolean? = null


    /**
     * 查询通知开关是否打开
     * @param params 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    fun isNotifyOpen(params: Any?, handler: CompletionHandler<String>) {
        LogUtil.w("", ">>> isNotifyOpen <<<")
        // Answers an empty JSON object when no activity reference exists at all.
        if (context == null) {
            handler.complete("{}")
            return
        }
        val isOpen: Boolean = DeviceUtil.isNotifyOpen(context!!.get())
        val json = JSONObject()
        json["isOpen"] = isOpen
        handler.complete(json.toJSONString())
        lastNotifyStatus = isOpen
    }

    /**
     * 显示 toast
     * @param args 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun toast(args: Any?, handler: CompletionHandler<String>?) {
        if (args != null) {
            // args must be an org.json.JSONObject holding a string "msg"; a missing key or other
            // type makes the casts throw.
            val msg = (args as org.json.JSONObject)["msg"] as String
            LogUtil.d(msg)
            ToastUtils.showBiuToast(msg)
        }
    }

    /**
     * 登录
     * @param params 入参
     */
    @JavascriptInterface
    fun login(params: Any?, handler: CompletionHandler<String>) {
        // Three outcomes: logged in answers at once with the login info, not logged in parks the
        // handler for onLoginSuccess, and no activity answers "{}".
        if (context != null && context!!.get() != null) {
            if (context!!.get()!!.viewModel.isLogin(context!!.get())) {
                handler.complete(JSON.toJSONString(AccountMk.getInstance().loginInfo))
            } else {
                tempHandler = handler
                context!!.get()!!.registerLoginRefreshSub()
            }
            return
        }
        handler.complete("{}")
    }

    /**
     * 退回到上一页，参数无
     * @param args 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    fun goBack(args: Any?, handler: CompletionHandler<String>) {
        context?.get()?.runOnUiThread {
            context?.get()?.finish()
        }
    }



    /**
     * 分享（有图片时分享图片，否则分享文本）
     * @param args 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun share(args: Any?, handler: CompletionHandler<String>) {
        // Both "imgUrl" and "desc" must be strings or the casts throw; an empty imgUrl falls back
        // to sharing desc as text, and shareImage and shareText run with the activity as receiver.
        val imgUrl = (args as org.json.JSONObject)["imgUrl"] as String
        val desc = args["desc"] as String
        context?.get()?.run {
            if (!TextUtils.isEmpty(imgUrl)) {
                shareImage(imgUrl)
            } else {
                shareText(desc)
            }
        }
    }

    /**
     * 截屏
     * @param args 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    fun screenShot(args: Any?, handler: CompletionHandler<String>) {
        // The activity's bitmap is read on the UI thread and sent as {"base64": ...}; if the
        // activity is gone nothing is answered.
        context?.get()?.let { activity ->
            activity.runOnUiThread {
                val bitmap = activity.bitmap
                val json = JSONObject()
                json.put("base64", BitmapUtil.bitmapToBase64(bitmap))
                handler.complete(json.toJSONString())
            }
        }
    }

    /**
     * path 转 base64
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun base64ForPath(args: Any?, handler: CompletionHandler<String>) {
        val path = (args as org.json.JSONObject)["path"] as String
        // An empty path is answered at once with an empty string; otherwise the file is decoded
        // and the bare base64 string is returned, not wrapped in JSON as in screenShot.
        if (TextUtils.isEmpty(path)) {
            handler.complete("")
            return
        }
        context?.get()?.runOnUiThread {
            val bitmap = BitmapFactory.decodeFile(path)
            handler.complete(BitmapUtil.bitmapToBase64(bitmap))
        }
    }
    /**
     * base64 转图片到相册
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun saveImage(args: Any?, handler: CompletionHandler<Boolean>) {
        // The "imgUrl" value is passed to base64ToBitmap, so it carries base64 image data; an
        // empty value answers false without asking for permission.
        val base64 = (args as org.json.JSONObject)["imgUrl"] as String
        if (TextUtils.isEmpty(base64)) {
            handler.complete(false)
            return
        }
        context?.get()?.let { activity ->
            activity.runOnUiThread {
                // Write-storage permission is requested first; a grant answers with the result of
                // BitmapUtil.saveImage, while an exception, a denial or a failed request answers
                // false, the last two also showing a snackbar.
                RxPermissions(activity)
                    .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                    .subscribe(object : PermissionSubscriber() {
                        override fun onSuccess(t: Boolean) {
                            if (t) {
                                try {
                                    handler.complete(
                                        BitmapUtil.saveImage(
                                            BitmapUtil.base64ToBitmap(
                                                base64,
                                            ),
                                            activity,
                                        )
                                    )
                                } catch (e: Exception) {
                                    handler.complete(false)
                                }
                            } else {
                                SnackbarUtils.showSnackbar(activity.getString(R.string.permission_denied))
                                handler.complete(false)
                            }
                        }

                        override fun onFailed(msg: String) {
                            SnackbarUtils.showSnackbar(activity.getString(R.string.permission_denied))
                            handler.complete(false)
                        }
                    })
            }
        }
    }

    /**
     * 复制文本
     * @param args 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    fun copyPaste(args: Any?, handler: CompletionHandler<String>) {
        // A non-JSONObject argument gives null content; null or empty content skips the copy.
        val content = (args as? org.json.JSONObject)?.optString("content")
        context?.get()?.runOnUiThread {
            if (!TextUtils.isEmpty(content)) {
                StringUtil.copyText(null, content)
            }
        }
    }

    /**
     * 登录回调
     *
     * @param userInfoJsonString 用户信息
     */
    fun onLoginSuccess(userInfoJsonString: String?) {
        // Only a parked login call is answered and its subscription removed; the page is reloaded
        // in both cases.
        if (tempHandler != null) {
            context?.get()?.unregisterLoginRefreshSub()
            tempHandler?.complete(userInfoJsonString)
            tempHandler = null
        }
        context?.get()?.reload()
    }

    /**
     * 添加一个右按钮到H5页面
     * @param args 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    fun addRightButton(args: Any?, handler: CompletionHandler<String>) {
        // Each value is null when args is not a JSONObject and empty when its key is missing.
        val title = (args as? org.json.JSONObject)?.optString("title")
        val image = (args as? org.json.JSONObject)?.optString("image")
        context?.get()?.runOnUiThread {
            // The handler is passed on to showRightButton rather than completed here.
            context?.get()?.showRightButton(title, image, handler)
        }
    }

    /**
     * 提交信息成功，重新识别问卷状态
     */
    @JavascriptInterface
    fun marginTradeQuestionnaire(args: Any?, handler: CompletionHandler<String>) {
        context?.get()?.runOnUiThread {
            // Stores true under the key returned by getUserMarginQuestionnaireSubmitted.
            AppMk.getInstance().setBooleanValue(AppMk.getInstance().getUserMarginQuestionnaireSubmitted(), true)
        }
    }

    /**
     * 初始化日志配置
     * @param args 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    fun init(args: Any?, handler: CompletionHandler<String>) {
        // A non-empty appKey is required; the log category is the web view's current URL, or an
        // empty string when the view or URL is unavailable.
        if (args != null && args is org.json.JSONObject) {
            val appKey = args.optString("appKey")
            if (!TextUtils.isEmpty(appKey)) {
                context?.get()?.runOnUiThread {
                    val category = context?.get()?.mBindingPro?.webView?.url ?: ""
                    // The handler goes to LogHelper.init, which is left to answer the page.
                    mLogHelper?.init(category, appKey, handler)
                }
            }
        }
    }

    /**
     * 跟踪日志
     * @param args 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    fun trace(args: Any?, handler: CompletionHandler<String>) {
        if (args != null && args is org.json.JSONObject) {
            val tag = args.optString("tag")
            val data = args.optString("data")
            // Both tag and data must be non-empty; entries are written with the fixed type
            // "trace".
            if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(data)) {
                context?.get()?.runOnUiThread {
                    mLogHelper?.traceLogger("trace", tag, data)
                }
            }
        }
    }

    /**
     * 日志zip文件并上传至写日志接口
     * @param args 前端传去的参数
     * @param handler
     */
    @JavascriptInterface
    fun report(args: Any?, handler: CompletionHandler<String>) {
        if (args != null && args is org.json.JSONObject) {
            val appKey = args.optString("appKey")
            if (!TextUtils.isEmpty(appKey)) {
                context?.get()?.runOnUiThread {
                    // The zipped log file is reported under "report" with the same appKey only
                    // when it is non-null and exists on disk.
                    mLogHelper?.zipLogger(appKey) {
                        if (it != null && it.exists()) {
                            mLogHelper?.report("report", appKey, it)
                        }
                    }
                }
            }
        }
    }
}
