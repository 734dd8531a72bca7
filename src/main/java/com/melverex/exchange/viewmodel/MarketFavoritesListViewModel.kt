/*
 * Builds the favorites market list from the spot and futures trading pairs. onTradePairSuccess
 * wraps every pair into dataSpotAll and dataFutureAll, and refreshFavorites then copies the saved
 * favorites into the two favorite lists, using the visitor or the logged-in set from
 * FavoritesDBManager. Ticker pushes update those favorite beans in place through
 * updateDataForTickers. applyNewList rebuilds mDataList from the favorite lists, futures first and
 * spot second, optionally sorted and filtered, with a footer row at the end. Filters and sort
 * order are read again on every rebuild.
 */
package com.melverex.exchange.viewmodel

import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.common.favSort
import com.melverex.exchange.db.FavoritesDBManager
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.entity.CoinLimit
import com.melverex.exchange.entity.CoinListWebSocket
import com.melverex.exchange.entity.CoinPairEntity
import com.melverex.exchange.entity.Price
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.fragment.MarketFavoritesFragment
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.ListUtils
import com.melverex.exchange.utils.SpotSortHandler
import com.melverex.exchange.utils.lazy.PullLazyManager
import com.melverex.exchange.websocket.TickerManager
import com.evleza.klinelib.util.DoubleUtil
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketFavoritesListViewModel : MarketBaseViewModel<MarketBaseViewModel.MarketUIHook>() {

    private var fragment: MarketFavoritesFragment? = null

    val showRecommend = ObservableBoolean(false)

    /**
     * When true, futures rows are left out of mDataList, and refreshFavorites reports emptiness
     * from the spot favorites alone.
     */
    var isFilterFuture = false

    /**
     * When true, spot rows are left out of mDataList, and refreshFavorites reports emptiness from
     * the futures favorites alone.
     */
    var isFilterSpot = false

    /**
     * Margin mode keeps only spot pairs with enableCrossMargin, loads crossMarginLevel into them
     * and suppresses the footer row.
     */
    var isMargin = false

    /**
     * refreshFavorites finds favorites here through indexOf, and the favorite lists hold these
     * same bean instances, so a ticker update to a favorite also changes its entry here.
     */
    val dataSpotAll = CopyOnWriteArrayList<CoinAdapterWrappedBean>()

    val dataFutureAll = CopyOnWriteArrayList<CoinAdapterWrappedBean>()

    private val dataSpotFavorite = CopyOnWriteArrayList<CoinAdapterWrappedBean>()

    private val dataFutureFavorite = CopyOnWriteArrayList<CoinAdapterWrappedBean>()

    /**
     * Scratch copies that are sorted when mSortBy > 0, so the favorite lists keep their saved
     * order.
     */
    private val dataSortSpotFavorite = arrayListOf<CoinAdapterWrappedBean>()

    private val dataSortFutureFavorite = arrayListOf<CoinAdapterWrappedBean>()

    var isSimpleUI = ObservableBoolean(false)

    /**
     * Starts true and is cleared only after the first trade pair load finishes.
     */
    var isShowLoading = ObservableBoolean(true)

    var mFavoritesResultListener: MarketFavoritesFragment.FavoritesResultListener? = null

    fun initVM(fragment: MarketFavoritesFragment) {
        this.fragment = fragment
    }

    /**
     * A null or empty spotList leaves the previous spot entries in place, while dataFutureAll is
     * always cleared and refilled.
     */
    override fun onTradePairSuccess(spotList: List<CoinLimit>?, futureList: List<CoinLimit>?) {
        super.onTradePairSuccess(spotList, futureList)
        viewModelScope.launch {
            // 重新加载
            if (!spotList.isNullOrEmpty()) {
                dataSpotAll.clear()
                if (isMargin) {
                    // The settings are fetched before the loop so every bean copies the new level;
                    // a null response or null data keeps the previous crossMarginLevel.
                    val response = PullLazyManager.service.getSettings()
                    val setting = response?.data
                    if (setting != null) {
                        crossMarginLevel = setting.marginGlobal?.crossMarginLevel ?: ""
                    }
                }
                for (coin in spotList) {
                    if (isMargin && !coin.enableCrossMargin) {
                        continue
                    }
                    val spotBean = CoinAdapterWrappedBean.toWrappedBean(coin)
                    // Outside margin mode the level is reset to "" so no stale value is shown.
                    spotBean.data.crossMarginLevel = if (isMargin && coin.enableCrossMargin) crossMarginLevel else ""
                    dataSpotAll.add(spotBean)
                }
            }

            dataFutureAll.clear()
            if (futureList != null) {
                for (coin in futureList) {
                    val futureBean = CoinAdapterWrappedBean.toWrappedBean(coin)
                    futureBean.data.isFuture = true

                    // Leverage is the inverse of the initial margin rate: imRate "0.05" gives 1 /
                    // 0.05 = 20, formatted with 0 decimals as "20x". A rate that parses to 0.0
                    // leaves leverage unset and avoids the division.
                    val imRate = DoubleUtil.parseDouble(coin.imRate)
                    if (imRate != 0.0) {
                        futureBean.data.leverage =
                            DoubleUtil.format2Digits(1 / imRate, 0) + "x"
                    }
                    dataFutureAll.add(futureBean)
                }
            }

            // Both full lists are registered with DigitsUtils before the favorites are rebuilt
            // from them.
            DigitsUtils.getInstance().saveSymbolInfoList(CoinAdapterWrappedBean.toCoreList(dataSpotAll))
            DigitsUtils.getInstance().saveSymbolInfoList(CoinAdapterWrappedBean.toCoreList(dataFutureAll))

            refreshFavorites()

            isShowLoading.set(false)
            // The event is sent only after the lists and favorites are rebuilt and loading is
            // hidden.
            RxBus.getInstance().send(RxCodeConstants.EVENT_REFRESH_COLLECT, true)
        }
    }

    override fun handleTickers(tickers: Tickers?) {
        if (tickers == null) return
        viewModelScope.launch {
            // Ticker merging runs on the main thread so bean updates never overlap, and the list
            // is rebuilt on the scope's main dispatcher. The favorite lists are copy-on-write, so
            // this iteration does not throw if they are replaced meanwhile.
            withContext(Dispatchers.Main) {
                updateDataForTickers(tickers)
            }
            applyNewList()
        }
    }

    override fun updatePrice(map: ArrayMap<String, Price>?) {
        super.updatePrice(map)
        // The whole adapter is notified only when there are rows to redraw.
        if (mDataList.isNotEmpty()) {
            getmHook()?.notifyDataAll()
        }
    }

    /**
     * Futures favorites always come before spot favorites. A positive mSortBy uses the sorted
     * copies, while 0 or a negative value keeps the saved favorite order.
     */
    override fun applyNewList() {
        super.applyNewList()
        mDataList.clear()
        if (mSortBy > 0) {
            dataSortFutureFavorite.clear()
            dataSortSpotFavorite.clear()
            dataSortFutureFavorite.addAll(dataFutureFavorite)
            dataSortSpotFavorite.addAll(dataSpotFavorite)

            SpotSortHandler.sortCoinList(mSortBy, dataSortFutureFavorite)
            SpotSortHandler.sortCoinList(mSortBy, dataSortSpotFavorite)

            // Future
            addSortFutureFav()
            // Spot
            if (!isFilterSpot) {
                mDataList.addAll(dataSortSpotFavorite)
            }
        } else {
            // Future
            addFutureFav()
            // Spot
            if (!isFilterSpot) {
                mDataList.addAll(dataSpotFavorite)
            }
        }

        // Footer
        if (mDataList.isNotEmpty() && !isMargin) {
            mDataList.add(footerData)
        }

        getmHook()?.initAdapterData()
    }

    private fun addFutureFav() {
        if (!isFilterFuture) {
            mDataList.addAll(dataFutureFavorite)
        }
    }

    private fun addSortFutureFav() {
        if (!isFilterFuture) {
            mDataList.addAll(dataSortFutureFavorite)
        }
    }

    val popularList = mutableListOf<CoinPairEntity>()

    private val footerData: CoinAdapterWrappedBean

    /**
     * The footer is one shared bean with localAdapterType 1 and an empty CoinListWebSocket as its
     * data.
     */
    init {
        val footerBean = CoinAdapterWrappedBean()
        footerBean.localAdapterType = 1
        footerBean.data = CoinListWebSocket()
        footerData = footerBean
    }

    /**
     * Loaded on the first getPairFromTradingPair call and not reloaded afterwards.
     */
    private var tradingPairs: List<CoinLimit>? = null

    var crossMarginLevel = ""

    /**
     * The lookup depends on CoinLimit equality matching a symbol-only instance. An unknown symbol
     * returns a blank entity with checked left unset. Each found pair makes a getCursData request
     * to resolve its full name.
     */
    private suspend fun getPairFromTradingPair(symbol: String): CoinPairEntity {
        if (tradingPairs == null) {
            tradingPairs = DigitsUtils.getInstance().tradingPairList
        }
        val index = tradingPairs!!.indexOf(CoinLimit(symbol))
        val coinPairEntity = CoinPairEntity()
        if (index < 0) {
            return coinPairEntity
        }
        val coinLimit = tradingPairs!![index]
        coinPairEntity.base = coinLimit.baseCurrency
        coinPairEntity.quote = coinLimit.quoteCurrency
        coinPairEntity.fullName = getFullName(coinLimit.baseCurrency)
        coinPairEntity.checked = true
        return coinPairEntity
    }

    /**
     * popularList is cleared first so repeated calls do not pile up entries. The five fixed
     * symbols are added in this order, and success runs only after all of them are resolved.
     */
    fun fetchPopularList(success: (() -> Unit)? = null) {
        viewModelScope.launch {
            popularList.clear()
            popularList.add(getPairFromTradingPair("AABUSDT"))
            popularList.add(getPairFromTradingPair("BTCUSDT"))
            popularList.add(getPairFromTradingPair("ETHUSDT"))
            popularList.add(getPairFromTradingPair("EOSUSDT"))
            popularList.add(getPairFromTradingPair("XRPUSDT"))
            success?.invoke()
        }
    }

    /**
     * Matches the given base currency against each entry's groupName and returns "" when the
     * response, its data or a match is missing.
     */
    private suspend fun getFullName(groupName: String): String {
        val v2Response = PullLazyManager.service.getCursData()
        val currency = v2Response?.data?.curs?.firstOrNull { TextUtils.equals(it.groupName, groupName) }
        return currency?.fullName ?: ""
    }

    override fun sortList(v: View) {
        super.sortList(v)
        // The chosen sort is stored in the shared favSort and broadcast so other screens can
        // follow it.
        favSort = mSortBy
        RxBus.getInstance().send(RxCodeConstants.EVENT_FAV_SORT_UPDATE, mSortBy)
    }

    fun updateDataForTickers(tickers: Tickers?) {
        if (tickers == null) return

        // Each checker gets its own copy of the tickers, so changes one check makes to its list do
        // not affect the other pass.
        val tickInfoSpotList: MutableList<CoinListWebSocket> = ArrayList()
        tickInfoSpotList.addAll(tickers.tickers)
        val tickInfoFutureList: MutableList<CoinListWebSocket> = ArrayList()
        tickInfoFutureList.addAll(tickers.tickers)

        ListUtils.checkList(tickInfoSpotList)
        ListUtils.checkFpList(tickInfoFutureList)

        // 更新Spot数据
        for (tickInfo in tickInfoSpotList) {
            // Only the first favorite whose symbol s matches is updated, and tickers for pairs
            // that are not favorites are skipped.
            val spotBean = dataSpotFavorite.firstOrNull {
                TextUtils.equals(it.data.s, tickInfo.s)
            } ?: continue
            // isNotify marks the bean as changed by a push; the price and DigitsUtils symbol info
            // are then refreshed from the merged data.
            spotBean.isNotify = true
            spotBean.data.copySocketData(tickInfo)
            setPrice(spotBean)
            DigitsUtils.getInstance().updateSymbolInfoSocket(spotBean.data)
        }

        // 更新Futures数据
        for (tickInfo in tickInfoFutureList) {
            val futureBean = dataFutureFavorite.firstOrNull {
                TextUtils.equals(it.data.s, tickInfo.s)
            } ?: continue
            futureBean.isNotify = true
            futureBean.data.copySocketData(tickInfo)
            setPrice(futureBean)
            DigitsUtils.getInstance().updateSymbolInfoSocket(futureBean.data)
        }
    }

    fun refreshFavorites() {
        // Visitors and logged-in users have separate favorite sets.
        val list = if (!AccountMk.getInstance().isLocalLogin) {
            FavoritesDBManager.getInstance().visitFavoritesListData
        } else {
            FavoritesDBManager.getInstance().favoritesListData
        }
        dataSpotFavorite.clear()
        dataFutureFavorite.clear()
        for (dbBean in list.orEmpty()) {
            var bean1 = CoinAdapterWrappedBean(CoinListWebSocket(dbBean))
            // 查询币币收藏
            val spotIndex = dataSpotAll.indexOf(bean1)
            if (spotIndex >= 0) {
                bean1 = dataSpotAll[spotIndex]
                bean1.data.badge = dataSpotAll[spotIndex].data.badge
                bean1.data.isFavorite = true
                bean1.data.isFuture = false
                DigitsUtils.getInstance().handleCurrencyLimits(bean1)
                dataSpotFavorite.add(bean1)
            }

            // 查询合约收藏
            val futureIndex = dataFutureAll.indexOf(bean1)
            if (futureIndex >= 0) {
                val bean2 = dataFutureAll[futureIndex]
                bean2.data.badge = dataFutureAll[futureIndex].data.badge
                bean2.data.isFavorite = true
                bean2.data.isFuture = true
                DigitsUtils.getInstance().handleCurrencyLimits(bean2)
                dataFutureFavorite.add(bean2)
            }
        }

        // The listener gets whether the visible set is empty. For example, with isFilterFuture
        // true, no spot favorites and two futures favorites, it receives true.
        if (isFilterFuture) {
            mFavoritesResultListener?.onFavoritesResult(dataSpotFavorite.isEmpty())
        } else if (isFilterSpot) {
            mFavoritesResultListener?.onFavoritesResult(dataFutureFavorite.isEmpty())
        } else {
            mFavoritesResultListener?.onFavoritesResult(dataSpotFavorite.isEmpty() && dataFutureFavorite.isEmpty())
        }

        // Cached tickers are applied right away so rows show prices before the next push arrives.
        TickerManager.getInstance().getFirstCacheTickers()?.let {
            updateDataForTickers(it)
        }

        applyNewList()
    }
}
