/*
 * Defines the IPullLazy strategy for currency-limit data: how to request it, how to recognise its
 * class, which Gson type to parse it as, what to update on success and under which cache key to
 * store it.
 */
package com.melverex.exchange.utils.lazy.impl

import android.text.TextUtils
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.CurrencyLimits
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.lazy.interfaces.IPullLazy
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PullLazyCursImpl : IPullLazy<CurrencyLimits> {

    /**
     * Left empty, so a network success needs no extra step for this type.
     */
    override fun onNetSuccess(result: BaseResponse<CurrencyLimits>) {

    }

    override suspend fun createRequest(): BaseResponse<CurrencyLimits> =
        APIKT.service.getCursAsync().await()

    /**
     * Matches by simple class name only, so any class named CurrencyLimits matches; a null class
     * gives false.
     */
    override fun isType(clazz: Class<*>?): Boolean =
        TextUtils.equals(clazz?.simpleName, "CurrencyLimits")

    /**
     * The anonymous TypeToken subclass keeps the generic argument, giving Gson
     * BaseResponse<CurrencyLimits> instead of a raw BaseResponse.
     */
    override fun typeOfT(): Type = object : TypeToken<BaseResponse<CurrencyLimits>>() {}.type

    override fun updateRelativeDataOnSuccess(result: BaseResponse<CurrencyLimits>) {
        // Only a non-null data payload updates the scale map.
        result.data?.run {
            DigitsUtils.getInstance().updateScaleMap(this)
        }
    }

    override fun cacheKey(): String = "data_curs"
}
