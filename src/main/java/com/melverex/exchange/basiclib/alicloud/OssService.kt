package com.melverex.exchange.basiclib.alicloud

import android.os.Handler
import android.os.Looper
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.melverex.exchange.basiclib.base.BasicLibApp

/**
 * Uploads to Aliyun OSS with temporary (STS) credentials from the server. initOss sets up the
 * client for the credentials; uploadPhoto puts a file under an object key. Callbacks arrive on
 * the main thread.
 */
object OssService {

    interface OssUploadCallback {
        /**
         * The credentials were refused or have expired: fetch new ones and upload again.
         */
        fun onTokenInvalid(objectKey: String)

        fun onProgress(objectKey: String, currentSize: Long, totalSize: Long)

        fun onFailure(objectKey: String, msg: String?)

        fun onSuccess(objectKey: String)
    }

    /**
     * OSS error codes that mean the temporary credentials are no longer good.
     */
    private val TOKEN_ERRORS = setOf("InvalidAccessKeyId", "SecurityTokenExpired", "InvalidSecurityToken")

    private val mainHandler = Handler(Looper.getMainLooper())

    private var oss: OSS? = null

    /**
     * expiration is the credentials' end in ISO 8601 GMT ("2021-06-01T08:00:00Z").
     */
    fun initOss(accessKeyId: String?, accessKeySecret: String?, securityToken: String?, expiration: String?, endpoint: String?) {
        val token = OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration)
        val provider = object : OSSFederationCredentialProvider() {
            override fun getFederationToken(): OSSFederationToken = token
        }
        oss = OSSClient(BasicLibApp.getContext(), endpoint, provider)
    }

    fun uploadPhoto(bucket: String, objectKey: String, filePath: String, callback: OssUploadCallback) {
        val client = oss
        if (client == null) {
            mainHandler.post { callback.onTokenInvalid(objectKey) }
            return
        }
        val request = PutObjectRequest(bucket, objectKey, filePath)
        request.setProgressCallback { _, currentSize, totalSize ->
            mainHandler.post { callback.onProgress(objectKey, currentSize, totalSize) }
        }
        client.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                mainHandler.post { callback.onSuccess(objectKey) }
            }

            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                mainHandler.post {
                    if (serviceException != null && serviceException.errorCode in TOKEN_ERRORS) {
                        callback.onTokenInvalid(objectKey)
                    } else {
                        callback.onFailure(objectKey, serviceException?.rawMessage ?: clientException?.message)
                    }
                }
            }
        })
    }
}
