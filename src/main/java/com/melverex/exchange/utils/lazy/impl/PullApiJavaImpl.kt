/*
 * Offers the same client lookups as plain callback methods for callers that do not use coroutines.
 * Each method forwards its nullable success and failure lambdas and forceRefresh to
 * PullLazyClient.getData unchanged, keyed by the entity class.
 */
package com.melverex.exchange.utils.lazy.impl

import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.CurrencyLimits
import com.melverex.exchange.entity.TradingPair
import com.melverex.exchange.utils.lazy.PullLazyClient
import com.melverex.exchange.utils.lazy.interfaces.IPullApiJava

/**
 * 普通函数回调扩展
 */
class PullApiJavaImpl(private val mPullClient: PullLazyClient): IPullApiJava {

    override fun getCursData(
        forceRefresh: Boolean,
        success: ((BaseResponse<CurrencyLimits>?) -> Unit)?,
        failure: ((Throwable?) -> Unit)?
    ) {
        // Unlike the suspend version, the failure lambda here receives the throwable itself.
        mPullClient.getData(CurrencyLimits::class.java,success,failure,forceRefresh)
    }

    override fun getTradingPair(
        forceRefresh: Boolean,
        success: ((BaseResponse<TradingPair>?) -> Unit)?,
        failure: ((Throwable?) -> Unit)?
    ) {
        mPullClient.getData(TradingPair::class.java,success,failure,forceRefresh)
    }

}
