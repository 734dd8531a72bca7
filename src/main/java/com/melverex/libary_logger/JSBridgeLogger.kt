/*
 * Writes encrypted trace records to log files and starts zipping or deleting of log directories,
 * all on the IO dispatcher of an activity's lifecycleScope. init stores the secret key, which
 * trace reads each time it encrypts a record. Each trace call builds one JSON record, encrypts it
 * and appends the Base64 text under a shared mutex, so concurrent writes don't interleave. Calls
 * whose Context is not a ComponentActivity do nothing.
 */
package com.melverex.libary_logger

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.melverex.exchange.basiclib.utils.EncryptUtils
import com.melverex.libary_logger.utils.LogFileUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

object JSBridgeLogger {
    private var mAppKey: String? = ""
    internal var mSecretKey: String? = ""
    internal var mFileUtils = LogFileUtils()
    val formatDate: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z", Locale.US)
    private val mTraceMutex = Mutex()

    fun init(appKey: String?, secretKey: String?) {
        mAppKey = appKey
        mSecretKey = secretKey
    }

    fun trace(
        ctx: Context,
        createFile: File?,
        methodName: String?,
        uid: String?,
        eventName: String?,
        data: String?,
        netState: String?,
        version: String?
    ) {
        // Empty data or a missing target file drops the record silently.
        if (TextUtils.isEmpty(data) || createFile == null) return
        val mutex = mTraceMutex
        if (ctx is ComponentActivity) {
            ctx.lifecycleScope.launch(Dispatchers.IO) {
                mutex.withLock {
                    val contentJson = JSONObject()
                    try {
                        contentJson.put("level", methodName)
                        contentJson.put("uid", uid)
                        contentJson.put("dateTime", formatDate.format(Date()))
                        contentJson.put("tag", eventName)
                        contentJson.put("msg", data)
                        contentJson.put("netState", netState)
                        contentJson.put("version", version)
                    } catch (ignore: Exception) {
                    }
                    // If a put throws, the record keeps only the fields set before it.
                    val contentJsonText = contentJson.toString()
                    // Encrypts the whole JSON text with AES in ECB mode with PKCS7 padding using
                    // the stored secret key bytes, Base64-encodes it, and the result is appended
                    // as one string.
                    val encryptResult = EncryptUtils.encryptAES2Base64(contentJsonText.toByteArray(), mSecretKey?.toByteArray(), "AES/ECB/pkcs7padding", null)
                    mFileUtils.writeOrAppendFile(createFile, String(encryptResult))
                }
            }
        }

    }

    fun zipLogger(
        ctx: Context,
        userId: String?,
        appKey: String?,
        targetFile: File?,
        finishCall: ((File?) -> Unit)? = null
    ) {
        // The mutex is created per call, so it is not shared with trace or with other calls.
        val mutex = Mutex()
        if (ctx is ComponentActivity) {
            ctx.lifecycleScope.launch(Dispatchers.IO) {
                mutex.withLock {
                    LogFileUtils.zipLogger(
                        ctx,
                        userId,
                        appKey,
                        targetFile
                    )
                    // The callback runs on the IO dispatcher after zipping and receives the same
                    // targetFile that was passed in, which may be null.
                    finishCall?.invoke(targetFile)
                }
            }
        }
    }

    /**
     * @param day Int 需要大于零
     */
    fun deleteOldLogger(ctx: Context, userId: String?, appKey: String?, day: Int) {
        val mutex = Mutex()
        if (ctx is ComponentActivity) {
            ctx.lifecycleScope.launch(Dispatchers.IO) {
                mutex.withLock {
                    LogFileUtils.deleteOldDirectory(
                        ctx,
                        userId,
                        appKey,
                        day
                    )
                }
            }
        }
    }

    /**
     * Removes the user's log directory for the app key in the background; like the other jobs, it
     * is skipped for non-activity contexts.
     */
    fun deleteLogger(ctx: Context, userId: String?, appKey: String?) {
        val mutex = Mutex()
        if (ctx is ComponentActivity) {
            ctx.lifecycleScope.launch(Dispatchers.IO) {
                mutex.withLock {
                    LogFileUtils.deleteDirectory(
                        ctx,
                        userId,
                        appKey
                    )
                }
            }
        }
    }
}
