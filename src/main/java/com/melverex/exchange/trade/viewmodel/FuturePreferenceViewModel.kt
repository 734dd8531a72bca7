/*
 * Saves the chosen futures order price type on the device, sends it to the profile endpoint and
 * shows a confirmation toast when the call succeeds. It also opens the layout settings screen and
 * passes price selection to whatever UIHook is attached.
 */
package com.melverex.exchange.trade.viewmodel

import android.content.Context
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.CoroutineScope

class FuturePreferenceViewModel : BaseViewModelPro<FuturePreferenceViewModel.UIHook>() {

    fun saveTypePrice(activity: Context, type: String) {
        // The local preference is written before the request starts, so it stays changed even if
        // the server call does not succeed.
        AppMk.getInstance().futureOrderPrice = type
        launch(
            activity,
            object : BaseCoroutinesCallBack<Any>() {
                override fun success(): suspend (Context, CoroutineScope, BaseResponse<Any>) -> Unit = { _: Context,
                                           _: CoroutineScope,
                                           _: BaseResponse<Any> ->
                    SnackbarUtils.showToast(R.string.pnl_seted_successfully)
                    Unit
                }

                override suspend fun createRequest(): BaseResponse<Any> {
                    val obj = JSONObject().apply {
                        // The request body has a single field, priceType, set to the given type.
                        this["priceType"] = type
                    }
                    return APIKT.service.updateProfileAsync(obj).await()
                }
            }
        )
    }

    fun toLayoutSettings(context: Context) {
        ARouter.getInstance().build("/activity/LayoutSettingsActivity").navigation(context)
    }

    fun selectOrderCalPrice() {
        // Does nothing when no hook is attached, because mHook is null-checked.
        mHook?.selectOrderCalPrice()
    }

    interface UIHook {
        fun selectOrderCalPrice()
    }
}
