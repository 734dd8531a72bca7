/*
 * Suspending contract for fetching currency limits, fiat settings and trading pairs, each as a
 * nullable BaseResponse; forceRefresh defaults to false so callers may omit it.
 */
package com.melverex.exchange.utils.lazy.interfaces

import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.CurrencyLimits
import com.melverex.exchange.entity.FiatSetting
import com.melverex.exchange.entity.TradingPair

interface IPullApi {
    suspend fun getCursData(forceRefresh: Boolean = false): BaseResponse<CurrencyLimits>?

    suspend fun getSettings(forceRefresh: Boolean = false): BaseResponse<FiatSetting>?

    suspend fun getTradingPair(forceRefresh: Boolean = false): BaseResponse<TradingPair>?
}
