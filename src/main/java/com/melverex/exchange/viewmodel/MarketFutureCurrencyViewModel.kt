/*
 * Turns the future trading pairs into wrapped list items, works out each one's leverage, and fills
 * the shown list with them in source order, in sort order or filtered by search.
 * onTradePairSuccess rebuilds the source list dataFutureCurrencyAll, merges any cached tickers
 * into it, then calls applyNewList. handleTickers merges live ticker updates into the same beans
 * and calls applyNewList again. applyNewList and updateSearchData both refill mDataList and then
 * call the hook's initAdapterData. A non-empty searchKey sends applyNewList down the search path
 * instead of the sort path.
 */
package com.melverex.exchange.viewmodel

import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.common.futureSort
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.entity.CoinLimit
import com.melverex.exchange.entity.Price
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.ListUtils
import com.melverex.exchange.utils.SpotSortHandler
import com.melverex.exchange.websocket.TickerManager
import com.evleza.klinelib.util.DoubleUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Market future currency list ViewModel
 */
class MarketFutureCurrencyViewModel : MarketBaseViewModel<MarketBaseViewModel.MarketUIHook>() {
    val index = ObservableInt(0)
    var isSimpleUI = ObservableBoolean(false)
    /**
     * Starts true and is cleared after the first trade pair result has been applied.
     */
    var isShowLoading = ObservableBoolean(true)
    var isEmpty = ObservableBoolean(false)

    /**
     * Scratch copy used for sorting, so dataFutureCurrencyAll keeps its original order.
     */
    private val mDataSortList = ArrayList<CoinAdapterWrappedBean>()
    /**
     *source data
     */
    private val dataFutureCurrencyAll = CopyOnWriteArrayList<CoinAdapterWrappedBean>()

    //settlement currency filter, empty means all
    var itemSettlementCurrency: String? = ""
    //Current search keyword
    var searchKey: String? = ""

    override fun sortList(v: View) {
        super.sortList(v)
        // Stores the chosen sort in the shared futureSort and broadcasts it, so other listeners
        // can follow the same order.
        futureSort = mSortBy
        RxBus.getInstance().send(RxCodeConstants.EVENT_FUTURE_SORT_UPDATE, mSortBy)
    }

    override fun onTradePairSuccess(spotList: List<CoinLimit>?, futureList: List<CoinLimit>?) {
        // Each trade pair result replaces the source list completely, and spotList is not used
        // here.
        dataFutureCurrencyAll.clear()
        futureList?.forEach { coinLi ->
           if(TextUtils.isEmpty(itemSettlementCurrency) || TextUtils.equals(itemSettlementCurrency,coinLi.settlementCurrency)) {
                coinLi.let {
                    val coinAdapterWrappedBean: CoinAdapterWrappedBean = CoinAdapterWrappedBean.toWrappedBean(it)
                        .apply {
                            data.isFuture = true
                        }
                    //imRate calculate leverage
                    val imRate = DoubleUtil.parseDouble(it.getImRate())
                    // A zero rate is skipped so that no division by zero happens, and those pairs
                    // get no leverage set.
                    if (imRate != 0.toDouble()) {
                        // Leverage is the inverse of the rate, so an imRate of 0.05 gives 20
                        // before formatting, with "x" added after it.
                        val leverage: String =
                            DoubleUtil.format2Digits(1 / imRate, 0) + "x"
                        coinAdapterWrappedBean.data.setLeverage(leverage)
                    }
                    dataFutureCurrencyAll.add(coinAdapterWrappedBean)
                }
            }
        }
        // Only the pairs that passed the settlement filter are saved as symbol info.
        DigitsUtils.getInstance().saveSymbolInfoList(
            CoinAdapterWrappedBean.toCoreList(
                dataFutureCurrencyAll
            )
        )
        ///////update socket cache to market
        TickerManager.getInstance().getFirstCacheTickers()?.let {tickers ->
            updateDataForTickers(tickers)
        }
        applyNewList()
        isShowLoading.set(false)
        // Checked after applyNewList, so it reflects the shown list, which may be filtered by
        // search.
        isEmpty.set(mDataList.isNullOrEmpty())
    }

    override fun handleTickers(data: Tickers?) {
        if (data == null) {
            return
        }
        // Ticker matching runs on the main thread so bean updates never overlap. applyNewList
        // runs after withContext returns, on the scope's dispatcher.
        viewModelScope.launch {
            withContext(Dispatchers.Main){
                updateDataForTickers(data)
            }
            applyNewList()
        }
    }

    override fun updatePrice(priceMap: ArrayMap<String, Price>?) {
        super.updatePrice(priceMap)
        // Skips the adapter refresh while nothing is shown.
        if (mDataList.isNotEmpty()) {
            getmHook()?.notifyDataAll()
        }
    }

    override fun applyNewList() {
        super.applyNewList()
        //process search result, skip sort
        if (TextUtils.isEmpty(searchKey)) {
            mDataList.let {
                it.clear()
                // A positive mSortBy means a sort is active, and any other value keeps the source
                // order.
                if (mSortBy > 0) {
                    mDataSortList.clear()
                    mDataSortList.addAll(dataFutureCurrencyAll)
                    SpotSortHandler.sortCoinList(mSortBy, mDataSortList)
                    it.addAll(mDataSortList)
                } else {
                    it.addAll(dataFutureCurrencyAll)
                }
            }
            getmHook()?.initAdapterData()
        } else {
            updateSearchData(searchKey)
        }
    }

    //update Ticker data to list
    private fun updateDataForTickers(updateData: Tickers?) {
        if (updateData == null) {
            return
        }
        ListUtils.checkFpList(updateData.tickers)?.forEach { newData ->
            //match list original data
            var coinAdapterWrappedBean: CoinAdapterWrappedBean? = null

            // Linear scan that takes the first bean whose symbol s equals the ticker's; tickers
            // with no match are dropped.
            for (bean in dataFutureCurrencyAll) {
                if (TextUtils.equals(bean.data.s, newData.s)) {
                    coinAdapterWrappedBean = bean
                    break
                }
            }

            coinAdapterWrappedBean?.let {
                it.isNotify = true
                it.data.copySocketData(newData)
                //refresh price
                setPrice(it)

                /////////////// update symbol info
                DigitsUtils.getInstance().updateSymbolInfoSocket(it.data)
            }
        }
    }


    /**
     *
     *  handle search result
     *
     */
    fun updateSearchData(key: String?) {
        // Stored so that later applyNewList calls run this search again.
        searchKey = key
        mDataList.clear()
        var symbol: String? = null
        key?.let {
            // Strips characters at or below a space from both ends. Example: for "  btc "
            // startIndex moves to 2 and endIndex moves back from 5 to 4, which gives "btc". An
            // all-blank key leaves the symbol empty.
            var startIndex = 0
            var endIndex = it.length - 1
            var found = false

            while (startIndex <= endIndex) {
                // can be processed in trim or trimStart
                val charAtIndex = if (!found) it[startIndex] else it[endIndex]
                val isEmpty = charAtIndex.code <= ' '.code
                if (!found) {
                    if (!isEmpty) {
                        found = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!isEmpty) {
                        break
                    }
                    endIndex--
                }
            }

            symbol = it.subSequence(startIndex, endIndex + 1).toString()
        }

        if (!TextUtils.isEmpty(symbol)) {
            //start search result

            dataFutureCurrencyAll.forEach { coinwrapped ->
                if (coinwrapped.data.s.contains(symbol!!.uppercase(Locale.ROOT))) {
                    mDataList.add(coinwrapped)
                }
            }
            //coins whose base contains the key come first

            mDataList.apply {
                if (size > 0) {
                    // Sorting only runs with a non-empty symbol, so symbol is non-null inside
                    // compareBySearchKey.
                    this.sortWith { o1, o2 -> compareBySearchKey(symbol, o1, o2) }
                }
            }
        }
        // The adapter is refreshed even when the key is blank, which leaves an empty list.
        getmHook().initAdapterData()
        isEmpty.set(mDataList.isNullOrEmpty())
    }

    /**
     * Orders results for a key. When both bases contain the key they are ordered by quote, with a
     * missing quote treated as "". When only one base contains it, that one comes first. When
     * neither does, they are ordered by base. Example with key "BTC": a BTC pair against an ETH
     * pair gives -1.
     */
    private fun compareBySearchKey(
        key: String?,
        o1: CoinAdapterWrappedBean,
        o2: CoinAdapterWrappedBean
    ): Int {

        return if (o1.data.getBase().contains(key!!.uppercase(Locale.getDefault()))) {
            var quote1: String = ""
            var quote2: String = ""
            if (!TextUtils.isEmpty(o1.data.quote)) {
                quote1 = o1.data.quote!!
            }
            if (!TextUtils.isEmpty(o2.data.quote)) {
                quote2 = o2.data.quote!!
            }
            if (o2.data.base.contains(key.uppercase(Locale.getDefault()))) {
                quote1.compareTo(quote2)
            } else -1
        } else {
            if (o2.data.base.contains(key.uppercase(Locale.getDefault()))) {
                1
            } else {
                o1.data.base.compareTo(o2.data.base)
            }
        }
    }

}
