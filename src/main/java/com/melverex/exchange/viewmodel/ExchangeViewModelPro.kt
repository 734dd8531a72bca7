/*
 * Fetches the enableChangeSell setting in a coroutine, stores it in an observable flag and reports
 * the flag to the hook. loadFiatOffline builds the request parameters, and both the success and
 * the error path end by calling updateFiatOffline. The hook is therefore told the current value
 * whether or not the request succeeds.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.FiatSetting
import com.melverex.exchange.interfaces.IHook
import kotlinx.coroutines.CoroutineScope

class ExchangeViewModelPro : BaseViewModelPro<ExchangeViewModelPro.ExchangeViewProUIHook>() {
    private val isFiatEnable = ObservableBoolean(false)

    fun isFiatEnable(): ObservableBoolean {
        return isFiatEnable
    }

    fun loadFiatOffline(context: Context) {
        val params = HashMap<String, String>()
        params["keys"] = "enableChangeSell"
        launch(this, context, object : BaseCoroutinesCallBack<FiatSetting>() {
            override suspend fun createRequest(): BaseResponse<FiatSetting> {
                return APIKT.service.fetchSettingsAsync(params).await()
            }

            override fun showProgress(): Boolean? {
                return false
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<FiatSetting>) -> Unit {
                return { _, _, response ->
                    isFiatEnable.set(response.data?.enableChangeSell ?: false)
                    getmHook()?.updateFiatOffline(isFiatEnable.get())
                }
            }

            override fun error(): (Int, String?, Throwable) -> Unit {
                // A failure leaves the flag unchanged and reports its current value: false if no
                // earlier request succeeded, otherwise the last fetched value.
                return {
                    code: Int, msg: String?, e: Throwable ->
                    getmHook()?.updateFiatOffline(isFiatEnable.get())
                }
            }
        })
    }

    interface ExchangeViewProUIHook : IHook {
        fun updateFiatOffline(enable: Boolean)
    }
}
