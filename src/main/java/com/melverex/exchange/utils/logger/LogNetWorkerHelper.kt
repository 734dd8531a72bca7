/*
 * Fetches a logging configuration and uploads a zipped log file through coroutine requests
 * launched on the context, which must be a ComponentActivity. requestInitConfig chooses the
 * "logConfig" host by environment, calls the config endpoint and passes non-null data to its
 * callback. reportLogger builds a multipart file part and timestamp, reportKey and digest text
 * parts, then posts them to reportUrl/appKey. On success it passes appKey to its callback. Neither
 * request shows progress or a failure toast.
 */
package com.melverex.exchange.utils.logger

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.utils.EncryptUtils
import com.melverex.exchange.utils.RequestBodyUtil
import com.melverex.exchange.utils.logger.entity.LogConfig
import kotlinx.coroutines.CoroutineScope
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LogNetWorkerHelper (private var mCtx: Context) {

    fun requestInitConfig(appKey: String?, okCall: ((LogConfig) -> Unit)? = null) {
        // If the context is not a ComponentActivity, no request is made and okCall never fires.
        val activity = mCtx as? ComponentActivity ?: return
        activity.launch(object : BaseCoroutinesCallBack<LogConfig>() {
            override suspend fun createRequest(): BaseResponse<LogConfig> {
                // The log config host depends on the current environment
                val baseUrlInstance = BaseUrl.getInstance()
                if (baseUrlInstance.getEnv(mCtx) == "PROD") {
                    // The host is registered inside createRequest, before the service call, so
                    // each request uses the environment read at that moment.
                    RetrofitUrlManager.getInstance().putDomain("logConfig", "https://adminportal.prod.example/")
                } else {
                    RetrofitUrlManager.getInstance().putDomain("logConfig", "https://adminportal.test.example/")
                }
                // A null appKey is sent as an empty string.
                return APIKT.service.getLogConfigAsync(appKey ?: "").await()
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<LogConfig>) -> Unit =
                { _, _, it ->
                    it.data?.let { item -> okCall?.invoke(item) }
                }

            override fun showProgress(): Boolean = false

            override fun showFailToast(): Boolean =  false

        })
    }

    fun reportLogger(reportUrl: String?, appKey: String?, reportKey: String?, secretKey: String?, zipFile: File?, okCall: ((String?) -> Unit)? = null) {
        // A blank URL or a missing file returns silently, with no request and no callback.
        if (TextUtils.isEmpty(reportUrl) || zipFile == null || !zipFile.exists()) {
            return
        }

        val parts = MultipartBody.Builder()
            .addFormDataPart("file", zipFile.name, RequestBodyUtil.getZipPart(zipFile))
            .setType(MultipartBody.FORM)
            .build().parts()

        val maps = HashMap<String, RequestBody>().apply {
            // This single epoch-millisecond read feeds both the timestamp field and the digest, so
            // the two always match.
            val timestamp = System.currentTimeMillis().toString()
            this["timestamp"] = RequestBodyUtil.getTextPart(timestamp)
            this["reportKey"] = RequestBodyUtil.getTextPart(reportKey)
            // digest = MD5(timestamp + secretKey + reportKey)
            this["digest"] = RequestBodyUtil.getTextPart(EncryptUtils.encryptMD5ToString("$timestamp$secretKey$reportKey".toByteArray()))
        }
        // This check comes after the parts are built, so with a non-activity context that work is
        // discarded and nothing is sent.
        val activity = mCtx as? ComponentActivity ?: return
        activity.launch(object : BaseCoroutinesCallBack<Any>() {
            override suspend fun createRequest(): BaseResponse<Any> {
                val url = "$reportUrl/$appKey"
                return APIKT.service.reportLoggerAsync(url, parts, maps).await()
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<Any>) -> Unit = { _, _, _ ->
                okCall?.invoke(appKey)
            }

            override fun showProgress(): Boolean = false

            override fun showFailToast(): Boolean = false

        })
    }
}
