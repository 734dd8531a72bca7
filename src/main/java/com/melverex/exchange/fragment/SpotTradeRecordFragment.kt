/*
 * Shows a paged, pull-to-refresh list of spot or margin trade records, with a filter dialog. The
 * view model owns the record list and does the loading, and the adapter is built on that same
 * list. The view model reports back through `callback`, which ends the refresh animations, redraws
 * the list and switches between the empty view and the data. While the user is logged in, a socket
 * listener on the "TRADE_ORDER" channel triggers a full reload for each non-empty message, and
 * `onDestroy` removes that listener.
 */
package com.melverex.exchange.fragment

import android.text.TextUtils
import android.util.Log
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmFragment
import com.melverex.exchange.databinding.FragmentSpotTradeRecordBinding
import com.melverex.exchange.databinding.ItemSpotTradingRecordBinding
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.entity.OptionItemEntity
import com.melverex.exchange.entity.OrderInfo
import com.melverex.exchange.entity.OrderTradeDetailItem
import com.melverex.exchange.interfaces.FilterListener
import com.melverex.exchange.interfaces.TradesItemPresenter
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.WrapContentLinearLayoutManager
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.OrderFilterDialogManager
import com.melverex.exchange.utils.UIUtil
import com.melverex.exchange.utils.toMarginTrade
import com.melverex.exchange.utils.toSpotTrade
import com.melverex.exchange.viewmodel.OrderFilterViewModel
import com.melverex.exchange.viewmodel.SpotTradeRecordViewModel
import com.melverex.exchange.websocket.WebSocketManager
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID

/**
 * Reads its symbol, date range and margin flag from the fragment arguments and uses
 * `FilterListener` to open the order filter dialog on request.
 */
class SpotTradeRecordFragment : BaseMvvmFragment<FragmentSpotTradeRecordBinding,
        SpotTradeRecordViewModel>(), FilterListener {
    private var mAdapterHistory: BaseBindingAdapter<OrderTradeDetailItem, ItemSpotTradingRecordBinding>? =
        null

    /**
     * Created on the first `onShowFilter` call and reused for every later showing of the dialog.
     */
    var filterManager: OrderFilterDialogManager? = null
    private var filterViewModel0: OrderFilterViewModel? = null

    /**
     * 币对
     */
    var symbol: String? = ""

    /**
     * 开始时间
     */
    var startDate: String? = ""

    /**
     * 结束时间
     */
    var endDate: String? = ""

    override fun setLayoutId(): Int {
        return R.layout.fragment_spot_trade_record
    }

    /**
     * If there are no arguments, `symbol` and both dates become null and `isMargin` becomes false.
     * The view model gets these values and the `callback` hook for its results.
     */
    override fun inject() {
        symbol = arguments?.getString("symbol")
        startDate = arguments?.getString("startDate")
        endDate = arguments?.getString("endDate")
        mViewModel = SpotTradeRecordViewModel(callback)
        mBinding!!.viewModel = mViewModel

        mViewModel?.isMargin = arguments?.getBoolean("isMargin") ?: false
        mViewModel?.symbol = symbol
        mViewModel?.startDate = startDate
        mViewModel?.endDate = endDate
    }

    override fun initBase() {
        mBinding?.recyclerHistory?.layoutManager =
            WrapContentLinearLayoutManager(mAct, RecyclerView.VERTICAL, false)
        // The empty view shows `no_order_yet` when `checkHistoryEmpty` finds no records.
        mBinding?.recyclerHistory?.setEmptyView(
            UIUtil.getEmptyView(
                mAct,
                mBinding!!.recyclerHistory,
                R.string.no_order_yet
            )
        )
        mBinding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            /**
             * 加载更多回调
             */
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks the view model through `getList`, and pull-to-refresh goes
                // through `refresh`. Either way the spinner stops only when `callback` is reached.
                mViewModel?.getList(mAct)
            }

            /**
             * 刷新回调
             */
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel?.refresh(mAct)
            }
        })
        initAdapter()

        // If the user is logged out, no first load happens and no socket listener is registered,
        // so the list stays empty.
        if (AccountMk.getInstance().isLocalLogin) {
            mViewModel?.refresh(mAct)
            //设置监听
            WebSocketManager.getInstance()
                .startListener("TRADE_ORDER", orderListener)
        }
    }


    private fun initAdapter() {
        // The adapter holds the view model's own list, so changes to that list appear once
        // `notifyDataSetChanged` is called in `callback`.
        val historyAllList = mViewModel!!.historyAllList
        mAdapterHistory = BaseBindingAdapter(mAct, historyAllList, R.layout.item_spot_trading_record)
        mAdapterHistory!!.setItemPresenter(object : TradesItemPresenter {
            override fun onItemClick(data: OrderInfo) {}

            override fun onClose(data: OrderInfo) {}

            override fun toTrade(base: String?, quote: String?) {
                // Opens the margin or spot trade screen to match this list's mode. A null base or
                // quote is passed as an empty string.
                if (mViewModel?.isMargin == true)
                    requireContext().toMarginTrade(base ?:"", quote ?:"")
                else
                    requireContext().toSpotTrade(base ?:"", quote ?:"")
            }
        })
        mBinding!!.recyclerHistory.recyclerView.adapter = mAdapterHistory
        val decoration = SimpleDividerDecoration(mAct)
        decoration.setHorizontalMarginPx(resources.getDimensionPixelSize(R.dimen.base_margin_normal))
        decoration.setShowAtLast(true)
        mBinding!!.recyclerHistory.recyclerView.addItemDecoration(decoration)
    }

    private fun checkHistoryEmpty() {
        // Decides only from the view model's list, so a failed fetch still shows whatever records
        // were already loaded.
        if (mViewModel!!.historyAllList.isEmpty()){
            mBinding?.recyclerHistory?.showEmpty()
        }
        else{
            mBinding?.recyclerHistory?.showData()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume时，重新连接socket，订阅消息
        if (AccountMk.getInstance().isLocalLogin) {
            // Runs on each resume but only for a logged-in user, matching the condition under
            // which the listener was registered.
            WebSocketManager.getInstance().reconnectWithToken()
        }
    }

    override fun onDestroy() {
        // Removes the same `orderListener` instance that `initBase` registered. This call runs
        // even when the user was logged out and nothing was registered.
        WebSocketManager.getInstance()
            .stopListener("TRADE_ORDER", orderListener)
        super.onDestroy()
    }

    /**
     * Each fragment instance gets a random UUID as its listener id. The message text is never
     * parsed: any non-empty payload reloads the whole list on the UI thread.
     */
    private val orderListener: OnMsgListener =
        object : OnMsgListener(UUID.randomUUID().toString()) {
            override fun onMessage(data: String) {
                mAct.runOnUiThread {
                    try {
                        if (TextUtils.isEmpty(data))
                            return@runOnUiThread
                        mViewModel?.refresh(mAct)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    /**
     * 订单筛选
     */
    override fun onShowFilter() {
        // The filter view model and its dialog manager are built only once and reused after that.
        if (filterViewModel0 == null) {
            filterViewModel0 = object : OrderFilterViewModel(0, object :
                OrderFilterViewModel.FilterDialogListener {
                override fun onConfirm(
                    symbol: String,
                    sideString: String,
                    status: Int,
                    category: String,
                    startDate: String?,
                    endDate: String?
                ) {
                    Log.v(
                        "onConfirm", "symbol = " + symbol + " , side = " + sideString + " , status = " + status + " , start = " +
                                startDate + " , end = " + endDate
                    )
                    // Sends the chosen filter to the view model, which reloads, and then closes
                    // the dialog.
                    mViewModel!!.filter(mAct, symbol, sideString, status, category, startDate, endDate)
                    if (filterManager != null) {
                        filterManager!!.dismiss()
                    }
                }

                override fun close() {
                    if (filterManager != null) {
                        filterManager!!.dismiss()
                    }
                }
            }) {
                // The side options use ids 0 to 2: "all", "buy" and "sell".
                init {
                    val all: String = mAct.getString(R.string.all_cap)
                    val buy: String = mAct.getString(R.string.buy)
                    val sell: String = mAct.getString(R.string.sell)
                    typeOptions =
                        arrayListOf(
                            OptionItemEntity(0, "0", all),
                            OptionItemEntity(1, "1", buy),
                            OptionItemEntity(2, "2", sell)
                        )
                }

                // Turns a side id into the string sent to the filter. For example, 1 gives "BUY"
                // and 2 gives "SELL", while 0 ("all") or any other id gives an empty string.
                override fun getSideString(side: Int): String {
                    var sideStr = ""
                    when (side) {
                        1 -> sideStr = "BUY"
                        2 -> sideStr = "SELL"
                    }
                    return sideStr
                }
            }
            // Hides the status selector because this list shows only trade records.
            filterViewModel0!!.showTradingStatus?.set(false)
            filterViewModel0?.initResources(mAct)
            if (filterManager == null) {
                filterManager = OrderFilterDialogManager(mAct as FragmentActivity, filterViewModel0!!)
            }
        }
        // Fills the dialog before each showing. The symbol comes from the fragment's own field,
        // which a confirmed filter does not change, and the dates come from the view model's
        // current values.
        filterManager?.setSymbol(symbol)
        filterManager?.setStartDate(mViewModel?.startDate)
        filterManager?.setEndDate(mViewModel?.endDate)
        filterManager?.show(mAct as FragmentActivity)
    }

    private val callback = object : SpotTradeRecordViewModel.UIHook {
        // Success and failure both stop the refresh and load-more animations and check the empty
        // state again. Only success redraws the adapter.
        override fun onDataFetched() {
            mBinding?.refreshLayout?.finishRefresh()
            mBinding?.refreshLayout?.finishLoadMore()
            mAdapterHistory?.notifyDataSetChanged()
            checkHistoryEmpty()
        }

        override fun onDataFetchError() {
            mBinding?.refreshLayout?.finishRefresh()
            mBinding?.refreshLayout?.finishLoadMore()
            checkHistoryEmpty()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SpotTradeRecordFragment {
            return SpotTradeRecordFragment()
        }
    }

}
