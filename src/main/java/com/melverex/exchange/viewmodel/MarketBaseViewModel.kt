/*
 * Serves as the shared base for market list view models. It loads trading pairs from the
 * DigitsUtils cache or through a pull request, fetches prices, and recomputes each row's converted
 * currency value. Prices flow from syncPrices to updatePrice to setPrice for every bean in
 * mDataList. Subclasses override onTradePairSuccess, handleTickers and applyNewList to build and
 * order the list. sortList and updateDataBySort keep the four per-column ObservableInts and the
 * single mSortBy code in step, so that after either call at most one column holds a nonzero state.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.util.ArrayMap
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.entity.CoinLimit
import com.melverex.exchange.entity.Price
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.entity.TradingPair
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.KochavaManager
import com.melverex.exchange.utils.PriceMk
import com.melverex.exchange.utils.lazy.PullLazyManager
import com.melverex.exchange.utils.lazy.interfaces.IPullApi
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class MarketBaseViewModel<T> : BaseViewModelPro<T>() {

    // Per-column sort state, cycling through 0 (unsorted), 1 and 2
    val sortPair: ObservableInt = ObservableInt(0)
    val sortVol: ObservableInt = ObservableInt(0)
    val sortPrice: ObservableInt = ObservableInt(0)
    val sortChangePercent: ObservableInt = ObservableInt(0)
    /**
     * Rows whose currencyValue updatePrice refreshes in place through setPrice.
     */
    val mDataList: ArrayList<CoinAdapterWrappedBean> = ArrayList()

    // 0 = unsorted; 1-2 pair, 3-4 volume, 5-6 price, 7-8 change percent
    var mSortBy: Int = 0

    private var mFirstTickers: Tickers? = null



    interface MarketUIHook : IHook {
        fun initAdapterData()
        fun notifyDataAll()
        fun notifyDiff()
    }


    /**
     * If either cached list is non-empty, both lists are reported at once (the other may be null
     * or empty) and prices are refreshed; only when both are empty is a pull request made.
     */
    open fun tryGetTradePair(ctx: Context?) {
        val spotList: MutableList<CoinLimit>? = DigitsUtils.getInstance().getSpotList()
        val futuresList: MutableList<CoinLimit>? = DigitsUtils.getInstance().getFuturesList()
        if ((!spotList.isNullOrEmpty()) || (!futuresList.isNullOrEmpty())) {
            onTradePairSuccess(spotList, futuresList)
            syncPrices(ctx)
        } else {
            syncTradingPair(ctx)
        }
    }

    private fun syncTradingPair(ctx: Context?) {
        // Without a context no request is made, and the subclass receives whatever the cache
        // holds, possibly null.
        if (ctx == null) {
            onTradePairSuccess(DigitsUtils.getInstance().spotList, DigitsUtils.getInstance().futuresList)
            return
        }
        viewModelScope.launch {
            val service: IPullApi = PullLazyManager.service
            val pullLazyPage = service.getTradingPair()
            // Prices are synced only when the pull returns TradingPair data, but
            // onTradePairSuccess below runs either way with the cache read after the pull.
            if(pullLazyPage!=null &&pullLazyPage.data is TradingPair ){
                syncPrices(ctx)
            }
            onTradePairSuccess(DigitsUtils.getInstance().spotList, DigitsUtils.getInstance().futuresList)
        }
    }

    open fun onTradePairSuccess(spotList: List<CoinLimit>?, futureList: List<CoinLimit>?) {

    }


    open fun handleTickers(tickers: Tickers?) {
    }


    /**
     * Runs silently, with progress and the failure toast turned off; Price.getPriceList turns the
     * response JSON into the map that updatePrice consumes.
     */
    private fun syncPrices(ctx: Context?) {
        if (ctx == null) return
        launch(
            this,
            ctx,
            object : BaseCoroutinesCallBack<JSONObject>() {
                override fun showProgress(): Boolean {
                    return false
                }

                override fun showFailToast(): Boolean {
                    return false
                }

                override fun success(): suspend (ctx: Context?, scope : CoroutineScope, response : BaseResponse<JSONObject>) -> Unit {
                    return { ctx: Context?, scope : CoroutineScope, response : BaseResponse<JSONObject> ->
                        val data = response.data
                        val prices = Price.getPriceList(
                            data
                        )
                        updatePrice(prices)
                    }
                }

                override suspend fun createRequest(): BaseResponse<JSONObject> {
                    return APIKT.service.getPricesAsync().await()
                }

            })
    }

    /**
     * Converts the row's close price from its quote currency into the user's money unit, treating
     * a "USD" quote as "USDT". If the conversion throws, the exception is printed and
     * currencyValue keeps its old value, but handleCurrencyLimits still runs.
     */
    open fun setPrice(data: CoinAdapterWrappedBean?) {
        if (data == null) return
        val unit = AppMk.getInstance().moneyUnit
        val quote = data.data.quote
        try {
            val currency =
                if ("USD" == quote) PriceMk.getInstance()
                    .getCalculateResult(data.data.close, "USDT", unit) else PriceMk.getInstance()
                    .getCalculateResult(data.data.close, quote, unit)

            data.currencyValue = (currency.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        DigitsUtils.getInstance().handleCurrencyLimits(data)
    }

    /**
     * Each tap advances one column through 0, 1, 2, 0 and derives mSortBy from that column's
     * offset. For example, with sortPrice at 0 a tap gives 1 and mSortBy 5; with sortPrice at 2 a
     * tap gives (2+1)%3 = 0 and mSortBy 0.
     */
    open fun sortList(v: View) {
        when (v.id) {
            R.id.tv_chage_percent -> {
                KochavaManager.event("mkt_ch24")
                sortChangePercent.set((sortChangePercent.get() + 1) % 3)
                // Change-percent states 1 and 2 map to codes 7 and 8.
                mSortBy = if ((sortChangePercent.get() == 0)) 0 else sortChangePercent.get() + 6
                cancelOther(2)
            }

            R.id.tv_last_price -> {
                KochavaManager.event("mkt_price")
                sortPrice.set((sortPrice.get() + 1) % 3)
                mSortBy = if ((sortPrice.get() == 0)) 0 else sortPrice.get() + 4
                cancelOther(3)
            }

            R.id.tv_vol -> {
                KochavaManager.event("mkt_vol")
                sortVol.set((sortVol.get() + 1) % 3)
                mSortBy = if ((sortVol.get() == 0)) 0 else sortVol.get() + 2
                cancelOther(1)
            }

            R.id.tv_pair -> {
                KochavaManager.event("mkt_pair")
                sortPair.set((sortPair.get() + 1) % 3)
                // The pair column needs no offset, because its states 1 and 2 are already codes 1
                // and 2.
                mSortBy = sortPair.get()
                cancelOther(0)
            }

            else -> {
            }
        }

        // applyNewList runs even for an unrecognised view id, where no sort state changed.
        applyNewList()
    }

    open fun applyNewList() {
    }

    /**
     * A null map skips saving the multiplies, but every row is still recomputed from the data
     * PriceMk already holds.
     */
    open fun updatePrice(map: ArrayMap<String, Price>?) {
        if (map != null) {
            PriceMk.getInstance().saveAllMultiplies(map)
        }
        if (mDataList.isNullOrEmpty()) return
        for (bean in mDataList) {
            setPrice(bean)
        }
    }


    /**
     * Reverses sortList's mapping to restore column states from a stored mSortBy. For example,
     * code 6 gives sortPrice (6-4)%3 = 2, and code 0 clears all four columns. Any other value
     * changes no column but still triggers applyNewList.
     */
    open fun updateDataBySort() {
        if (mSortBy == 0) {
            sortPair.set(0)
            sortVol.set(0)
            sortPrice.set(0)
            sortChangePercent.set(0)
        }
        if (mSortBy == 1 || mSortBy == 2) {
            sortPair.set(mSortBy % 3)
            cancelOther(0)
        }

        if (mSortBy == 3 || mSortBy == 4) {
            sortVol.set((mSortBy - 2) % 3)
            cancelOther(1)
        }

        if (mSortBy == 5 || mSortBy == 6) {
            sortPrice.set((mSortBy - 4) % 3)
            cancelOther(3)
        }

        if (mSortBy == 7 || mSortBy == 8) {
            sortChangePercent.set((mSortBy - 6) % 3)
            cancelOther(2)
        }
        applyNewList()
    }

    /**
     * The op numbers are 0 for pair, 1 for volume, 2 for change percent and 3 for price, which
     * differs from the order of the mSortBy ranges. An unknown op clears nothing.
     */
    private fun cancelOther(op: Int) {
        when (op) {
            0 -> {
                sortVol.set(0)
                sortPrice.set(0)
                sortChangePercent.set(0)
            }

            1 -> {
                sortPair.set(0)
                sortPrice.set(0)
                sortChangePercent.set(0)
            }

            2 -> {
                sortPair.set(0)
                sortVol.set(0)
                sortPrice.set(0)
            }

            3 -> {
                sortPair.set(0)
                sortVol.set(0)
                sortChangePercent.set(0)
            }

            else -> {}
        }
    }
}
