/*
 * Shows a vertical list of spot trading pairs for one quote and tag, read from the fragment
 * arguments. The data lives in MarketSpotTagViewModel, which calls back through MarketUIHook
 * (initAdapterData, notifyDiff, notifyDataAll, goBack). initBase must run first: it hands quote,
 * tag and margin to the view model, builds the RecyclerView and adapter, and subscribes to the
 * RxBus sort and trading-pair events. Tickers and prices reach the view model through the update
 * overrides. Its mDataList is copied into the adapter only while the fragment is resumed;
 * otherwise isNeedDiff defers the copy to onResume.
 */
package com.melverex.exchange.fragment

import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.adapter.FavoritesBaseAdapter
import com.melverex.exchange.adapter.FavoritesListAdapter
import com.melverex.exchange.adapter.FavoritesListSimpleAdapter
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.common.spotSort
import com.melverex.exchange.databinding.FragmentMarketSpotTagBinding
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.entity.Price
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.FragmentVisibleStateListener
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.ui.EmptyErrorLayout
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.WrapContentLinearLayoutManager
import com.melverex.exchange.viewmodel.MarketBaseViewModel
import com.melverex.exchange.viewmodel.MarketSpotTagViewModel
import com.alibaba.android.arouter.launcher.ARouter

class MarketSpotTagFragment :
    MarketBaseFragment<FragmentMarketSpotTagBinding, MarketSpotTagViewModel>(),
    MarketBaseViewModel.MarketUIHook, FragmentVisibleStateListener {

    var isInit = false
    private var isMargin = false
    private var isSearch = false
    /**
     * Setting a listener switches the view model to the simple UI. The adapter layout is picked
     * only once, in initRecycleView, so a listener assigned after initBase changes the flag but
     * not the adapter already built.
     */
    var listItemClickListener: ListItemClickListener<CoinAdapterWrappedBean>? = null
        set(value) {
            mViewModelPro?.isSimpleUI?.set(value != null)
            field = value
        }

    companion object {
        fun newInstance(): MarketSpotTagFragment {
            return MarketSpotTagFragment()
        }
    }

    var mAdapter: FavoritesBaseAdapter<*>? = null

    /**
     * Follows onVisible and only drives showGuide; mVisible2 follows onResume and onPause and
     * gates notifyDiff.
     */
    var mVisible = false

    private var quote: String? = ""
    private var mTag: String? = ""

    var mVisible2 = true


    override fun initBase() {
        super.initBase()
        // With no arguments, quote and tag stay empty strings and both flags stay false.
        if (arguments != null) {
            quote = arguments?.getString("quote")
            mTag = arguments?.getString("tag")
            isSearch = arguments?.getBoolean("isSearch") ?: false
            isMargin = arguments?.getBoolean("isMargin") ?: false
        }
        mViewModelPro?.setmHook(this)
        // The listener setter may have run before the view model existed, when its safe call did
        // nothing, so the flag is applied again here.
        mViewModelPro?.isSimpleUI?.set(listItemClickListener != null)
        mViewModelPro!!.quote = quote
        mViewModelPro!!.tag = mTag
        mViewModelPro!!.isMargin = isMargin
        initRecycleView()
        mBindingPro?.eelView?.setEmptyErrorListener(object : EmptyErrorLayout.EmptyErrorListener {
            override fun onReloadClick() {
                initOrReConnect()
            }

            override fun onNetReload() {
                initOrReConnect()
            }
        })


        // Applies the sort order already in effect before listening for later changes.
        updateSort(spotSort)


        // javaObjectType asks for the boxed Integer class, because the bus delivers objects rather
        // than primitives.
        val sortSub = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_SPOT_SORT_UPDATE, Int::class.javaObjectType)
            .subscribe {
                updateSort(it)
            }
        bindDisposable(sortSub)

        val reloadSub = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_TRADING_PAIR, String::class.java).subscribe {
            mViewModelPro?.tryGetTradePair(context)
        }
        bindDisposable(reloadSub)

        // In search mode the header is hidden and pull-to-refresh is disabled.
        if (isSearch) {
            mBindingPro?.layoutHeader?.visibility = View.GONE
            mBindingPro?.refreshLayout?.setEnableRefresh(false)
        }

    }

    private fun updateSort(sort:Int) {
        // The elvis binds tighter than !=, so this reads sort != (mSortBy ?: 0). A negative sort
        // is ignored. So is a repeat: sort 2 while mSortBy is already 2 triggers no re-sort.
        if (sort >= 0 && sort != mViewModelPro?.mSortBy ?: 0) {
            mViewModelPro?.mSortBy = sort
            mViewModelPro?.updateDataBySort()
        }
    }

    override fun initOnResume() {
        super.initOnResume()
        mBindingPro!!.refreshLayout.setEnableLoadMore(false)
        mBindingPro!!.refreshLayout.setOnRefreshListener { mViewModelPro!!.tryGetTradePair(context) }
    }

    override fun onResume() {
        super.onResume()
        mVisible2 = true
        // The flag is set when a notifyDiff arrived while paused; the deferred refresh runs after
        // defaultLazyTime.
        if (mViewModelPro?.isNeedDiff == true) {
            mUIHandler.postDelayed({
                notifyDiff()
            }, defaultLazyTime.toLong())
        }
        mAdapter?.setVisible(true)
    }

    override fun onPause() {
        super.onPause()
        mVisible2 = false
        mAdapter?.setVisible(false)
    }


    override fun updateTickers(tickers: Tickers?) {
        super.updateTickers(tickers)
        // Null or empty ticker batches are not forwarded to the view model.
        if (tickers != null && !tickers.isEmpty()) {
            mViewModelPro?.handleTickers(tickers)
        }
    }

    override fun updatePrices(map: ArrayMap<String, Price>?) {
        super.updatePrices(map)
        mViewModelPro?.updatePrice(map)
    }

    override fun updateColorTheme() {
        super.updateColorTheme()
        notifyDataAll()
    }

    private fun initRecycleView() {
        // Durations are zeroed and the animator removed, so data swaps redraw rows without change
        // animations.
        if (mBindingPro!!.rvTag.itemAnimator != null) {
            mBindingPro!!.rvTag.itemAnimator!!.setChangeDuration(0)
            mBindingPro!!.rvTag.itemAnimator!!.setAddDuration(0)
            mBindingPro!!.rvTag.itemAnimator!!.setMoveDuration(0)
            mBindingPro!!.rvTag.itemAnimator!!.setRemoveDuration(0)
            mBindingPro!!.rvTag.itemAnimator = null
        }
        mBindingPro!!.rvTag.setPadding(
            DensityUtil.dip2px(
                0f
            ).toInt(), 0, DensityUtil.dip2px(0f).toInt(),
            0
        )
        // The adapter class follows isSimpleUI at this moment and is not rebuilt later.
        mAdapter = if (mViewModelPro?.isSimpleUI?.get() == true) {
            FavoritesListSimpleAdapter(
                mAct,
                null,
                R.layout.item_market_list_favorite_simple
            )
        } else {
            FavoritesListAdapter(
                mAct, null,
                R.layout.item_market_list_favorite
            )
        }
        mBindingPro!!.rvTag.layoutManager = WrapContentLinearLayoutManager(
            mAct,
            RecyclerView.VERTICAL,
            false
        )
        val decoration = SimpleDividerDecoration(mAct)
        decoration.setHorizontalMarginPx(resources.getDimensionPixelSize(R.dimen.base_margin_normal))
        // The leading divider shows unless isSimpleUI reads explicitly false; a null view model or
        // flag counts as showing it.
        decoration.setShowBegin(if (mViewModelPro?.isSimpleUI?.get() == null) true else mViewModelPro?.isSimpleUI?.get() == true)
        decoration.setShowBeginMargin(true)
        decoration.setShowAtLast(false)

        val theme = AAXTheme
        decoration.setBackgroudPaint(
            mAct,
            theme.getResourceId(mAct, R.attr.base_item_color)
        )
        mBindingPro!!.rvTag.addItemDecoration(decoration)
        mBindingPro!!.rvTag.adapter = mAdapter
        mAdapter!!.setItemPresenter(object : ListItemClickListener<CoinAdapterWrappedBean> {
            override fun onItemClick(item: CoinAdapterWrappedBean) {
                // An external listener takes precedence and suppresses the built-in navigation.
                if (listItemClickListener != null) {
                    listItemClickListener?.onItemClick(item)
                    return
                }
                // Opens the coin detail route, passing the pair's base and quote, the item's
                // currencyValue and item.data.c as the close price.
                ARouter.getInstance()
                    .build("/activity/coins_detail")
                    .withString("base", item.data.base)
                    .withString("quote", item.data.quote)
                    .withString("currencyValue", item.currencyValue)
                    .withString("closePrice", item.data.c)
                    .navigation(mAct)
            }
        })
    }

    override fun initOrReConnect() {
        super.initOrReConnect()
        mViewModelPro?.tryGetTradePair(context)
    }

    /**
     * Runs after a load completes: it refreshes the list, stops the pull-to-refresh spinner and
     * calls showGuide once, on the first load.
     */
    override fun initAdapterData() {
        notifyDiff()
        mAct?.runOnUiThread {
            mBindingPro?.refreshLayout?.finishRefresh()
            if (!isInit) {
                isInit = true
                showGuide()
            }
        }

    }

    /**
     * The view-model callbacks may arrive off the main thread, so work is posted to the UI thread.
     * A paused fragment only records isNeedDiff for onResume to replay.
     */
    override fun notifyDiff() {
        mAct!!.runOnUiThread {
            if (mVisible2) {
                mAdapter?.setNewDatas(mViewModelPro!!.mDataList)
                // Re-pins the list to the row the user was viewing after the data swap.
                setScroll()
                mViewModelPro?.isNeedDiff = false
            } else mViewModelPro?.isNeedDiff = true
        }
    }

    override fun notifyDataAll() {
        mAct?.runOnUiThread {
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun goBack() {
        mAct?.finish()
    }

    /**
     * Any exception, such as a layout manager that is missing or of another type, is swallowed so
     * a failed restore does not abort the update.
     */
    private fun setScroll() {
        try {
            getPositionAndOffset(mBindingPro!!.rvTag)
        } catch (e:Exception) {

        }
    }

    /**
     * Reads the first attached child's adapter position and top edge, then scrolls back to them.
     * For example, position 5 with top -30 becomes scrollToPositionWithOffset(5, -30). With no
     * children it returns at once.
     */
    private fun getPositionAndOffset(recyclerView: RecyclerView) {
        // 获取可视的第一个view
        val topView = recyclerView.layoutManager!!.getChildAt(0) ?: return
        val top = topView.top

        val position: Int = (recyclerView.layoutManager as LinearLayoutManager).getPosition(topView)
        if (recyclerView.layoutManager != null && position >= 0) {
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position,
                top
            )
        }

    }

    /**
     * Repeated calls with the same state are ignored, so showGuide runs only on a real visibility
     * change.
     */
    override fun onVisible(visible: Boolean) {
        if (mVisible == visible) return
        mVisible = visible
        showGuide()
    }

    /**
     * Filtering is done in the view model, which then reports back through the hook callbacks.
     */
    public fun search(search: String?) {
        mViewModelPro?.updateSearchData(search)
    }

    private fun showGuide() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_market_spot_tag
    }


    override fun interceptGoogleAnalysis(): Boolean {
        return true
    }

    override fun viewModelPro(): Class<MarketSpotTagViewModel> {
        return MarketSpotTagViewModel::class.java
    }


}
