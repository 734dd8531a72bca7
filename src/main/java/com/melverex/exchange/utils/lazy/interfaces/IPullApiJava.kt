/*
 * Callback counterpart of the suspending pull API, covering currency limits and trading pairs
 * only; success receives the nullable response, failure a nullable Throwable, and both callbacks
 * default to null.
 */
package com.melverex.exchange.utils.lazy.interfaces

import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.CurrencyLimits
import com.melverex.exchange.entity.TradingPair

interface IPullApiJava {
    fun getCursData(
        forceRefresh: Boolean = false,
        success: ((BaseResponse<CurrencyLimits>?) -> Unit)? = null,
        failure: ((Throwable?) -> Unit)? = null
    )

    fun getTradingPair(
        forceRefresh: Boolean = false,
        success: ((BaseResponse<TradingPair>?) -> Unit)? = null,
        failure: ((Throwable?) -> Unit)? = null
    )
}
