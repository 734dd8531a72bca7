/*
 * Keeps a map from ISO code to a list of KYC channel strings, held in memory and saved as JSON
 * through CommonMK. Callers ask through getKycChannel: a cached answer is delivered at once, and
 * otherwise the listener is queued and a network fetch is launched on the top activity. A
 * successful fetch saves the new map and answers the oldest queued listener. A failed fetch
 * answers that listener from whatever cache exists.
 */
package com.melverex.exchange.utils

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.utils.AtomActivityManager
import com.melverex.exchange.entity.KycChannel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.LinkedList

object PullConfigManager {
    private const val KYC_CHANNEL_CACHE_KEY = "kyc_channel_cache"
    /**
     * In-memory copy of the map; it stays null until it is loaded from storage or fetched.
     */
    private var mKycChannel: JsonObject? = null
    /**
     * FIFO of callers waiting for a fetch; each finished request polls exactly one entry.
     */
    private val mKycChannelList = LinkedList<Pair<String, KycChannelListener>>()
    private val mGson: Gson by lazy { Gson() }

    //初始化时拉取
    fun initFetch() {
        // A fetch needs a ComponentActivity to launch on; with any other top activity nothing is
        // requested.
        when (val topActivity = AtomActivityManager.getInstance().topActivity) {
            is ComponentActivity -> {
                fetchKycAllChannel(topActivity)
            }
        }
    }

    fun getKycChannel(isoCode: String, listener: KycChannelListener?, forceRefresh: Boolean? = false) {
        val result = tryGetKycChannelCache(isoCode)
        // A non-empty cached result is delivered immediately; with forceRefresh true the code
        // still goes on to refetch.
        if (result.isNotEmpty()) {
            listener?.onKycChannel(result)
            if (forceRefresh != true) return
        }
        when (val topActivity = AtomActivityManager.getInstance().topActivity) {
            is ComponentActivity -> {
                listener?.let {
                    // A non-empty result only reaches this point when forceRefresh is true, so in
                    // practice only callers that got no cached answer are queued. A forced refresh
                    // updates the cache without calling the listener a second time.
                    if (result.isEmpty() || forceRefresh != true)
                        mKycChannelList.add(Pair(isoCode, listener))
                    // The fetch runs only when a listener was given.
                    fetchKycAllChannel(topActivity)
                }
            }
        }
    }

    private fun fetchKycAllChannel(topActivity: ComponentActivity) {
        topActivity.launch(object : BaseCoroutinesCallBack<KycChannel>() {
            override suspend fun createRequest(): BaseResponse<KycChannel> = APIKT.service.getKycChannelListAsync().await()
            override fun showProgress(): Boolean = false
            override fun showFailToast(): Boolean = false
            override fun success(): suspend (Context, CoroutineScope, BaseResponse<KycChannel>) -> Unit = { ctx, scope, response ->
                response.data?.list.run {
                    // Only a JSON object replaces the map; any other shape keeps the previous map.
                    if (this is JsonObject) {
                        // saveCache returns its input after the write attempt, so memory is
                        // updated only after storage.
                        mKycChannel = saveCache(KYC_CHANNEL_CACHE_KEY, this)
                    }
                }
                mKycChannelList.poll()?.let {
                    it.second.onKycChannel(tryGetKycChannelCache(it.first))
                }
            }

            override fun error(): (Int, String, Throwable) -> Unit = { code, message, err ->
                // on failure, answer the waiting listener from whatever is cached
                mKycChannelList.poll()?.let {
                    it.second.onKycChannel(tryGetKycChannelCache(it.first))
                }
            }
        })
    }

    fun interface KycChannelListener {
        fun onKycChannel(result: List<String>)
    }

    private fun tryGetKycChannelCache(isoCode: String): List<String> {
        val result = ArrayList<String>()
        try {
            // The map is lazily loaded from storage on first use; a parse failure is swallowed,
            // leaving the map null and the result empty.
            if (mKycChannel == null) {
                val kycChannelCache = CommonMK.decodeString(KYC_CHANNEL_CACHE_KEY)
                if (!TextUtils.isEmpty(kycChannelCache)) {
                    mKycChannel = mGson.fromJson<JsonObject>(kycChannelCache, JsonObject::class.java)
                }
            }
        } catch (e: Exception) {
        }
        mKycChannel?.let { keyList ->
            if (keyList.has(isoCode)) {
                val element = keyList.get(isoCode)
                // Example: {"NG":["a",1,"b"]} queried with "NG" yields ["a","b"]. A missing code
                // or a non-array value gives an empty list.
                if (element is JsonArray) {
                    element.forEach { elem ->
                        if (elem.isJsonPrimitive && elem.asJsonPrimitive.isString) {
                            val key = elem.asJsonPrimitive.asString
                            result.add(key)
                        }
                    }
                }
            }
        }
        return result
    }

    private suspend fun <T> saveCache(key: String, value: T): T {
        // Gson serialization and the write run on the IO dispatcher; a write failure is ignored
        // and the value is still returned.
        return withContext(Dispatchers.IO) {
            try {
                CommonMK.encodeString(key, mGson.toJson(value))
            } catch (e: Exception) {
            }
            value
        }
    }
}
