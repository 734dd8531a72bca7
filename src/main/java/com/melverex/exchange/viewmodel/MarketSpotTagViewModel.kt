/*
 * Builds one spot-market tab by filtering the trading pairs from the base view model by quote
 * currency, by a special tag or not at all, and keeps the shown list in step with tickers, sorting
 * and search. onTradePairSuccess rebuilds dataSpotQuoteTagAll as the master list, merges any
 * cached tickers and then calls applyNewList. applyNewList copies the master list into mDataList,
 * sorted or in order, or hands off to updateSearchData when a search key is set. Ticker pushes
 * update beans in place and run applyNewList again, so sorting and search are applied again after
 * each push.
 */
package com.melverex.exchange.viewmodel

import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.DateUtil
import com.melverex.exchange.common.MarketStatus
import com.melverex.exchange.common.spotSort
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.entity.CoinLimit
import com.melverex.exchange.entity.Price
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.ListUtils
import com.melverex.exchange.utils.SpotSortHandler
import com.melverex.exchange.utils.lazy.PullLazyManager
import com.melverex.exchange.websocket.TickerManager
import com.github.bassaer.chatmessageview.util.TimeUtils
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketSpotTagViewModel : MarketBaseViewModel<MarketBaseViewModel.MarketUIHook>() {

    var isMargin = false

    val index = ObservableInt(0)
    /**
     * Master list for this tab. Iteration works on a snapshot, so a clear or add in
     * onTradePairSuccess during a ticker merge raises no ConcurrentModificationException.
     */
    private val dataSpotQuoteTagAll = CopyOnWriteArrayList<CoinAdapterWrappedBean>()
    /**
     * Scratch copy used only for sorting, so the master list keeps the order in which pairs
     * arrived.
     */
    private val mDataSortList = ArrayList<CoinAdapterWrappedBean>()
    var isSimpleUI = ObservableBoolean(false)
    var isShowLoading = ObservableBoolean(true)
    var isEmpty = ObservableBoolean(false)
    var quote: String? = ""
    var tag: String? = ""
    var isNeedDiff = false
    var searchKey: String? = ""
    /**
     * Filled only in margin mode from the settings response, and written onto each margin bean.
     */
    var crossMarginLevel = ""

    override fun sortList(v: View) {
        super.sortList(v)
        // Stores the new sort key in the shared spotSort and publishes it on RxBus under
        // EVENT_SPOT_SORT_UPDATE.
        spotSort = mSortBy
        RxBus.getInstance().send(RxCodeConstants.EVENT_SPOT_SORT_UPDATE, mSortBy)
    }

    /**
     * 根据coinList筛选出相应的quoteCurrency 或者 特殊分区
     */
    override fun onTradePairSuccess(spotList: List<CoinLimit>?, futureList: List<CoinLimit>?) {
        super.onTradePairSuccess(spotList, futureList)
        viewModelScope.launch {
            val list = spotList
            // The master list is cleared before filtering, so a null spotList leaves the tab empty
            // and sets isEmpty.
            dataSpotQuoteTagAll.clear()
            if (list != null) {
                // 这里需要获取全仓限额档位 依据
                if (isMargin) {
                    // Settings are fetched once per pair load, before the loop, so every margin
                    // bean gets the same level. If data is null, crossMarginLevel keeps its
                    // previous value.
                    val response = PullLazyManager.service.getSettings()
                    val data = response?.data
                    if (data != null) {
                        crossMarginLevel = data.marginGlobal?.crossMarginLevel ?: ""
                    }
                }
                for (coinLimit in list) {
                    // In margin mode, pairs without cross margin are dropped before any quote or
                    // tag filter is checked.
                    if (isMargin && !coinLimit.enableCrossMargin) {
                        continue
                    }

                    // Branches are tried in order: quote match, NEW_CURRENCY, IS_CREATIVE, generic
                    // tag, then no filter. With quote "USDT", an empty tag and a pair quoted in
                    // "BTC", every branch fails and the pair is skipped.
                    val wrappedBean = if (!TextUtils.isEmpty(quote)
                        && TextUtils.equals(coinLimit.quoteCurrency, quote)
                    ) {
                        // 根据计价分区
                        CoinAdapterWrappedBean.toWrappedBean(coinLimit)
                    } else if (TextUtils.equals(tag, MarketStatus.NEW_CURRENCY.name)) {
                        // 获取新币(60天以内)
                        val dataRlsT = DateUtil.parseDate(
                            coinLimit.releaseTime,
                            DateUtil.DateFormat.DateFormatType.UTC.typeValue, DateUtil.timeZoneIntFormatId(0)
                        )
                        if (dataRlsT != null) {
                            val calendar = Calendar.getInstance()
                            calendar.time = dataRlsT
                            val today = Calendar.getInstance()
                            // Pairs released up to 60 days back are kept. A releaseTime that fails
                            // to parse excludes the pair.
                            if (TimeUtils.getDiffDays(today, calendar) <= 60) {
                                CoinAdapterWrappedBean.toWrappedBean(coinLimit)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else if (TextUtils.equals(tag, MarketStatus.IS_CREATIVE.name)) {
                        // 获取创新币
                        if (coinLimit.isCreative)
                            CoinAdapterWrappedBean.toWrappedBean(coinLimit)
                        else
                            null
                    } else if (!TextUtils.isEmpty(tag)
                        && coinLimit.tags != null
                        && coinLimit.tags.contains(tag)
                    ) {
                        // 根据特定情况筛选
                        CoinAdapterWrappedBean.toWrappedBean(coinLimit)
                    } else if (TextUtils.isEmpty(quote) && TextUtils.isEmpty(tag)) {
                        // 不筛选
                        CoinAdapterWrappedBean.toWrappedBean(coinLimit)
                    } else {
                        null
                    }

                    if (wrappedBean == null) {
                        continue
                    }

                    // Margin beans get the fetched level. All other beans get an empty string, so
                    // a value left from an earlier margin load does not remain.
                    wrappedBean.data.crossMarginLevel =
                        if (isMargin && coinLimit.enableCrossMargin) crossMarginLevel else ""
                    dataSpotQuoteTagAll.add(wrappedBean)
                }
            }
            // Symbol info is saved from the full filtered master list before tickers are merged.
            DigitsUtils.getInstance()
                .saveSymbolInfoList(CoinAdapterWrappedBean.toCoreList(dataSpotQuoteTagAll))
            // Cached tickers are merged, so the first render shows prices without waiting for the
            // next push.
            val tickers: Tickers? = TickerManager.getInstance().getFirstCacheTickers()
            if (tickers != null) {
                updateDataForTickers(tickers)
            }
            applyNewList()

            isShowLoading.set(false)
            // Checks mDataList rather than the master list, so an active search with no hits also
            // shows the empty state.
            isEmpty.set(mDataList.isEmpty())
        }
    }

    /**
     * Tickers处理
     */

    override fun handleTickers(tickers: Tickers?) {
        if (tickers == null) {
            return
        }
        viewModelScope.launch {
            // The ticker merge runs on the main thread so bean updates never overlap. applyNewList
            // also runs on the main thread because it drives the adapter hook.
            withContext(Dispatchers.Main) {
                updateDataForTickers(tickers)
            }
            applyNewList()
        }
    }

    /**
     * 刷新所有的交易对
     *
     * @param map
     */
    override fun updatePrice(map: ArrayMap<String, Price>?) {
        // The adapter is refreshed only when there are rows to redraw.
        super.updatePrice(map)
        if (mDataList.isNotEmpty()) {
            getmHook()?.notifyDataAll()
        }
    }


    /**
     * 让当前数据结果在主线程做展示
     */
    override fun applyNewList() {
        super.applyNewList()
        //如果searchkey不为空，那么按照searchkey做过滤
        if (!TextUtils.isEmpty(searchKey)) {
            // With a key set, the search result replaces the list and mSortBy is not applied.
            updateSearchData(searchKey)
        } else {
            mDataList.clear()
            // A sort key above zero sorts a copy. Zero or below shows pairs in master order.
            if (mSortBy > 0) {
                mDataSortList.clear()
                mDataSortList.addAll(dataSpotQuoteTagAll)
                SpotSortHandler.sortCoinList(mSortBy, mDataSortList)
                mDataList.addAll(mDataSortList)
            } else {
                mDataList.addAll(dataSpotQuoteTagAll)
            }
            getmHook()?.initAdapterData()
        }
    }

    /**
     * 更新Ticker
     *
     * @param tickers
     */
    private fun updateDataForTickers(tickers: Tickers?) {
        if (tickers == null) {
            return
        }
        val list = ListUtils.checkList(tickers.tickers)
        list?.forEach { socket ->
            val wrappedBean = dataSpotQuoteTagAll.firstOrNull {
                TextUtils.equals(it.data.s, socket.s)
            }
            if (wrappedBean != null) {
                // Marks the bean as changed, copies the socket fields, then refreshes its price
                // and the cached symbol info.
                wrappedBean.isNotify = true
                wrappedBean.data.copySocketData(socket)
                setPrice(wrappedBean)
                DigitsUtils.getInstance().updateSymbolInfoSocket(wrappedBean.data)
            }
        }
    }

    /**
     * 更新搜索结果
     *
     * @param key
     */
    fun updateSearchData(key: String?) {
        searchKey = key
        mDataList.clear()
        // The key is matched trimmed. A key of only spaces therefore gives an empty list.
        val tempKey = key?.trim { it <= ' ' }
        // A null key gives a null tempKey and an empty result.
        if (!TextUtils.isEmpty(tempKey)) {
            for (bean in dataSpotQuoteTagAll) {
                val symbol = bean.data.s
                // The symbol match uses upper case under Locale.ROOT, while the comparator below
                // upper-cases with the default locale.
                if (symbol.contains(tempKey!!.uppercase(Locale.ROOT))) {
                    mDataList.add(bean)
                }
            }
            if (mDataList.size > 0) {
                // Pairs whose base contains the key come first, ordered by quote. The rest follow,
                // ordered by base. For key "eth", ETH/BTC comes before ETH/USDT because "BTC"
                // sorts before "USDT", and BTC/ETH, whose symbol matches only through its quote,
                // comes after both.
                mDataList.sortWith(Comparator { p1, p2 ->
                    if (p1.data.base.contains(tempKey!!.uppercase(Locale.getDefault()))) {
                        val p1n = if (TextUtils.isEmpty(p1.data.quote)) "" else p1.data.quote
                        val p2n = if (TextUtils.isEmpty(p2.data.quote)) "" else p2.data.quote
                        if (p2.data.base.contains(tempKey.uppercase(Locale.getDefault()))) {
                            val p1Num = p1n.compareTo(p2n)
                            p1Num
                        } else {
                            -1
                        }
                    } else {
                        if (p2.data.base.contains(tempKey!!.uppercase(Locale.getDefault()))) {
                            1
                        } else {
                            val p1Num = p1.data.base.compareTo(p2.data.base)
                            p1Num
                        }
                    }

                })
            }
        }

        getmHook().initAdapterData()
        // Updated after the adapter refresh, so the empty state matches the list just shown.
        isEmpty.set(mDataList.isEmpty())
    }
}
