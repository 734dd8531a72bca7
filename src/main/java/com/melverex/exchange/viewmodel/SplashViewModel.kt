/*
 * Drives the splash screen's startup network work and its UUID setup. fetchBanners asks the banner
 * service for splash entries on the app platform and passes the first entry's photo, link and deep
 * link to the Hook in callback, so callback must be set before the response arrives or the result
 * is dropped. fetchDeviceId asks whether the stored device UUID is known to the server and, if it
 * is, marks the user guide as shown. getDomain chooses automatic domain selection or a check of
 * the saved domain. Both requests run silently.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils

import com.melverex.exchange.api.APIKT
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.utils.DeviceUtil
import com.melverex.exchange.entity.BannersResp
import com.melverex.exchange.entity.DeviceResp
import com.melverex.exchange.entity.DomainResp
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.RxScreenshotDetector
import com.melverex.exchange.utils.UuidUtil

import kotlinx.coroutines.CoroutineScope

class SplashViewModel : BaseViewModelPro<Any>() {
    // 加载启动页的广告图片
    fun fetchBanners(context: Context?) {
        // A null context stops the request before launch, so the Hook is never called.
        if (context == null) return
        val map: HashMap<String, String> = HashMap()
        map["platform"] = "app"
        map["position"] = "splash"
        launch(this, context, object : BaseCoroutinesCallBack<BannersResp>() {
            override suspend fun createRequest(): BaseResponse<BannersResp> {
                return APIKT.service.getBannersNocacheAsync(map).await()
            }

            override fun success(): (suspend (Context, CoroutineScope, BaseResponse<BannersResp>) -> Unit) {
                return { viewLifecycleScope, v, response ->
                    val list = response.data.list
                    // Only the first banner counts; a null or empty list leaves the Hook uncalled.
                    if (list != null && list.isNotEmpty()) {
                        callback?.onImageUrlFetched(list[0].getPhotoUrl(context), list[0].getLinkUrl(context), list[0].deepLink)
                    }
                }
            }

            // Background request: no progress indicator and no toast when it fails.
            override fun showProgress() = false

            override fun showFailToast() = false
        })
    }

    fun fetchDeviceId(context: Context?) {
        val deviceId = DeviceUtil.getUuidFromMmkv()
        // Returns early when there is no stored UUID or once the guide no longer needs showing, so
        // after the mark below succeeds, later calls send no request.
        if (TextUtils.isEmpty(deviceId) || !AppMk.getInstance().needToShowUserGuide()) return
        if (context == null) return
        launch(this, context, object : BaseCoroutinesCallBack<DeviceResp>() {
            override suspend fun createRequest(): BaseResponse<DeviceResp> {
                return APIKT.service.getDeviceExistAsync(deviceId).await()
            }

            override fun success(): (suspend (Context, CoroutineScope, BaseResponse<DeviceResp>) -> Unit) {
                return { viewLifecycleScope, v, response ->
                    val data = response.data
                    if (data != null) {
                        if (data.exist) {
                            AppMk.getInstance().setShownGuideUserPage()
                        }
                    }
                }
            }

            override fun showProgress() = false

            override fun showFailToast() = false
        })
    }

    fun getDomain(context: Context?) {
        val env = BaseUrl.getInstance().getEnv(context)
        // Auto mode or an empty saved domain for this environment selects the automatic domain;
        // otherwise the saved one is checked.
        if (AppMk.getInstance().isDomainAuto(env) || TextUtils.isEmpty(
                AppMk.getInstance().getDomain(env))) {
            DomainResp.setAutoDomain(App.getContext())
        } else {
            DomainResp.checkDomain(App.getContext())
        }
    }

    var callback: Hook? = null

    /**
     * Set up at construction: granted permission handles the UUID with the application context,
     * and rejection takes the no-permission path.
     */
    init {
        RxScreenshotDetector.setListener(object :
            RxScreenshotDetector.OnPermissionResultListener {
            override fun onGranted() {
                UuidUtil.handleHasPermissionUuid(App.getContext())
            }

            override fun onRejected() {
                UuidUtil.handleNoPermissionUuid()
            }
        })
    }

    interface Hook {
        fun onImageUrlFetched(url: String?, link: String?, deepLink: String?)
    }

    companion object {
        const val GESTURE_REQUEST_CODE = 0x11
        const val TOUCH_REQUEST_CODE = 0x12
    }
}
