/*
 * Searches trade pairs: typed text is debounced and handed to the view model, which calls back
 * through the TradePairUIHook methods to fill the result list, the history list and the popular
 * grid. Both lists use the same item layout and a SingleItemPresenter, whose click flag decides
 * between opening a detail screen and toggling a favorite. Picks from search results or the
 * popular grid are saved to local history and posted as hot searches before navigating, while
 * history picks are not recorded again. Bus events reload the pair list, and every pause
 * broadcasts a favorites refresh.
 */
package com.melverex.exchange.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.databinding.ActivityTradePairSearchBinding
import com.melverex.exchange.databinding.ItemTradePairSearchBinding
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.entity.CoinListWebSocket
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.collectionitempicker.Item
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.TradePairMK
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.viewmodel.TradePairSearchViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class TradePairSearchActivity : BaseMVVMProActivity<ActivityTradePairSearchBinding,
        TradePairSearchViewModel>(), TradePairSearchViewModel.TradePairUIHook {
    /**
     * Adapter for live search results, built over the view model's mData list; it stays null until
     * initRecyclerView runs.
     */
    var searchAdapter: BaseBindingAdapter<CoinAdapterWrappedBean, ItemTradePairSearchBinding>? = null
    /**
     * Adapter for saved history, built over searchHistoryList; its presenter has isSearchHistory
     * set, so a click does not save the pair or post it as a hot search again.
     */
    var searchHistoryAdapter: BaseBindingAdapter<CoinAdapterWrappedBean, ItemTradePairSearchBinding>? = null

    override fun getLayoutRes() = R.layout.activity_trade_pair_search

    override fun viewModelPro(): Class<TradePairSearchViewModel> = TradePairSearchViewModel::class.java

    /**
     * The adapters are created before the first data requests; updateSearch and
     * updateSearchHistory use safe calls and would skip any update that arrived while the adapters
     * were still null.
     */
    override fun initBase() {
        mViewModelPro?.setmHook(this)
        mBindingPro?.setUiHook(this)
        initRecyclerView()
        mViewModelPro?.tryGetTradePair(this)
        mViewModelPro?.getHotSearch(this)
        // A search runs only after 300 ms without typing, so typing "btc " quickly gives one
        // search for "btc". debounce emits on a background scheduler, which is why the result is
        // moved to the main thread before the view model is called.
        val d1: Disposable = RxTextView.textChanges(mBindingPro!!.etSearchKey)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { charSequence: CharSequence -> charSequence.toString().trim() }
                .subscribe(Consumer { v -> mViewModelPro?.updateSearchData(v) })
        bindDisposable(d1)
        // The collection-refresh event and the trading-pair event both just reload the pair list,
        // and their String payload is ignored.
        var d2: Disposable = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REFRESH_COLLECT_UI, String::class.java)
                .subscribe { mViewModelPro?.tryGetTradePair(this@TradePairSearchActivity) }
        bindDisposable(d2)
        // d2 is reassigned only after the first subscription has been bound, so that subscription
        // is still kept.
        d2 = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_TRADING_PAIR, String::class.java)
                .subscribe { mViewModelPro?.tryGetTradePair(this@TradePairSearchActivity) }
        bindDisposable(d2)
    }

    fun initRecyclerView() {
        // One decoration instance is added to both recycler views.
        val decoration = SimpleDividerDecoration(this@TradePairSearchActivity, 0)
        decoration.setShowAtLast(true)
        searchAdapter = BaseBindingAdapter(
                this@TradePairSearchActivity,
                mViewModelPro!!.mData,
                R.layout.item_trade_pair_search
        )
        searchAdapter!!.setItemPresenter(SingleItemPresenter())
        mBindingPro!!.rlSearch.addItemDecoration(decoration)
        mBindingPro!!.rlSearch.adapter = searchAdapter

        searchHistoryAdapter = BaseBindingAdapter(
                this@TradePairSearchActivity,
                mViewModelPro!!.searchHistoryList,
                R.layout.item_trade_pair_search
        )
        searchHistoryAdapter!!.setItemPresenter(SingleItemPresenter(true))
        mBindingPro!!.rlSearchHistory.addItemDecoration(decoration)
        mBindingPro!!.rlSearchHistory.adapter = searchHistoryAdapter
    }

    /**
     * Popular ids are either "BASE/QUOTE" pairs or plain symbols. For "BTC/USDT", the two parts
     * are joined into "BTCUSDT", which is looked up in mData for its currencyValue, saved to
     * history, posted as a hot search, and then opened on coins_detail. An id without a slash is
     * saved and posted first, and the futures detail screen opens only if getSymbolInfo finds the
     * symbol.
     */
    override fun loadPopular(list: List<Item>) {
        mBindingPro!!.collectionPopular.setItems(list)
        mBindingPro!!.collectionPopular.setOnItemClickListener { item, _ ->
            val id = item.id
            if (id.contains("/")) {
                val ss: List<String> = Regex("/").split(id)
                // An id with more than one slash, such as "A/B/C", splits into three parts, so the
                // tap does nothing.
                if (ss.size == 2) {
                    val bean = CoinAdapterWrappedBean(CoinListWebSocket("${ss[0]}${ss[1]}"))
                    // indexOf depends on CoinAdapterWrappedBean equality matching a bean built
                    // from the symbol alone; a miss returns -1, and currencyValue is then empty.
                    val index = mViewModelPro!!.mData.indexOf(bean)
                    val currencyValue = if (index >= 0) mViewModelPro!!.mData[index].currencyValue else ""
                    val symbol = "${ss[0]}${ss[1]}"
                    TradePairMK.saveSearchTradePair(symbol)
                    mViewModelPro?.postHotSearch(this, symbol)
                    ARouter.getInstance().build("/activity/coins_detail")
                            .withString("base", ss[0])
                            .withString("quote", ss[1])
                            .withString("currencyValue", currencyValue)
                            .navigation(this)
                }
            } else {
                TradePairMK.saveSearchTradePair(id)
                mViewModelPro?.postHotSearch(this, id)
                val info = DigitsUtils.getInstance().getSymbolInfo(id)
                if (info != null) {
                    ARouter.getInstance().build("/activity/futureDetailActivity")
                            .withSerializable("bundle_key_item_date", info)
                            .navigation(this)
                }
            }
        }
        // Custom label text is set only for ids that contain a slash; other ids keep the view's
        // default text.
        mBindingPro!!.collectionPopular.drawItemView { tv: TextView, id: String ->
            val ss = Regex("/").split(id)
            if (ss.size > 1) {
                tv.setText(XmlBindingUtils.getFavoriteSymbol(this@TradePairSearchActivity, id, ss.get(0), ss.get(1)))
            }
        }
    }

    override fun updateSearch(data: List<CoinAdapterWrappedBean>) {
        searchAdapter?.setNewDatas(data)
        // A non-empty result shows the results section, and an empty one brings back the popular
        // and history sections.
        showSearchResults(data.size > 0)
    }

    override fun updateSearchHistory(list: MutableList<CoinAdapterWrappedBean>) {
        searchHistoryAdapter?.setNewDatas(list)
    }

    override fun clearHistory() {
        // The stored history is cleared first and then reloaded, so the list shows the cleared
        // store.
        TradePairMK.clearSearchTradePair()
        mViewModelPro?.loadSearchHistory()
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause, including when a tap here opens a detail screen.
        RxBus.getInstance().send(RxCodeConstants.EVENT_REFRESH_COLLECT, true)
    }

    /**
     * The results section and the popular and history sections are shown in turn, never both at
     * once.
     */
    private fun showSearchResults(isShow: Boolean) {
        mBindingPro!!.rlSearch.visibility = if (isShow) View.VISIBLE else View.GONE
        mBindingPro!!.tvSearch.visibility = if (isShow) View.VISIBLE else View.GONE
        mBindingPro!!.tvPopular.visibility = if (isShow) View.GONE else View.VISIBLE
        mBindingPro!!.collectionPopular.visibility = if (isShow) View.GONE else View.VISIBLE
        mBindingPro!!.ivClear.visibility = if (isShow) View.GONE else View.VISIBLE
        mBindingPro!!.tvSearchHistory.visibility = if (isShow) View.GONE else View.VISIBLE
        mBindingPro!!.rlSearchHistory.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    inner class SingleItemPresenter constructor(var isSearchHistory: Boolean = false) {
        /**
         * A flag of 0 opens the item and 1 toggles it as a favorite; any other value is ignored.
         */
        fun onItemClick(data: CoinAdapterWrappedBean, flag: Int, view: View?) {
            when (flag) {
                0 -> {
                    if (!isSearchHistory) {
                        TradePairMK.saveSearchTradePair(data.data.s)
                        mViewModelPro!!.postHotSearch(this@TradePairSearchActivity, data.data.s)
                    }
                    // Spot symbols open coins_detail with base and quote. Any other symbol opens
                    // the futures screen, and nothing happens when getSymbolInfo returns null.
                    if (DigitsUtils.getInstance().isGoodSpot(data.data.s)) {
                        ARouter.getInstance().build("/activity/coins_detail")
                                .withString("base", data.data.base)
                                .withString("quote", data.data.quote)
                                .withString("currencyValue", data.currencyValue)
                                .navigation(this@TradePairSearchActivity)
                    } else {
                        val info = DigitsUtils.getInstance().getSymbolInfo(data.data.s)
                        if (info != null) {
                            ARouter.getInstance().build("/activity/futureDetailActivity")
                                    .withSerializable("bundle_key_item_date", info)
                                    .navigation(this@TradePairSearchActivity)
                        }
                    }
                }
                1 -> {
                    // Rapid repeat taps are dropped before the vibration. addFavorites receives
                    // the adapter of the list that was tapped, along with the clicked view.
                    if (Check.isFastClick()) return
                    vibrate()
                    mViewModelPro?.addFavorites(
                            this@TradePairSearchActivity,
                            data.data,
                            if (isSearchHistory) searchHistoryAdapter else searchAdapter,
                            view
                    )
                }
            }
        }
    }
}
