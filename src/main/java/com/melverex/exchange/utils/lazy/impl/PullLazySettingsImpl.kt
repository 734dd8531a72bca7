/*
 * Defines the IPullLazy strategy for fiat settings. It requests a fixed set of setting keys from
 * the server and parses the reply as BaseResponse<FiatSetting>. On success it copies the
 * profit-analysis flag into AppMk storage, and it caches under its own key.
 */
package com.melverex.exchange.utils.lazy.impl

import android.text.TextUtils
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.FiatSetting
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.lazy.interfaces.IPullLazy
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PullLazySettingsImpl : IPullLazy<FiatSetting> {


    override fun onNetSuccess(result: BaseResponse<FiatSetting>) {

    }

    override suspend fun createRequest(): BaseResponse<FiatSetting> {
        val map = HashMap<String, String>()
        // The four setting names are sent as one comma-separated value of the keys parameter.
        map["keys"] = "marginGlobal,commMailBox,homeNewUserBonus,enableProfitAnalysis"
        return APIKT.service.fetchSettingsAsync(map).await()
    }

    override fun isType(clazz: Class<*>?): Boolean =
        TextUtils.equals(clazz?.simpleName, "FiatSetting")

    override fun typeOfT(): Type = object : TypeToken<BaseResponse<FiatSetting>>() {}.type

    override fun updateRelativeDataOnSuccess(result: BaseResponse<FiatSetting>) {
        // A missing data object or a null flag stores false, so the preference is written on every
        // success.
        AppMk.getInstance().setBooleanValue("show_profit_and_loss_analysis",result.data?.enableProfitAnalysis?:false)
    }

    override fun cacheKey(): String = "data_setting"
}
