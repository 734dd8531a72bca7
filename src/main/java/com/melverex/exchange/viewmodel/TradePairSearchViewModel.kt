/*
 * Builds the data for the trade pair search screen. When pair lists arrive in onTradePairSuccess,
 * it wraps the spot and future lists into two full lists, tagging each entry with a favorite flag
 * and, for futures, a leverage label. It then rebuilds the search history and re-runs the last
 * search against those lists. updateSearchData filters both lists by an uppercased substring of
 * the symbol, sorts them and sends futures and then spot to the UI hook. Separate paths toggle
 * favorites, fetch hot searches as popular items and report a searched symbol.
 */
package com.melverex.exchange.viewmodel

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.common.MarketStatus
import com.melverex.exchange.databinding.ItemTradePairSearchBinding
import com.melverex.exchange.db.FavoritesDBManager
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.entity.CoinLimit
import com.melverex.exchange.entity.CoinListInfo
import com.melverex.exchange.entity.CoinListWebSocket
import com.melverex.exchange.entity.Favorites
import com.melverex.exchange.entity.HotSearchEntity
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.ui.collectionitempicker.Item
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.TradePairMK
import com.alibaba.fastjson.JSONObject
import com.evleza.klinelib.util.DoubleUtil
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds its lists between callbacks, so a search typed before pair data arrives is applied again
 * once onTradePairSuccess fills the full lists.
 */
class TradePairSearchViewModel : MarketBaseViewModel<TradePairSearchViewModel.TradePairUIHook>() {
    /**
     * The combined result handed to updateSearch; it is cleared and refilled in place, so the hook
     * gets the same list instance on every search.
     */
    val mData: MutableList<CoinAdapterWrappedBean> = ArrayList()
    private val mDataSpot = ArrayList<CoinAdapterWrappedBean>()
    private val mDataFuture = ArrayList<CoinAdapterWrappedBean>()

    /**
     * Full wrapped lists, rebuilt on each onTradePairSuccess; both history lookup and search read
     * only from these.
     */
    private val dataFutureAll = ArrayList<CoinAdapterWrappedBean>()
    private val dataSpotAll = ArrayList<CoinAdapterWrappedBean>()

    /**
     * History is split by type so that futures can be placed ahead of spot in searchHistoryList.
     */
    private val mDataHistorySpot = ArrayList<CoinAdapterWrappedBean>()
    private val mDataHistoryFuture = ArrayList<CoinAdapterWrappedBean>()
    val searchHistoryList: MutableList<CoinAdapterWrappedBean> = ArrayList()

    interface TradePairUIHook : IHook {
        fun clearHistory()
        fun loadPopular(data: List<Item>)
        fun updateSearch(data: List<CoinAdapterWrappedBean>)
        fun updateSearchHistory(historyData: MutableList<CoinAdapterWrappedBean>)
    }

    /**
     * The last key passed to updateSearchData; onTradePairSuccess reuses it, treating null as an
     * empty key.
     */
    var mSearchKey: String? = ""
    override fun handleTickers(tickers: Tickers?) {
        //do nothing
    }

    /**
     * The favorites snapshot is read once and applied to every wrapped bean, so favorite flags
     * reflect the database at the moment the pair data arrived.
     */
    override fun onTradePairSuccess(spotData: List<CoinLimit>?, futureData: List<CoinLimit>?) {
        super.onTradePairSuccess(spotData, futureData)
        //收藏列表
        val favoritesListData = FavoritesDBManager.getInstance().favoritesListData
        dataSpotAll.clear()
        if (spotData != null) {
            spotData.forEach{
                val bean = CoinAdapterWrappedBean.toWrappedBean(it)
                bean.data.isFuture = false
                bean.data.isFavorite = favoritesListData.contains(it.symbol)
                dataSpotAll.add(bean)
            }
        }

        dataFutureAll.clear()
        if (futureData != null) {
            futureData.forEach{
                val bean = CoinAdapterWrappedBean.toWrappedBean(it)
                bean.data.isFuture = true
                bean.data.isFavorite = favoritesListData.contains(it.symbol)
                // Leverage is the inverse of imRate rounded to zero digits: imRate 0.01 gives
                // "100x", 0.05 gives "20x". A zero rate is skipped to avoid dividing by zero,
                // leaving leverage unset.
                val imRate = DoubleUtil.parseDouble(it.imRate)
                if (imRate != 0.0) {
                    bean.data.leverage = DoubleUtil.format2Digits(1 / imRate, 0) + "x"
                }
                dataFutureAll.add(bean)
            }
        }
        // History must be rebuilt after both full lists are filled, because it only keeps symbols
        // it can find in them.
        loadSearchHistory()
        updateSearchData(mSearchKey ?: "")
    }

    /**
     * Each stored symbol is wrapped in a bare bean and located with indexOf, so matching relies on
     * CoinAdapterWrappedBean's equals. A future match wins over a spot match, and symbols found in
     * neither list are dropped. Stored order is kept within each type.
     */
    fun loadSearchHistory() {
        var historyList: List<String?> = TradePairMK.getSearchTradePair()
        searchHistoryList.clear()
        mDataHistorySpot.clear()
        mDataHistoryFuture.clear()
        if (!historyList.isNullOrEmpty()) {
            historyList.forEach {
                val coin = CoinAdapterWrappedBean(CoinListWebSocket(it))
                var pos = dataFutureAll.indexOf(coin)
                var pos2: Int
                if (pos >= 0) {
                    mDataHistoryFuture.add(dataFutureAll[pos])
                } else {
                    dataSpotAll.indexOf(coin).apply {
                        pos2 = this
                        if (pos2 >= 0) {
                            mDataHistorySpot.add(dataSpotAll[pos2])
                        }
                    }
                }
            }
        }
        // Futures come first, then spot, whatever order the history was stored in.
        searchHistoryList.addAll(mDataHistoryFuture)
        searchHistoryList.addAll(mDataHistorySpot)
        getmHook()?.updateSearchHistory(searchHistoryList)
    }

    /**
     * 添加自选
     */
    fun addFavorites(
        act: BaseMVVMProActivity<*, *>?,
        data: CoinListWebSocket,
        mAdapter: BaseBindingAdapter<CoinAdapterWrappedBean, ItemTradePairSearchBinding>?,
        view: View?
    ) {
        // In this branch the change is made only in the local database. If addFavoritesData
        // returns false, the pair is deleted instead, so a single call toggles the favorite.
        if (!AccountMk.getInstance().isLocalLogin) {
            viewModelScope.launch {
                val isAdd = withContext(Dispatchers.IO) {
                    if (FavoritesDBManager.getInstance().addFavoritesData(data.s)) {
                        true
                    } else {
                        FavoritesDBManager.getInstance().delFavoritesByTradingPair(data.s)
                        false
                    }
                }
                notifyItem(isAdd, data, mAdapter, view)
            }
        } else {
            // The server is asked for the opposite of the current isFavorite. The outcome is read
            // from whether the returned pairs contain the symbol, and the local database is then
            // updated to match.
            val params = JSONObject()
            params["isFavorite"] = !data.isFavorite
            params["pairs"] = mutableListOf(data.s)
            subscribeNew(
                Api.getApiService().addFavorites(params.toJSONString()),
                object : BaseObserver<Favorites>(act, false, false) {
                    override fun onSuccess(t: Favorites?) {
                        val isAdd = t?.pairs?.contains(data.s) == true
                        if (isAdd) {
                            FavoritesDBManager.getInstance().addFavoritesData(data.s)
                        } else {
                            FavoritesDBManager.getInstance().delFavoritesByTradingPair(data.s)
                        }
                        notifyItem(isAdd, data, mAdapter, view)
                    }
                }, act?.bindToLifecycle()
            )
        }
    }

    /**
     * Finds the adapter row by equality with a bean wrapping data; if no row matches, no flag,
     * snackbar or animation is applied. A null isAdd is handled the same as a removal.
     */
    internal fun notifyItem(
        isAdd: Boolean?, data: CoinListWebSocket,
        mAdapter: BaseBindingAdapter<CoinAdapterWrappedBean, ItemTradePairSearchBinding>?, view: View?
    ){
        mAdapter?.let {
            val pos = it.datas?.indexOf(CoinAdapterWrappedBean(data)) ?: -1
            if (pos >= 0) {
                val item = it.datas[pos].data
                item?.let {
                    if (isAdd == true) {
                        item.isFavorite = true
                        showSnackBar(BasicLibApp.getContext().getString(R.string.watchlist_add_success).format(item.base))
                        playFavSuccessAnimation(view)
                    } else {
                        item.isFavorite = false
                        showSnackBar(BasicLibApp.getContext().getString(R.string.watchlist_remove_success).format(item.base))
                        playFavSuccessAnimation(view)
                    }
                    mAdapter.notifyItemChanged(pos)
                }
            }
        }
    }

    /**
     * Scales the star from 1 to 1.5 and back over 600 ms with an overshoot; a null view skips the
     * animation.
     */
    private fun playFavSuccessAnimation(star: View?){
        if (null == star){
            return
        }
        val scaleX = ObjectAnimator.ofFloat(star, "scaleX", 1f,1.5f,1f)
        val scaleY = ObjectAnimator.ofFloat(star, "scaleY", 1f,1.5f,1f)
        AnimatorSet().apply {
            interpolator = OvershootInterpolator()
            duration = 600
            playTogether(scaleX, scaleY)
            start()
        }
    }

    /**
     * Filters the given list in place and returns that same instance. Entries that are null, have
     * no quote, or have a quote not equal to MarketStatus names 1 to 3 are removed. Entries that
     * remain get their price digits from base plus quote.
     */
    fun setSelected(tickers: MutableList<CoinListInfo>): List<CoinListInfo> {
        val it: MutableIterator<CoinListInfo?> = tickers.iterator()
        while (it.hasNext()) {
            val tp = it.next()
            if (tp == null || tp.quote == null) {
                it.remove()
            } else if (MarketStatus.getNameByIndex(1) != tp.quote
                && MarketStatus.getNameByIndex(2) != tp.quote
                && MarketStatus.getNameByIndex(3) != tp.quote
            ) {
                it.remove()
            } else {
                tp.digits =
                    DigitsUtils.getInstance().getPriceDigits(tp.base + tp.quote)
            }
        }
        return tickers
    }

    /**
     * Any failure falls back to initPopular(null), so the default popular list is shown. A success
     * with no hot list does the same.
     */
    fun getHotSearch(context: Context) {
        launch(this, context, object : BaseCoroutinesCallBack<HotSearchEntity>() {
            override suspend fun createRequest(): BaseResponse<HotSearchEntity> {
                return APIKT.getService().getHotSearchAsync().await()
            }

            override fun success(): suspend (context: Context, scope: CoroutineScope, data: BaseResponse<HotSearchEntity>) -> Unit {
                return { _, _, data: BaseResponse<HotSearchEntity> ->
                    val item = data.data
                    initPopular(item?.hot)
                }
            }

            override fun error(): (Int, String?, Throwable?) -> Unit {
                return { _, _, _ ->
                    initPopular(null)
                }
            }

            override fun showProgress(): Boolean {
                return false
            }
        })
    }

    /**
     * Builds at most five popular items and always ends by handing them to the hook.
     */
    internal fun initPopular(hotData: List<String>?) {
        val popularList = ArrayList<Item>()
        if (!hotData.isNullOrEmpty()) {
            // The list is capped at five entries: eight hot entries give five items, three give
            // three. Entries containing "/" get spaces around the slash for display; the others
            // are formatted by replaceFutureFP.
            for (i in 0 until (if (hotData.size > 5) 5 else hotData.size)) {
                if (hotData[i].contains("/")) {
                    popularList.add(
                        Item(
                            hotData[i],
                            hotData[i].replace("/", " / ")
                        )
                    )
                } else {
                    popularList.add(Item(hotData[i], DigitsUtils.replaceFutureFP(hotData[i])))
                }
            }
        } else {
            // Fixed fallback used when the hot list is null or empty.
            popularList.add(Item("BTC/USDT", "BTC / USDT"))
            popularList.add(Item("ETH/USDT", "ETH / USDT"))
            popularList.add(Item("EOS/USDT", "EOS / USDT"))
            popularList.add(Item("LTC/USDT", "LTC / USDT"))
            popularList.add(Item("XRP/USDT", "XRP / USDT"))
        }

        getmHook()?.loadPopular(popularList)
    }

    /**
     * Symbols accepted by isGoodSpot are split and sent as "BASE/QUOTE"; any other symbol is sent
     * unchanged. No progress indicator or failure toast is shown, and the result is ignored.
     */
    fun postHotSearch(context: Context, symbol: String) {
        val params = JSONObject()
        if (DigitsUtils.getInstance().isGoodSpot(symbol)) {
            val baseQuote: Array<String> = DigitsUtils.getInstance().splitSpotBaseAndQuote(symbol)
            params["term"] = "${baseQuote[0]}/${baseQuote[1]}"
        } else {
            params["term"] = symbol
        }
        launch(this, context, object : BaseCoroutinesCallBack<Any>() {
            override suspend fun createRequest(): BaseResponse<Any> {
                return APIKT.getService().postHotSearchAsync(params.toJSONString()).await()
            }

            override fun success(): suspend (context: Context, scope: CoroutineScope, data: BaseResponse<Any>) -> Unit {
                return { _, _, _ -> }
            }

            override fun showProgress(): Boolean {
                return false
            }

            override fun showFailToast(): Boolean {
                return false
            }
        })
    }

    /**
     * A key that is empty after trimming characters up to space still clears mData and pushes the
     * empty list, which wipes the shown results. Matching is a substring test on the full symbol
     * s, so pairs where the key appears only in the quote are included too.
     */
    fun updateSearchData(key: String) {
        mSearchKey = key
        mData.clear()
        mDataFuture.clear()
        mDataSpot.clear()
        if (!TextUtils.isEmpty(key.trim { it <= ' ' })) {
            //期货
            dataFutureAll.forEach {
                // The key is uppercased in the root locale and matched as a substring of s.
                if (it.data.s.contains(key.uppercase(Locale.ROOT))) {
                    mDataFuture.add(it)
                }
            }
            //现货
            dataSpotAll.forEach {
                if (it.data.s.contains(key.uppercase(Locale.ROOT))) {
                    mDataSpot.add(it)
                }
            }

            // The comparator works in four cases. If both bases contain the key, entries are
            // ordered by quote, with an empty quote treated as "". If only o1's base has the key,
            // o1 sorts first, and if only o2's has it, o2 sorts first. Otherwise entries are
            // ordered by base. For example, with key "btc", BTC/ETH sorts before BTC/USDT, and
            // both sort ahead of ETH/BTC, which matched only through its quote.
            if (mDataFuture.size > 0) {
                mDataFuture.sortWith { o1, o2 ->
                    // entries whose base contains the key come first
                    val base1 = o1.data.base
                    //key 的boke部分出现在 o1的base, 但是却没在o2的base, 返回-1
                    return@sortWith when {
                        base1.contains(key.uppercase(Locale.getDefault())) -> {
                            val quote1 = if (TextUtils.isEmpty(o1.data.quote)) "" else o1.data.quote
                            val quote2 = if (TextUtils.isEmpty(o2.data.quote)) "" else o2.data.quote
                            if (o2.data.base.contains(key.uppercase(Locale.getDefault()))) {
                                return@sortWith quote1.compareTo(quote2)
                            } else {
                                return@sortWith -1
                            }
                        }
                        o2.data.base.contains(key.uppercase(Locale.getDefault())) -> {
                            1
                        }
                        else -> {
                            o1.data.base.compareTo(o2.data.base)
                        }
                    }
                }
                // Futures results are added before spot results in the combined list.
                mData.addAll(mDataFuture)
            }
            // Spot results use the same ordering as futures and are appended after them.
            if (mDataSpot.size > 0) {
                mDataSpot.sortWith { o1, o2 ->
                    // entries whose base contains the key come first
                    val base1 = o1.data.base
                    //key 的boke部分出现在 o1的base, 但是却没在o2的base, 返回-1
                    return@sortWith when {
                        base1.contains(key.uppercase(Locale.getDefault())) -> {
                            val quote1 = if (TextUtils.isEmpty(o1.data.quote)) "" else o1.data.quote
                            val quote2 = if (TextUtils.isEmpty(o2.data.quote)) "" else o2.data.quote
                            if (o2.data.base.contains(key.uppercase(Locale.getDefault()))) {
                                return@sortWith quote1.compareTo(quote2)
                            } else {
                                return@sortWith -1
                            }
                        }
                        o2.data.base.contains(key.uppercase(Locale.getDefault())) -> {
                            1
                        }
                        else -> {
                            o1.data.base.compareTo(o2.data.base)
                        }
                    }
                }
                mData.addAll(mDataSpot)
            }
        }
        // Called even when nothing matched, so the hook always gets the current state of mData.
        getmHook()?.updateSearch(mData)
    }
}
