/*
 * Gates JS-bridge logging on a remote LogConfig. init fetches the config for an app key and stores
 * it only if the calling page URL is in its url list; until then aesUserId is empty, so tracing
 * and reporting return early. Trace entries go to size-rotated files keyed by app key, hashed user
 * id and index, and the report callback deletes logged files and drops the current file.
 */
package com.melverex.exchange.utils.logger

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.melverex.exchange.basiclib.utils.EncryptUtils
import com.melverex.exchange.basiclib.utils.NetWorkUtil
import com.melverex.exchange.basiclib.utils.NumberUtil
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.logger.entity.LogConfig
import com.melverex.libary_logger.JSBridgeLogger
import com.melverex.libary_logger.utils.LogFileUtils
import com.google.gson.Gson
import java.io.File
import wendu.dsbridge.CompletionHandler

class LogHelper(private var mCtx: Context) {
    private var mAppKey: String = ""
    private var mConfig: LogConfig? = null              // 日志配置数据
    private var mJsBridgeFile: File? = null             // js打点日志
    private var mLastTraceIndex: Int = 0                // 用于轮询切换 traceLog 日志文件
    private var mLogNetWorkerHelper: LogNetWorkerHelper = LogNetWorkerHelper(mCtx) // 网络请求
    private val mGson = Gson()

    fun init(url: String, appKey: String, handler: CompletionHandler<String>?) {
        mAppKey = appKey
        // 从后台接口获取前端接入配置数据
        mLogNetWorkerHelper.requestInitConfig(appKey) {

            // The check uses the freshly fetched config, not mConfig, so a page matching none of
            // the returned urls gets null and leaves any earlier config and logger setup
            // untouched.
            if (!checkUrlSafely(it, url)) {
                handler?.complete(null)
                return@requestInitConfig
            }

            mConfig = it

            // 初始化js日志
            JSBridgeLogger.init(mAppKey, mConfig?.secretKey)
            // 删除旧日志文件
            deleteOldDirectory()

            try {
                if (mConfig == null) {
                    handler?.complete(null)
                } else {
                    handler?.complete(mGson.toJson(mConfig))
                }
            }catch (e: Exception) {

            }
        }
    }

    fun traceLogger(methodName: String, eventName: String, data: String) {
        val aesUserId = aesUserId()

        // The hashed id is empty until a config with a secretKey is stored, so nothing is written
        // before init succeeds.
        if (!AccountMk.getInstance().isLocalLogin() || TextUtils.isEmpty(aesUserId)) {
            return
        }

        if (mConfig == null || TextUtils.isEmpty(mConfig?.secretKey)) {
            return
        }

        if (!checkScopeSafely(methodName)) {
            return
        }

        // The first trace, or the first after a report clears the file, creates a file at the
        // current index, which is never reset to zero.
        if (mJsBridgeFile == null) {
            mJsBridgeFile = LogFileUtils.createLogFile(mCtx, mAppKey, aesUserId, "$mLastTraceIndex")
        }

        var file = mJsBridgeFile ?: return

        if (file.exists()) {
            val fileSize = file.length()
            // 单个日志文件上限 1MB
            if (fileSize >= 1048576L) {
                mJsBridgeFile = LogFileUtils.createLogFile(mCtx, mAppKey, aesUserId, "${mLastTraceIndex + 1}")
                mLastTraceIndex++
            }
        }

        // Re-read because rotation may have replaced the file captured above.
        file = mJsBridgeFile ?: return

        JSBridgeLogger.trace(mCtx, file, methodName, aesUserId, eventName, data, NetWorkUtil.getNetworkType(mCtx), "3.3.7")
    }

    /**
     * 导出打包日志文件
     */
    fun zipLogger(appKey: String, finishCall: ((File?) -> Unit)? = null) {
        val aesUserId = aesUserId()

        if (TextUtils.isEmpty(aesUserId)) {
            return
        }

        // Without a loaded config the hashed id is empty, and finishCall is then never invoked.
        val zipFile = LogFileUtils.createLogZipFile(mCtx, aesUserId) ?: return

        JSBridgeLogger.zipLogger(mCtx, aesUserId, appKey, zipFile, finishCall)
    }

    /**
     * 上报文件日志
     */
    fun report(methodName: String, appKey: String, zipFile: File?) {
        // Reporting needs the caller's appKey, the config's reportUrl and secretKey, and
        // methodName in its scopes; mAppKey from init is sent alongside.
        if (TextUtils.isEmpty(appKey) || mConfig == null || TextUtils.isEmpty(mConfig?.reportUrl)) {
            return
        }

        if (TextUtils.isEmpty(mConfig?.secretKey)) {
            return
        }

        if (!checkScopeSafely(methodName)) {
            return
        }

        mLogNetWorkerHelper.reportLogger(mConfig?.reportUrl, appKey, mAppKey, mConfig?.secretKey, zipFile) {
            // 上报完成之后删除文件
            val aesUserId = aesUserId()
            if (AccountMk.getInstance().isLocalLogin() && !TextUtils.isEmpty(aesUserId)) {
                // Dropping the file makes the next trace open a new one at the current index.
                mJsBridgeFile = null
                JSBridgeLogger.deleteLogger(mCtx, aesUserId, it)
            }
        }
    }

    fun deleteOldDirectory() {
        val aesUserId = aesUserId()
        if (AccountMk.getInstance().isLocalLogin() && !TextUtils.isEmpty(aesUserId) && !TextUtils.isEmpty(mAppKey)) {
            val keeplive = NumberUtil.parseInt(mConfig?.keeplive ?: "")
            JSBridgeLogger.deleteOldLogger(mCtx, aesUserId, mAppKey, keeplive)
        }
    }

    fun checkUrlSafely(url: String?): Boolean {
        return checkUrlSafely(mConfig, url)
    }

    private fun checkUrlSafely(config: LogConfig?, url: String?): Boolean {
        if (config == null) {
            return false
        }

        if (TextUtils.isEmpty(url)) {
            return false
        }

        var allowUrl: String? = null

        config.urls?.forEach {
            // 返回的url 也可能不合法
            var urlUri: Uri? = if (TextUtils.isEmpty(it)) null else Uri.parse(it)

            val userUri: Uri? = if (TextUtils.isEmpty(url)) null else Uri.parse(url)

            if (urlUri == null || userUri == null) {
                return@forEach
            }

            // Scheme, authority and path must be equal; query and fragment are ignored, so a URL
            // differing only by query matches, while a different scheme or a trailing slash does
            // not. Empty entries are skipped.
            if (TextUtils.equals(urlUri.scheme, userUri.scheme) && TextUtils.equals(urlUri.authority, userUri.authority)
                && TextUtils.equals(urlUri.path, userUri.path)) {
                allowUrl = it
                return@forEach
            }
        }

        return allowUrl != null
    }

    private fun checkScopeSafely(methodName: String): Boolean {
        if (mConfig == null || TextUtils.isEmpty(methodName)) {
            return false
        }

        val scopes = mConfig?.scopes
        // methodName must appear exactly in scopes; a missing or empty list denies every method.
        if (scopes.isNullOrEmpty() || !scopes.contains(methodName)) {
            return false
        }

        return true
    }

    fun aesUserId(): String {
        val userId = AccountMk.getInstance().getUserId()
        if (TextUtils.isEmpty(userId) || mConfig == null || TextUtils.isEmpty(mConfig?.secretKey)) {
            return ""
        }
        // Returns the MD5 digest of the user id bytes; callers treat the empty result as not
        // ready.
        return EncryptUtils.encryptMD5ToString(userId.toByteArray())
    }
}
