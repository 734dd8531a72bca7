/*
 * Shows future trading pairs in a RecyclerView, with the list filled and sorted by
 * MarketFutureCurrencyViewModel, which calls back into this fragment through the MarketUIHook
 * interface. initBase registers the fragment as that hook, reads the settlement currency and
 * search flag from the arguments, builds the list and subscribes to RxBus sort and trade-pair
 * events. Tickers and prices handed to the fragment are passed on to the view model, which answers
 * through initAdapterData, notifyDiff or notifyDataAll; each of these posts its adapter work to
 * the UI thread. Whether listItemClickListener is set decides both the row layout and where a
 * tapped row goes.
 */
package com.melverex.exchange.fragment

import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.adapter.FavoritesBaseAdapter
import com.melverex.exchange.adapter.FavoritesListAdapter
import com.melverex.exchange.adapter.FavoritesListSimpleAdapter
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.common.futureSort
import com.melverex.exchange.databinding.FragmentMarketFutureCurrencyBinding
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.entity.Price
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.ui.EmptyErrorLayout
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.WrapContentLinearLayoutManager
import com.melverex.exchange.viewmodel.MarketBaseViewModel
import com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

class MarketFutureCurrencyFragment : MarketBaseFragment<FragmentMarketFutureCurrencyBinding,MarketFutureCurrencyViewModel>(),MarketBaseViewModel.MarketUIHook {

    override fun getLayoutRes() = R.layout.fragment_market_future_currency

    override fun interceptGoogleAnalysis() = true

    private var isSearch = false

    override fun viewModelPro()= MarketFutureCurrencyViewModel::class.java

    companion object {
        fun newInstance() = MarketFutureCurrencyFragment()
    }

    override fun initBase() {
        super.initBase()
        // The hook is registered first so that view model callbacks triggered by the steps below
        // reach this fragment.
        getMViewModelPro()?.setmHook(this)
        if(arguments != null){
            getMViewModelPro()?.itemSettlementCurrency = arguments?.getString("settlementCurrency")
            isSearch = arguments?.getBoolean("isSearch",false)?:false
        }
        // The flag must be set before initRecycleView runs, because it picks the adapter class and
        // the divider style there; assigning the listener later updates the flag but does not swap
        // the adapter already built.
        getMViewModelPro()?.isSimpleUI?.set(listItemClickListener != null)
        mBindingPro?.eelView?.setEmptyErrorListener(object : EmptyErrorLayout.EmptyErrorListener {
            override fun onReloadClick() {
                initOrReConnect()
            }

            override fun onNetReload() {
                initOrReConnect()
            }
        })
        initRecycleView()
        // Applies the stored futureSort at start; updateSort ignores it if it is negative or
        // already current.
        updateSort(futureSort)
        // event 35 carries a new sort order
        var d =  RxBus.getInstance().tObservable(RxCodeConstants.EVENT_FUTURE_SORT_UPDATE,Int::class.javaObjectType).subscribe {
            updateSort(it)
        }
        bindDisposable(d)
        // event 51 triggers a reload of the trade pairs
        d =  RxBus.getInstance().tObservable(RxCodeConstants.EVENT_TRADING_PAIR,String::class.java).subscribe {
            getMViewModelPro()?.tryGetTradePair(context)
        }
        bindDisposable(d)
        // Search mode hides the header and turns off pull-to-refresh.
        if(isSearch)
        {
            mBindingPro?.layoutHeader?.visibility = View.GONE
            mBindingPro?.refreshLayout?.setEnableRefresh(false)
        }
    }

    private fun updateSort(it:Int)
    {
        // Negative values and the current order are ignored, so repeated events don't re-sort;
        // e.g. with mSortBy 2, an event of 2 does nothing and an event of 3 re-sorts.
        if(it >= 0&&it != getMViewModelPro()?.mSortBy)
        {
            getMViewModelPro()?.mSortBy = it
            getMViewModelPro()?.updateDataBySort()
        }

    }

    override fun initOnResume() {
        super.initOnResume()
        // These are reapplied on every resume; load-more stays off and a pull reloads the trade
        // pairs.
        mBindingPro!!.refreshLayout.setEnableLoadMore(false)
        mBindingPro!!.refreshLayout.setOnRefreshListener {
            getMViewModelPro()?.tryGetTradePair(context)
        }
    }

    private fun initRecycleView(){
        mBindingPro!!.recyclerView.let {
            it.itemAnimator?.apply {
                changeDuration = 0
                addDuration = 0
                moveDuration = 0
                removeDuration = 0
            }
            // With the animator removed, updates from setNewDatas and notifyDataSetChanged are
            // drawn without animation.
            it.itemAnimator = null
            val multiplier = DensityUtil.dip2px(0).toInt()
            val paddingLeft = multiplier
            val paddingTop = 0
            val paddingRight = multiplier
            it.setPadding(paddingLeft, paddingTop, paddingRight, 0)
            mAdapter = if (getMViewModelPro()?.isSimpleUI?.get() == true)
                FavoritesListSimpleAdapter(mAct,null,R.layout.item_market_list_favorite_simple)
            else
                FavoritesListAdapter(mAct,null,R.layout.item_market_list_favorite)
            it.layoutManager = WrapContentLinearLayoutManager(mAct, RecyclerView.VERTICAL, false)
            val dd = SimpleDividerDecoration(mAct)
            val padding = this.resources.getDimensionPixelSize(R.dimen.base_margin_normal)
            dd.setHorizontalMarginPx(padding)
            // In simple mode a divider is drawn above the first row; if the view model is missing
            // this defaults to true.
            dd.setShowBegin(getMViewModelPro()?.isSimpleUI?.get()?:true)
            dd.setShowBeginMargin(true)
            dd.setShowAtLast(false)
            dd.setBackgroudPaint(mAct,AAXTheme.getResourceId(mAct,R.attr.base_item_color))
            it.addItemDecoration(dd)
            it.adapter = mAdapter
            mAdapter!!.setItemPresenter(object : ListItemClickListener<CoinAdapterWrappedBean> {
                override fun onItemClick(item: CoinAdapterWrappedBean) {
                    if(listItemClickListener != null)
                    {
                        listItemClickListener?.onItemClick(item)
                    }else{
                        // Without a listener, the row's data is cast to Serializable and passed to
                        // the detail screen under bundle_key_item_date.
                        ARouter.getInstance().build("/activity/futureDetailActivity").withSerializable("bundle_key_item_date",item.data as Serializable?).navigation(mAct)
                    }
                }
            })
        }
    }


    /**
     * Stays null until initRecycleView; the notify methods use safe calls, so updates arriving
     * earlier are dropped.
     */
    var mAdapter:FavoritesBaseAdapter<*> ?= null

    override fun onResume() {
        super.onResume()
        // The adapter is told whether the fragment is on screen: true on resume, false on pause.
        mAdapter?.setVisible(true)
    }

    override fun onPause() {
        super.onPause()
        mAdapter?.setVisible(false)
    }

    fun search(search:String?)
    {
        getMViewModelPro()?.updateSearchData(search)
    }

    override fun initOrReConnect() {
        super.initOrReConnect()
        getMViewModelPro()?.tryGetTradePair(context)
    }

    override fun updateTickers(tickers: Tickers?) {
        super.updateTickers(tickers)
        // Null or empty ticker batches are not forwarded to the view model.
        if(tickers != null && !tickers.isEmpty())
        {
            getMViewModelPro()?.handleTickers(tickers)
        }
    }

    override fun updatePrices(prices: ArrayMap<String, Price>?) {
        super.updatePrices(prices)
        getMViewModelPro()?.updatePrice(prices)
    }

    override fun updateColorTheme() {
        super.updateColorTheme()
        notifyDataAll()
    }

    override fun initAdapterData() {
        // Ends the pull-to-refresh spinner, then pushes the view model's current list.
        mAct?.runOnUiThread {
            mBindingPro?.refreshLayout?.finishRefresh()
        }
        notifyDiff()
    }

    override fun notifyDiff() {
        mAct?.runOnUiThread {
            // Throws if the view model is gone when this runs on the UI thread.
            mAdapter?.setNewDatas(getMViewModelPro()!!.mDataList)
        }
    }



    override fun notifyDataAll() {
        mAct?.runOnUiThread{
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun goBack() {
        mAct?.finish()
    }

    var listItemClickListener:ListItemClickListener<CoinAdapterWrappedBean> ?= null
        set(it) {
            // The simple-UI flag follows whether a listener is present, so setting null switches
            // it back off.
            getMViewModelPro()?.isSimpleUI?.set(it != null)
            field = it
        }
}
