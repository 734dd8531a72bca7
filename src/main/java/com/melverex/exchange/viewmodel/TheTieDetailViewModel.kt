/*
 * Holds the detail-screen list of spot and futures trading pairs whose base currency is in
 * symbols, keeps their prices and ticker data current, and toggles the whole set in the watchlist.
 * tryGetTradePair clears mDataList and either builds it from cached pair lists or fetches pairs
 * first. onTradePairSuccess fills the list, refreshes the watchlist flag, applies cached tickers
 * and asks the hook for a diff, while syncPrices feeds updatePrice and setPrice. clickWatchlist
 * builds pairs and pairsString once, then addFavorites updates the database and notifyItem flips
 * isWatchlist, so symbols must be set before loading.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.api.Api
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.db.FavoritesDBManager
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.entity.CoinLimit
import com.melverex.exchange.entity.CoinListWebSocket
import com.melverex.exchange.entity.Favorites
import com.melverex.exchange.entity.Price
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.LocaleUtil
import com.melverex.exchange.utils.PriceMk
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.utils.toFutureTrade
import com.melverex.exchange.utils.toSpotTrade
import com.melverex.exchange.utils.lazy.PullLazyManager
import com.melverex.exchange.websocket.TickerManager
import com.alibaba.fastjson.JSONObject
import com.evleza.klinelib.util.DoubleUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TheTieDetailViewModel : BaseViewModelPro<TheTieDetailViewModel.UIHook>() {

    /**
     * Rows shown on screen, futures entries first and then spot entries; only tryGetTradePair
     * clears it.
     */
    val mDataList = ArrayList<CoinAdapterWrappedBean>()

    /**
     * Base currencies matched against each pair's baseCurrency when building mDataList.
     */
    var symbols = ArrayList<String>()
    /**
     * Pair symbols sent to the watchlist, filled from mDataList on the first clickWatchlist and
     * reused afterwards.
     */
    var pairs = ArrayList<String>()
    var pairsString = ""

    /**
     * True only when every row is a favorite and the list is not empty; it decides whether the
     * next toggle adds or removes.
     */
    var isWatchlist = ObservableBoolean(false)

    /**
     * If either cached list has entries the list is built at once and prices are fetched; with
     * both lists null or empty, the pairs are requested first.
     */
    fun tryGetTradePair(ctx: Context?) {
        mDataList.clear()
        val spotList = DigitsUtils.getInstance().spotList
        val futureList = DigitsUtils.getInstance().futuresList
        if ((spotList?.isNotEmpty() == true) || (futureList?.isNotEmpty() == true)) {
            onTradePairSuccess(spotList, futureList)
            syncPrices(ctx)
        } else {
            syncTradingPair(ctx)
        }
    }

    private fun syncTradingPair(ctx: Context?) {
        // Without a context no request can run, so the list is built from whatever the cache
        // holds.
        if(ctx == null) {
            onTradePairSuccess(DigitsUtils.getInstance().spotList, DigitsUtils.getInstance().futuresList)
            return
        }
        // Prices are fetched only when the response carries data, but the list is rebuilt from
        // DigitsUtils either way once the request returns.
        viewModelScope.launch {
            val response = PullLazyManager.getService().getTradingPair()
            if (response != null && response.data != null) {
                syncPrices(ctx)
            }
            onTradePairSuccess(DigitsUtils.getInstance().spotList, DigitsUtils.getInstance().futuresList)
        }
    }

    private fun syncPrices(ctx: Context?) {
        if (ctx == null) return
        // Runs quietly with no progress view or failure toast; on success the JSON is turned into
        // a price map and handed to updatePrice.
        launch(ctx, object : BaseCoroutinesCallBack<JSONObject>() {
            override suspend fun createRequest() = APIKT.getService().getPricesAsync().await()
            override fun success(): suspend Context.(CoroutineScope, BaseResponse<JSONObject>) -> Unit = { _, response ->
                val priceMap = Price.getPriceList(response.data)
                updatePrice(priceMap)
            }
            override fun showProgress() = false
            override fun showFailToast() = false
        })
    }

    /**
     * A null map skips saving multipliers, but every row is still recomputed from the prices
     * already held, and the hook is notified only when rows exist.
     */
    fun updatePrice(map: ArrayMap<String, Price?>?) {
        if (map != null) {
            PriceMk.getInstance().saveAllMultiplies(map)
        }
        for (coinAdapterWrappedBean in mDataList) {
            setPrice(coinAdapterWrappedBean)
        }
        if (mDataList.isNotEmpty() == true) {
            mHook?.notifyDataAll()
        }
    }

    /**
     * A USD quote is converted as USDT; if conversion throws, currencyValue keeps its old value
     * and the currency limits are still applied.
     */
    fun setPrice(data: CoinAdapterWrappedBean?) {
        data ?: return
        val moneyUnit = AppMk.getInstance().moneyUnit
        val quote = data.data.quote
        try {
            if ("USD" == quote) {
                data.currencyValue = PriceMk.getInstance().getCalculateResult(data.data.close, "USDT", moneyUnit).toString()
            } else {
                data.currencyValue = PriceMk.getInstance().getCalculateResult(data.data.close, quote, moneyUnit).toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        DigitsUtils.getInstance().handleCurrencyLimits(data)
    }

    /**
     * Appends without clearing, grouped by symbol order and then by source list order; for example
     * symbols [BTC, ETH], futures [BTC] and spot [BTC, ETH] give BTC future, BTC spot, ETH spot.
     */
    fun onTradePairSuccess(coinLimits: List<CoinLimit>?, futuresCoinLimits: List<CoinLimit>?) {
        symbols.forEach { symbol ->
            run {
                futuresCoinLimits?.forEach { futuresCoinLimit ->
                    run {
                        val currencyBeanWrapper = CoinAdapterWrappedBean.toWrappedBean(futuresCoinLimit)
                        currencyBeanWrapper.data.isFuture = true
                        val imRate: Double? = DoubleUtil.parseDouble(futuresCoinLimit.imRate)
                        // Leverage is the inverse of the initial margin rate rounded to whole
                        // numbers, so imRate 0.01 gives "100x"; a zero rate leaves leverage unset.
                        if (imRate != 0.0) {
                            currencyBeanWrapper.data.leverage = DoubleUtil.format2Digits(1 / imRate!!, 0) + "x"
                        }
                        if (TextUtils.equals(symbol, futuresCoinLimit.baseCurrency)) {
                            mDataList.add(currencyBeanWrapper)
                        }
                    }
                }
            }
        }
        symbols.forEach { symbol ->
            run {
                coinLimits?.forEach { coinLimit ->
                    run {
                        val currencyBeanWrapper = CoinAdapterWrappedBean.toWrappedBean(coinLimit)
                        if (TextUtils.equals(symbol, coinLimit.baseCurrency)) {
                            mDataList.add(currencyBeanWrapper)
                        }
                    }
                }
            }
        }

        // Favorites are checked only after both loops, so the all-favorites test sees the complete
        // list.
        refreshFavorites()

        // Apply cached tickers, if any
        val ticker = TickerManager.getInstance().getFirstCacheTickers()
        // Cached tickers fill close, change and volume right away instead of waiting for the next
        // socket push.
        if (ticker != null) {
            handleTickers(ticker)
        }
        mHook?.notifyDiff()
    }

    /**
     * Each ticker updates the shared symbol info in DigitsUtils; a null or empty list returns
     * before any row update or notification.
     */
    fun handleTickers(tickers: Tickers?) {
        tickers ?: return
        try {
            val list = tickers.tickers
            if (list == null || list.isEmpty())
                return
            val count = list.count()
            for (i in 0 until count) {
                val symbolInfo = DigitsUtils.getInstance().getSymbolInfo(list[i].s)
                symbolInfo.digits = DigitsUtils.getInstance().getPriceDigits(list[i].s)
                symbolInfo.copySocketData(list[i])
                DigitsUtils.getInstance().updateSymbolInfo(symbolInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateItemList()
        mHook?.notifyDataAll()
    }

    private fun updateItemList() {
        for (i in mDataList.indices) {
            val item = mDataList[i]
            // Rows without stored symbol info are skipped and keep their current values.
            val `val` = DigitsUtils.getInstance().getSymbolInfo(item.data.s) ?: continue
            if (item.data.close != `val`.close || item.data.change != `val`.change || item.data.v != `val`.v) {
                // The change timestamp is set only when the row already had a non-zero close and
                // volume, so the first fill of an empty row is not marked as a change.
                val flag = (item.data.close == 0.0) || (item.data.v == 0.0)
                if (!flag) {
                    item.flag = System.currentTimeMillis()
                }
                item.data.close = `val`.close
                item.data.change = `val`.change
                item.data.v = `val`.v
                item.data.a = `val`.a
            }
        }
    }

    private fun refreshFavorites() {
        // Visitor favorites are used when no account is logged in locally, the account's list
        // otherwise.
        val favoritesData =
            if (!AccountMk.getInstance().isLocalLogin)
                FavoritesDBManager.getInstance().getVisitFavoritesListData()
            else
                FavoritesDBManager.getInstance().getFavoritesListData()
        var count = 0
        if (favoritesData != null) {
            for (pair in favoritesData) {
                // Matching relies on CoinAdapterWrappedBean equality with a bean built from the
                // favorite's pair; with 3 rows and 3 matches the flag becomes true.
                if (mDataList.indexOf(CoinAdapterWrappedBean(CoinListWebSocket(pair))) >= 0) {
                    count++
                }
            }
        }
        isWatchlist.set(count == mDataList.size && mDataList.size != 0)
    }

    fun addFavorites(act: BaseMVVMProActivity<*, *>?, pairs: ArrayList<String>) {
        // Without a login the change stays local: the database is written on the IO dispatcher,
        // then notifyItem runs back in viewModelScope.
        if (!AccountMk.getInstance().isLocalLogin) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    updateFavoritesDB(pairs)
                }
                notifyItem()
            }
            return
        }
        val params = JSONObject()
        // The server is asked for the opposite of the current state, so removing is sent when all
        // rows are already favorites.
        params["isFavorite"] = !isWatchlist.get()
        params["pairs"] = pairs
        subscribeNew(
            Api.getApiService().addFavorites(params.toJSONString()),
            object : BaseObserver<Favorites>(act, false, false) {
                override fun onSuccess(data: Favorites) {
                    updateFavoritesDB(pairs)
                    notifyItem()
                }
            },
            if (act != null) act.bindToLifecycle() else null
        )
    }

    /**
     * Reads isWatchlist before notifyItem flips it, so it must run first or it would undo the
     * wrong way.
     */
    fun updateFavoritesDB(pairs: ArrayList<String>) {
        if (isWatchlist.get()) {
            for (pair in pairs) {
                FavoritesDBManager.getInstance().delFavoritesByTradingPair(pair)
            }
        } else {
            FavoritesDBManager.getInstance().addFavoritesList(pairs)
        }
    }

    /**
     * Flips the flag, shows a snackbar naming pairsString, and broadcasts a refresh event so other
     * watchlist screens update.
     */
    fun notifyItem() {
        if (isWatchlist.get()) {
            isWatchlist.set(false)
            showSnackBar(String.format(BasicLibApp.getContext().getString(R.string.watchlist_remove_success), pairsString))
        } else {
            isWatchlist.set(true)
            showSnackBar(String.format(BasicLibApp.getContext().getString(R.string.watchlist_add_success), pairsString))
        }
        RxBus.getInstance().send(RxCodeConstants.EVENT_REFRESH_COLLECT_UI, "")
    }

    interface UIHook : IHook {
        fun notifyDiff()
        fun notifyDataAll()
    }


    var isExtend = false

    fun goBuyCoin(context: Context) {
        if (mDataList.isNotEmpty() == true) {
            // Uses the base currency of the first row, and the context must be an Activity for the
            // cast to succeed.
            WebPageUtil.goBuyCoinsCollectionPage(context as Activity, mDataList[0].data.base, "")
        }
    }

    fun goTrade(context: Context) {
        if (mDataList.isNotEmpty() == true) {
            goTrade(context, mDataList[0])
        }
    }

    /**
     * Futures rows open the futures trade screen; all others open spot trading with the same base
     * and quote.
     */
    fun goTrade(context: Context, item: CoinAdapterWrappedBean) {
        if (item.data.isFuture) {
            toFutureTrade(context, item.data.base, item.data.quote)
        } else {
            toSpotTrade(context, item.data.base, item.data.quote)
        }
    }

    fun clickWatchlist(context: Context) {
        if (pairs.isEmpty()) {
            for (bean in mDataList) {
                pairs.add(bean.data.s)
            }
        }
        // Items are joined with "、" in a Chinese locale and "," otherwise, so pairs [A, B] become
        // "A,B"; the string is built only while empty.
        if (TextUtils.isEmpty(pairsString)) {
            pairs.forEachIndexed { index, s ->
                if (index > 0) {
                    pairsString += if (LocaleUtil.isChineseLocale(App.getContext())) "、" else ","
                }
                pairsString += s
            }
        }
        // The context must be a BaseMVVMProActivity, since the cast is unchecked and feeds the
        // request's lifecycle binding.
        addFavorites(context as BaseMVVMProActivity<*, *>, pairs)
    }
}
