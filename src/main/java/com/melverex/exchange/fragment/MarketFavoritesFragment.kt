/*
 * Shows the user's favourite trading pairs in a refreshable list, with an empty-state view and a
 * one-time list of recommended pairs to add. The fragment wires itself to
 * MarketFavoritesListViewModel as its UI hook. The view model loads pairs through tryGetTradePair
 * and receives tickers and prices forwarded from here. It then calls back notifyDiff,
 * initAdapterData or notifyDataAll, which push mDataList into the adapter on the UI thread.
 * initBase must set the view model's flags, above all isSimpleUI, before initRecycleView runs,
 * because that flag picks the adapter class and the divider style. The emptyTvMessage and
 * emptyTvAdd fields are shared state: the emptyView getter sets them and setEmptyViewVisible later
 * rewrites their text and icon.
 */
package com.melverex.exchange.fragment

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.adapter.FavoritesBaseAdapter
import com.melverex.exchange.adapter.WatchListAdapter
import com.melverex.exchange.adapter.WatchListSimpleAdapter
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.ui.ARecyclerView
import com.melverex.exchange.basiclib.utils.NetWorkUtil
import com.melverex.exchange.basiclib.utils.UrlUtil
import com.melverex.exchange.common.favSort
import com.melverex.exchange.databinding.FragmentMarketFavoritesBinding
import com.melverex.exchange.databinding.ItemPopularPairListBinding
import com.melverex.exchange.db.FavoritesDBManager
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.entity.CoinPairEntity
import com.melverex.exchange.entity.Price
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.interfaces.OnBindingItemClickListener
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.WrapContentLinearLayoutManager
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.viewmodel.MarketBaseViewModel
import com.melverex.exchange.viewmodel.MarketFavoritesListViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Implements MarketUIHook so the view model can call back into the list. initBase registers the
 * fragment through setmHook.
 */
class MarketFavoritesFragment :
    MarketBaseFragment<FragmentMarketFavoritesBinding, MarketFavoritesListViewModel>(),
    MarketBaseViewModel.MarketUIHook {
    companion object {
        fun newInstance(): MarketFavoritesFragment {
            return MarketFavoritesFragment()
        }
    }

    var isInit = false
    val currentItem = 0
    /**
     * Repointed every time the emptyView getter inflates a layout, so these always refer to the
     * most recently built empty view.
     */
    private var emptyTvMessage: TextView? = null
    private var emptyTvAdd: TextView? = null
    /**
     * Null until initRecycleView assigns either WatchListAdapter or WatchListSimpleAdapter, which
     * is why each use checks it first.
     */
    var mAdapter: FavoritesBaseAdapter<*>? = null
    override fun getLayoutRes() = R.layout.fragment_market_favorites
    override fun interceptGoogleAnalysis(): Boolean {
        return true
    }

    /**
     * A getter, not a cached value. Each read inflates a new empty layout, fills in the default
     * message, icon and button text, and repoints emptyTvMessage and emptyTvAdd at the new views.
     */
    private val emptyView: View
        private get() {
            val emptyView = LayoutInflater.from(mAct).inflate(
                R.layout.layout_empty_favorite, null
            )
            val linearLayout = emptyView as LinearLayout
            emptyTvMessage = linearLayout.findViewById(R.id.tv_message)
            emptyTvAdd = linearLayout.findViewById(R.id.tv_do_action)
            if (null != emptyTvMessage) emptyTvMessage!!.text =
                BasicLibApp.Companion.context.getString(R.string.you_have_no_favorites_pairs_yet)
            if (null != emptyTvMessage) emptyTvMessage!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, AAXTheme.getResourceId(
                    BasicLibApp.Companion.context,
                    R.attr.base_icon_empty_data
                ), 0, 0
            )
            if (null != emptyTvAdd) emptyTvAdd!!.text =
                BasicLibApp.Companion.context.getString(R.string.click_to_add)
            // Online, the button opens pair search. Offline it acts as a retry through
            // initOrReConnect, matching the refresh label that setEmptyViewVisible gives it when
            // there is no network.
            if (null != emptyTvAdd) emptyTvAdd!!.setOnClickListener { view: View? ->
                if (NetWorkUtil.isNetConnected(mAct)) ARouter.getInstance().build("/activity/TradePairSearchAct")
                    .navigation(mAct)
                else initOrReConnect()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            return emptyView
        }

    /**
     * The order matters. The hook and flags go onto the view model first, then the binding, then
     * the RecyclerView setup that reads those flags, and last the event subscriptions and the
     * initial sort.
     */
    override fun initBase() {
        super.initBase()
        getMViewModelPro()?.setmHook(this)
        // When the fragment has no arguments, isMargin defaults to false. The filter flags below
        // are then left at the view model's own values.
        getMViewModelPro()?.isMargin = if (arguments == null) false else arguments!!
            .getBoolean("isMargin")
        getMViewModelPro()!!.initVM(this)
        // Copies a listener that may have been set before the view model existed; the property
        // setter only forwards it when the view model is already present.
        getMViewModelPro()?.mFavoritesResultListener = mFavoritesResultListener
        if (arguments != null) {
            getMViewModelPro()?.isFilterFuture =
                arguments!!.getBoolean("isFilterFuture", false)
            getMViewModelPro()?.isFilterSpot =
                arguments!!.getBoolean("isFilterSpot", false)
        }
        // Must run before initRecycleView, which reads isSimpleUI to choose the adapter. A
        // listItemClickListener attached before initBase therefore selects WatchListSimpleAdapter.
        getMViewModelPro()?.isSimpleUI?.set(listItemClickListener != null)
        getMBindingPro()!!.viewModel = getMViewModelPro()
        initRecycleView()
        registerRxEvent()
        // Only pull-to-refresh is used, and it reloads the trade pairs; load-more paging is turned
        // off.
        getMBindingPro()!!.refreshLayout.setEnableLoadMore(false)
        getMBindingPro()!!.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            if (getMViewModelPro() != null) getMViewModelPro()!!.tryGetTradePair(
                context
            )
        }
        // Applies the stored sort order at start-up, and the subscription below follows later
        // changes.
        updateSort(favSort)
        bindDisposable(
            RxBus.getInstance().tObservable(
                RxCodeConstants.EVENT_FAV_SORT_UPDATE,
                Int::class.javaObjectType
            )
                .subscribe { sortBy: Int -> updateSort(sortBy) }
        )
        // Any trading-pair event triggers a full reload of the pairs; the string payload is
        // ignored.
        bindDisposable(
            RxBus.getInstance().tObservable(
                RxCodeConstants.EVENT_TRADING_PAIR,
                String::class.java
            )
                .subscribe { s: String? ->
                    if (getMViewModelPro() != null) getMViewModelPro()!!.tryGetTradePair(
                        context
                    )
                }
        )
    }

    /**
     * Negative values are ignored, and the view model re-sorts only when the value changes. With
     * mSortBy 2, an event of 2 does nothing, while 3 stores 3 and calls updateDataBySort.
     */
    private fun updateSort(sortBy: Int) {
        if (sortBy < 0) return
        if (sortBy != if (getMViewModelPro() == null) 0 else getMViewModelPro()!!.mSortBy) {
            if (getMViewModelPro() != null) getMViewModelPro()!!.mSortBy = sortBy
            if (getMViewModelPro() != null) getMViewModelPro()!!.updateDataBySort()
        }
    }

    /**
     * Besides the base reconnect, re-requests the trade pairs so the list fills once the network
     * returns.
     */
    override fun initOrReConnect() {
        super.initOrReConnect()
        if (getMViewModelPro() != null) getMViewModelPro()!!.tryGetTradePair(context)
    }

    /**
     * Passes the page's visibility to the adapter on resume, and the matching override below
     * clears it on pause.
     */
    override fun onResume() {
        super.onResume()
        if (mAdapter != null) mAdapter!!.setVisible(true)
    }

    override fun onPause() {
        super.onPause()
        if (mAdapter != null) mAdapter!!.setVisible(false)
    }

    /**
     * The change, add, move and remove durations are zeroed and then the animator is removed
     * altogether, so frequent ticker and price updates redraw rows without change animations.
     */
    private fun initRecycleView() {
        if (null != getMBindingPro()!!.rvFavorites.recyclerView.itemAnimator) {
            (getMBindingPro()!!.rvFavorites.recyclerView.itemAnimator)!!.changeDuration = 0
            (getMBindingPro()!!.rvFavorites.recyclerView.itemAnimator)!!.addDuration = 0
            (getMBindingPro()!!.rvFavorites.recyclerView.itemAnimator)!!.moveDuration = 0
            (getMBindingPro()!!.rvFavorites.recyclerView.itemAnimator)!!.removeDuration = 0
            getMBindingPro()!!.rvFavorites.recyclerView.itemAnimator = null
        }
        getMBindingPro()!!.rvFavorites.setPadding(0, 0, 0, 0)
        // Uses the full WatchListAdapter unless isSimpleUI exists and is true. The condition for
        // the leading divider below is the inverse, drawing it only in the simple UI or when the
        // flag cannot be read.
        mAdapter =
            if (null == getMViewModelPro() || null == getMViewModelPro()!!
                    .isSimpleUI || !getMViewModelPro()!!
                    .isSimpleUI!!.get()) WatchListAdapter(
                mAct, null
            ) else WatchListSimpleAdapter(mAct, null)
        getMBindingPro()!!.rvFavorites.setLayoutManager(
            WrapContentLinearLayoutManager(mAct, RecyclerView.VERTICAL, false)
        )
        val decoration = SimpleDividerDecoration(mAct)
        decoration.setHorizontalMarginPx(
            resources.getDimensionPixelSize(R.dimen.base_margin_normal)
        )
        decoration.setShowBegin((null == getMViewModelPro() || null == getMViewModelPro()!!
            .isSimpleUI || getMViewModelPro()!!.isSimpleUI!!
            .get()))
        decoration.setShowBeginMargin(true)
        decoration.setShowAtLast(false)
        decoration.setBackgroudPaint(
            mAct,
            AAXTheme.getResourceId(
                mAct,
                R.attr.base_item_color
            )
        )
        getMBindingPro()!!.rvFavorites.recyclerView.addItemDecoration(decoration)
        // Installs an empty view before the adapter is attached. updatePageStatus may later swap
        // it for the recommend view.
        getMBindingPro()!!.rvFavorites.setEmptyView(emptyView, getLayoutParams())
        getMBindingPro()!!.rvFavorites.setAdapter(mAdapter)
        // Items with localAdapterType 1 open pair search. Otherwise an external
        // listItemClickListener takes precedence. Without one, futures pairs open the futures
        // detail page, and nothing happens if getSymbolInfo returns null. Every other pair opens
        // coin detail with base, quote, currencyValue and close price.
        if (null != mAdapter) mAdapter!!.setItemPresenter(object :
            ListItemClickListener<CoinAdapterWrappedBean> {
            override fun onItemClick(item: CoinAdapterWrappedBean) {
                if (item.localAdapterType == 1) {
                    ARouter.getInstance().build("/activity/TradePairSearchAct")
                        .navigation(mAct)
                    return
                }
                if (null != listItemClickListener) {
                    if (null != listItemClickListener) listItemClickListener!!.onItemClick(
                        item
                    )
                } else if (DigitsUtils.getInstance().isGoodFuture(item.data.s)) {
                    val symbolDataBean =
                        DigitsUtils.getInstance().getSymbolInfo(item.data.s)
                    if (null != symbolDataBean) ARouter.getInstance()
                        .build("/activity/futureDetailActivity")
                        .withSerializable(
                            "bundle_key_item_date",
                            symbolDataBean
                        )
                        .navigation(mAct)
                } else ARouter.getInstance().build("/activity/coins_detail")
                    .withString("base", item.data.base)
                    .withString("quote", item.data.quote)
                    .withString("currencyValue", item.currencyValue)
                    .withString("closePrice", item.data.c)
                    .navigation(mAct)
            }
        })
    }

    /**
     * After the base class handles them, null or empty tickers stop here; the rest go to the view
     * model.
     */
    override fun updateTickers(tickers: Tickers?) {
        super.updateTickers(tickers)
        if (null == tickers || tickers.isEmpty()) return
        if (getMViewModelPro() != null) getMViewModelPro()!!.handleTickers(tickers)
    }

    /**
     * Unlike updateTickers, the price map is passed on without a null or empty check.
     */
    override fun updatePrices(map: ArrayMap<String, Price>?) {
        super.updatePrices(map)
        if (getMViewModelPro() != null) getMViewModelPro()!!.updatePrice(map)
    }

    /**
     * A theme change redraws every row so the new colours are applied.
     */
    override fun updateColorTheme() {
        super.updateColorTheme()
        notifyDataAll()
    }

    /**
     * Chooses the empty-state text and icon by UI mode and connectivity, then shows the empty view
     * or the data. A null mAct counts as online.
     */
    private fun setEmptyViewVisible(rv: ARecyclerView, isVisible: Boolean) {
        if (isVisible) {
            val isNet = null == mAct || NetWorkUtil.isNetConnected(mAct)
            // Simple UI: the message is no_favorites_pairs or check_network, and the button is
            // blank when online or shows refresh when offline. The full UI uses the longer message
            // and the click_to_add label when online.
            if (getMViewModelPro()!!.isSimpleUI!!.get()) {
                if (null != emptyTvMessage) emptyTvMessage!!.text =
                    BasicLibApp.Companion.context.getString(
                        if (isNet) R.string.no_favorites_pairs else R.string.check_network
                    )
                if (null != emptyTvMessage) emptyTvMessage!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    if (isNet) AAXTheme.getResourceId(
                        BasicLibApp.Companion.context,
                        R.attr.base_icon_empty_data
                    ) else AAXTheme.getResourceId(
                        BasicLibApp.Companion.context,
                        R.attr.base_icon_empty_net
                    ),
                    0,
                    0
                )
                if (null != emptyTvAdd) emptyTvAdd!!.text =
                    if (isNet) "" else BasicLibApp.Companion.context.getString(R.string.refresh)
            } else {
                if (null != emptyTvMessage) {
                    emptyTvMessage!!.text = BasicLibApp.Companion.context.getString(
                        if (isNet) R.string.you_have_no_favorites_pairs_yet else R.string.check_network
                    )
                }
                if (null != emptyTvMessage) {
                    emptyTvMessage!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        if (isNet) AAXTheme.getResourceId(
                            BasicLibApp.Companion.context,
                            R.attr.base_icon_empty_data
                        ) else AAXTheme.getResourceId(
                            BasicLibApp.Companion.context,
                            R.attr.base_icon_empty_net
                        ),
                        0,
                        0
                    )
                }
                if (null != emptyTvAdd) {
                    emptyTvAdd!!.text =
                        BasicLibApp.Companion.context.getString(
                            if (isNet) R.string.click_to_add else R.string.refresh
                        )
                }
            }
            rv.showEmpty()
        } else {
            rv.showData()
        }
    }

    /**
     * Posted through runOnUiThread, so the view model may call it from any thread. It replaces the
     * adapter data and ends a running pull-to-refresh.
     */
    override fun notifyDiff() {
        if (null != mAct) mAct.runOnUiThread(Runnable {
            if (mAdapter != null) mAdapter!!.setNewDatas(getMViewModelPro()!!.mDataList)
            getMBindingPro()?.refreshLayout?.finishRefresh()
        })
    }

    /**
     * Both runnables are posted, or run at once on the UI thread, in this order. updatePageStatus
     * therefore always sees the adapter after it has received mDataList.
     */
    override fun initAdapterData() {
        notifyDiff()
        mAct.runOnUiThread(Runnable {
            getMBindingPro()?.refreshLayout?.finishRefresh()
            updatePageStatus()
        })
    }

    override fun notifyDataAll() {
        if (null != mAct) mAct.runOnUiThread(Runnable {
            if (mAdapter != null) mAdapter!!.notifyDataSetChanged()
        })
    }

    /**
     * Finishes the host activity.
     */
    override fun goBack() {
        if (null != mAct) mAct.finish()
    }

    /**
     * Builds new full-size parameters for each setEmptyView call.
     */
    fun getLayoutParams(): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
    }

    private fun updatePageStatus() {
        setScroll()
        // Offer recommended pairs once, unless both spot and future pair lists are empty
        if (!getMViewModelPro()!!.isSimpleUI!!.get()
            && !AppMk.getInstance().hasShowPairFav()
            && !(getMViewModelPro()!!.dataSpotAll.isEmpty()
                    && getMViewModelPro()!!.dataFutureAll.isEmpty())
        ) {
            // If favourites already exist, the offer is marked as shown without ever appearing.
            // Otherwise the recommend view becomes the empty view and showRecommend is set, and it
            // is displayed by the showEmpty call below.
            if (!getMViewModelPro()!!.mDataList.isEmpty()) {
                getMBindingPro()!!.rvFavorites.setEmptyView(emptyView, getLayoutParams())
                AppMk.getInstance().setHasShowPairFav()
                getMViewModelPro()!!.showRecommend.set(false)
            } else {
                getMBindingPro()!!.rvFavorites.setEmptyView(recommendView, getLayoutParams())
                getMViewModelPro()!!.showRecommend.set(true)
            }
        }
        // Shows the empty view, or the recommend view if it was installed, when mDataList is
        // empty; otherwise shows the list.
        setEmptyViewVisible(getMBindingPro()!!.rvFavorites, getMViewModelPro()!!.mDataList.isEmpty())
    }

    /**
     * Built once and reused, unlike emptyView.
     */
    private var mRecommendView: View? = null
    private val recommendView: View
        private get() {
            if (null == mRecommendView) {
                mRecommendView = LayoutInflater.from(mAct).inflate(
                    R.layout.layout_coin_pair_recommend, null
                ) as LinearLayout

                // Binds the view model's popularList and adds a Glide coin icon, loaded from the
                // pair's base, to each row.
                val adapter1: BaseBindingAdapter<CoinPairEntity, ItemPopularPairListBinding> =
                    object : BaseBindingAdapter<CoinPairEntity, ItemPopularPairListBinding>(
                        mAct,
                        getMViewModelPro()!!.popularList,
                        R.layout.item_popular_pair_list
                    ) {
                        override fun onBindViewHolder(
                            holder: BaseBindingVH<ItemPopularPairListBinding>,
                            position: Int
                        ) {
                            super.onBindViewHolder(holder, position)
                            Glide.with(mAct)
                                .load(UrlUtil.getCoinIconUrl(getDatas()[position]!!.base))
                                .into(holder.binding.ivIcon)
                        }
                    }
                // Once the popular pairs arrive, the callback refreshes the whole list.
                if (null != getMViewModelPro()) getMViewModelPro()!!.fetchPopularList { adapter1.notifyDataSetChanged() }
                // Tapping a row only toggles its isChecked selection.
                adapter1.setItemPresenter(OnBindingItemClickListener<CoinPairEntity> { data: CoinPairEntity ->
                    data.isChecked = !data.isChecked
                    adapter1.notifyDataSetChanged()
                })
                val recycler_view =
                    mRecommendView!!.findViewById<RecyclerView>(R.id.recycler_view)
                recycler_view.setAdapter(adapter1)
                recycler_view.layoutManager = LinearLayoutManager(mAct)
                val decoration = SimpleDividerDecoration(activity)
                decoration.setBackgroudPaint(
                    mAct,
                    AAXTheme.getResourceId(mAct, R.attr.base_item_color)
                )
                recycler_view.addItemDecoration(
                    decoration.setHorizontalMarginPx(
                        mAct.resources.getDimensionPixelSize(R.dimen.base_margin_normal)
                    )
                )
                val tv_add_all = mRecommendView!!.findViewById<TextView>(R.id.tv_add_all)
                val tv_skip = mRecommendView!!.findViewById<TextView>(R.id.tv_skip)
                // Marks the offer as shown and joins each checked pair's base and quote, so base
                // BTC with quote USDT becomes "BTCUSDT". The list is reversed when there is no
                // local login. The pairs are then stored and favourites reloaded. The plain empty
                // view is reinstalled, and the data is shown only if at least one pair was added.
                tv_add_all.setOnClickListener { view: View? ->
                    AppMk.getInstance().setHasShowPairFav()
                    val datas: MutableList<String> =
                        ArrayList()
                    for (item in adapter1.datas) {
                        if (item.isChecked) datas.add(item.base + item.quote)
                    }
                    if (!AccountMk.getInstance().isLocalLogin()) {
                        datas.reverse()
                    }
                    FavoritesDBManager.getInstance().addFavoritesList(datas)
                    if (null != getMViewModelPro()) getMViewModelPro()!!.refreshFavorites()
                    getMBindingPro()!!.rvFavorites.setEmptyView(emptyView, getLayoutParams())
                    if (datas.size > 0) getMBindingPro()!!.rvFavorites.showData() else getMBindingPro()!!.rvFavorites.showEmpty()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                // Skipping also marks the offer as shown and puts back the plain empty view, so
                // the recommendation does not return.
                tv_skip.setOnClickListener { view: View? ->
                    AppMk.getInstance().setHasShowPairFav()
                    getMBindingPro()!!.rvFavorites.setEmptyView(emptyView, getLayoutParams())
                    getMBindingPro()!!.rvFavorites.showEmpty()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }

            return mRecommendView!!
        }

    /**
     * A collect-UI event reloads the favourites through the view model; the message text is not
     * used.
     */
    private fun registerRxEvent() {
        bindDisposable(
            RxBus.getInstance().tObservable(
                RxCodeConstants.EVENT_REFRESH_COLLECT_UI,
                String::class.java
            )
                .subscribe { msg: String? ->
                    if (getMViewModelPro() != null) getMViewModelPro()!!.refreshFavorites()
                }
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (isInit) {
                isInit = false
            }
        }
    }

    /**
     * Any exception from the binding, the layout manager cast or a missing child is swallowed, so
     * updatePageStatus continues without it.
     */
    private fun setScroll() {
        try {
            val mRv = getMBindingPro()!!.rvFavorites.recyclerView
            getPositionAndOffset(mRv)
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the first visible child's adapter position and its top offset, then scrolls back to
     * exactly that spot. A top row at position 5 with top -30 gives scrollToPositionWithOffset(5,
     * -30). An empty list returns early.
     */
    private fun getPositionAndOffset(mRecyclerView: RecyclerView) {
        val layoutManager = mRecyclerView.layoutManager as LinearLayoutManager?
        val topView = layoutManager!!.getChildAt(0)
        val y: Int
        //获取与该view的顶部的偏移量
        if (null == topView) return
        y = topView.top
        //得到该View的数组位置
        val position = layoutManager.getPosition(topView)
        if (mRecyclerView.layoutManager != null) {
            if (position >= 0) {
                (mRecyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(position, y)
            }
        }
    }

    /**
     * Tells the base class which view model class to create for this fragment.
     */
    override fun viewModelPro(): Class<MarketFavoritesListViewModel>? {
        return MarketFavoritesListViewModel::class.java
    }

    /**
     * Forwards to the view model only when one exists; otherwise initBase copies the stored field
     * across later.
     */
    var mFavoritesResultListener: FavoritesResultListener? = null
        set(mFavoritesResultListener) {
            if (getMViewModelPro() != null) getMViewModelPro()!!.mFavoritesResultListener =
                mFavoritesResultListener
            field = mFavoritesResultListener
        }
    /**
     * Toggles isSimpleUI, which also decides the empty-state texts. mAdapter is chosen only in
     * initRecycleView, so setting this after initBase does not change the adapter class.
     */
    var listItemClickListener: ListItemClickListener<CoinAdapterWrappedBean>? =
        null
        set(listItemClickListener) {
            getMViewModelPro()?.isSimpleUI?.set(
                listItemClickListener != null
            )
            field = listItemClickListener
        }

    /**
     * Implemented by the host; the view model receives it through mFavoritesResultListener and
     * reports whether the favourites are empty.
     */
    interface FavoritesResultListener {
        fun onFavoritesResult(isEmpty: Boolean)
    }
}
