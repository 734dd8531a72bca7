/*
 * Defines the IPullLazy strategy for trading pairs. It fetches the pair list and, for a result,
 * saves the pairs and a derived symbol-info list into DigitsUtils. updateRelativeDataOnSuccess
 * applies only the first result it receives and records it in mResult. onNetSuccess applies every
 * network result and then posts EVENT_TRADING_PAIR on RxBus so listeners can refresh.
 */
package com.melverex.exchange.utils.lazy.impl

import android.text.TextUtils
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.entity.TradingPair
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.lazy.interfaces.IPullLazy
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * 处理tradePair延迟加载逻辑
 */
class PullLazyTradingPairImpl : IPullLazy<TradingPair> {
    /**
     * Set by the first updateRelativeDataOnSuccess call and never cleared, so it acts only as a
     * first-call guard.
     */
    private var mResult: BaseResponse<TradingPair>? = null

    override suspend fun createRequest(): BaseResponse<TradingPair> =
        APIKT.service.getTradePairAsync().await()

    override fun isType(clazz: Class<*>?): Boolean =
        TextUtils.equals(clazz?.simpleName, "TradingPair")

    override fun typeOfT(): Type = object : TypeToken<BaseResponse<TradingPair>>() {}.type

    override fun updateRelativeDataOnSuccess(result: BaseResponse<TradingPair>) {
        if (mResult == null) {
            updateTradePair(result)
            mResult = result
        }
    }

    override fun onNetSuccess(result: BaseResponse<TradingPair>) {
        updateTradePair(result)
        // The payload is an empty string; the event code alone signals that the pairs changed.
        RxBus.getInstance().send(RxCodeConstants.EVENT_TRADING_PAIR, "")
    }

    private fun updateTradePair(result: BaseResponse<TradingPair>){
        // A null data payload leaves DigitsUtils untouched.
        result.data?.apply {
            DigitsUtils.getInstance().savePairList(tradingPairs)
            // Pairs are wrapped and then converted to core objects before being saved as symbol
            // info.
            val mWrappedBeanList = CoinAdapterWrappedBean.toWrappedList(tradingPairs)
            val mList = CoinAdapterWrappedBean.toCoreList(mWrappedBeanList)
            DigitsUtils.getInstance().saveSymbolInfoList(mList)
        }
    }

    override fun cacheKey(): String = "data_setting_new"
}
