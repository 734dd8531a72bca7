/*
 * Turns the callback-based PullLazyClient.getData into suspend functions, one per entity class,
 * each suspending the caller until the client calls back. A success callback resumes the coroutine
 * with the delivered response. A failure callback resumes it with null, so callers see a failure
 * only as a null result and never get the throwable. The forceRefresh flag is passed unchanged as
 * the client's last argument.
 */
package com.melverex.exchange.utils.lazy.impl

import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.CurrencyLimits
import com.melverex.exchange.entity.FiatSetting
import com.melverex.exchange.entity.TradingPair
import com.melverex.exchange.utils.lazy.PullLazyClient
import com.melverex.exchange.utils.lazy.interfaces.IPullApi
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 协程扩展的请求回调
 */
class PullApiImpl(private val mPullClient: PullLazyClient) : IPullApi {

    override suspend fun getCursData(forceRefresh: Boolean): BaseResponse<CurrencyLimits>? {
        return suspendCancellableCoroutine { coroutine ->
            mPullClient.getData(CurrencyLimits::class.java, {
                // Resuming only while the continuation is active keeps a cancelled caller from
                // being resumed.
                if (coroutine.isActive) coroutine.resume(value = it)
            }, {
                if (coroutine.isActive) coroutine.resume(null)
            }, forceRefresh)
        }
    }


    /**
     * Follows the same pattern as getCursData, keyed by FiatSetting.
     */
    override suspend fun getSettings(forceRefresh: Boolean): BaseResponse<FiatSetting>? {
        return suspendCancellableCoroutine { coroutine ->
            mPullClient.getData(FiatSetting::class.java, {
                if (coroutine.isActive) coroutine.resume(value = it)
            }, {
                if (coroutine.isActive) coroutine.resume(null)
            }, forceRefresh)
        }
    }

    /**
     * Follows the same pattern, keyed by TradingPair.
     */
    override suspend fun getTradingPair(forceRefresh: Boolean): BaseResponse<TradingPair>? {
        return suspendCancellableCoroutine { coroutine ->
            mPullClient.getData(TradingPair::class.java, {
                if (coroutine.isActive) coroutine.resume(value = it)
            }, {
                if (coroutine.isActive) coroutine.resume(null)
            }, forceRefresh)
        }
    }

}
