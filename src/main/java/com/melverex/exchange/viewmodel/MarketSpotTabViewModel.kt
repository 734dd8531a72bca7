/*
 * Loads the spot tag for a market spot tab, preferring a JSON copy cached under "spot_tag" and
 * refreshing it from the settings API. loadOrCache is the entry point and hands any cached tag to
 * the hook before starting a request. reqSpotTags stores each successful response, and its init
 * flag decides whether that response also reaches the hook. The observable flags drive the loading
 * and empty views.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.utils.NetWorkUtil
import com.melverex.exchange.entity.SpotTag
import com.melverex.exchange.entity.SpotTagData
import com.melverex.exchange.interfaces.IHook
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class MarketSpotTabViewModel : BaseViewModelPro<MarketSpotTabViewModel.MarketSpotTabUIHook>() {

    val isShowLoading = ObservableBoolean(true)
    val isEmpty = ObservableBoolean(false)
    val isSimpleUI = ObservableBoolean(false)
    /**
     * Must be set before loadOrCache; when true the hook gets null and no request is made.
     */
    var isMargin = false

    private val mGson = Gson()

    interface MarketSpotTabUIHook : IHook {
        fun onReloadClick()
        fun onNetReload()
        fun resultSpotTag(spotTag: SpotTag?)
    }

    fun loadOrCache(context: Context?) {
        if (isMargin) {
            getmHook()?.resultSpotTag(null)
            isShowLoading.set(false)
            isEmpty.set(false)
            return
        }
        var spotTag: SpotTag? = null
        val json = CommonMK.decodeString("spot_tag", "")
        // A usable cached tag is shown at once and refreshed silently
        var cache = false
        if (!TextUtils.isEmpty(json)) {
            // A malformed cached string leaves spotTag null, so the code falls through to a full
            // request with init set to true.
            try {
                spotTag = mGson.fromJson(json, SpotTag::class.java)
            } catch (e: Exception) {
            }
            if (spotTag != null) {
                cache = true
                getmHook()?.resultSpotTag(spotTag)
                // init is false because the hook already has the cached tag; this response only
                // refreshes storage.
                reqSpotTags(context, false)
                isShowLoading.set(false)
                isEmpty.set(false)
            }
        } else {
            // With no cache, the empty view appears only when offline, while the loading view
            // stays on until the request ends.
            isEmpty.set(!NetWorkUtil.isNetConnected(context))
        }
        if (!cache) {
            reqSpotTags(context, true)
        }
    }

    private fun reqSpotTags(context: Context?, init: Boolean) {
        // Without a context no request can start, so loading is stopped here to keep the spinner
        // from staying on.
        if (context == null) {
            isShowLoading.set(false)
            return
        }
        launch(this, context, object : BaseCoroutinesCallBack<SpotTagData>() {

            override fun showProgress() = false

            override suspend fun createRequest() =
                APIKT.service.getSettingAsync("spotTags").await()

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<SpotTagData>) -> Unit = { _, _, response ->
                var spotTag: SpotTag? = null
                if (response.data?.spotTags == null) {
                    // Storing an empty string makes the next loadOrCache skip the cache branch.
                    CommonMK.encodeString("spot_tag", "")
                } else {
                    spotTag = response.data?.spotTags
                    try {
                        CommonMK.encodeString("spot_tag", mGson.toJson(spotTag))
                    } catch (e: Exception) {
                    }
                }
                if (init) {
                    // On a first load the hook receives the tag, or null when the server sent
                    // none.
                    getmHook()?.resultSpotTag(spotTag)
                }
                isShowLoading.set(false)
            }

            // A failure only stops loading; the cache and the empty flag are left as they were.
            override fun error() = { _: Int, _: String?, _: Throwable? ->
                isShowLoading.set(false)
            }

        })
    }

}
