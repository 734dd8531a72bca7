/*
 * Shows the signed-in user's past orders in a refreshable list and opens a filter dialog that
 * re-queries them. The view model owns historyAllList, and the adapter is bound to that same list.
 * The view model reports each fetch through the UIHook callback, which stops the refresh and
 * load-more spinners, redraws the list and switches between the empty view and the data view. A
 * TRADE_ORDER socket listener triggers a delayed reload while this fragment is alive. It is
 * registered only for logged-in users and removed in onDestroy.
 */
package com.melverex.exchange.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmFragment
import com.melverex.exchange.databinding.FragmentSpotHistoricalOrderBinding
import com.melverex.exchange.databinding.ItemCoinOrderHistoryBinding
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.entity.OptionItemEntity
import com.melverex.exchange.entity.OrderInfo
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
import com.melverex.exchange.viewmodel.SpotHistoricalOrderViewModel
import com.melverex.exchange.websocket.WebSocketManager
import com.alibaba.android.arouter.launcher.ARouter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.UUID

class SpotHistoricalOrderFragment : BaseMvvmFragment<FragmentSpotHistoricalOrderBinding, SpotHistoricalOrderViewModel>(),
    FilterListener {

    /**
     * Built in initAdapter over the view model's historyAllList, so fetched rows appear on screen
     * only when the callback calls notifyDataSetChanged.
     */
    private var mAdapterHistory: BaseBindingAdapter<OrderInfo, ItemCoinOrderHistoryBinding>? = null

    /**
     * Passed to the view model in inject. Both methods finish load-more and refresh, because
     * either gesture may have started the fetch. On error the adapter is not notified, so the rows
     * already shown stay, but the empty view is still re-checked.
     */
    private val callback: SpotHistoricalOrderViewModel.UIHook =
        object : SpotHistoricalOrderViewModel.UIHook {
            override fun onDataFetched() {
                mBinding?.refreshLayout?.finishLoadMore()
                mBinding?.refreshLayout?.finishRefresh()
                mAdapterHistory?.notifyDataSetChanged()
                checkHistoryEmpty()
            }

            override fun onDataFetchError() {
                mBinding?.refreshLayout?.finishLoadMore()
                mBinding?.refreshLayout?.finishRefresh()
                checkHistoryEmpty()
            }
        }

    companion object {
        /**
         * Created once per process in the companion, so every instance of this fragment gives the
         * same value to its OnMsgListener.
         */
        private val uuid = UUID.randomUUID().toString()
        @JvmStatic
        fun newInstance(): SpotHistoricalOrderFragment {
            val args = Bundle()
            val fragment = SpotHistoricalOrderFragment()
            // The bundle is empty, so the isMargin lookup in inject yields false unless a caller
            // replaces these arguments.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Socket messages are moved to the UI thread. An empty payload is ignored. Any other payload
     * is not parsed; it schedules a full refresh 500 ms later on the root view, so nothing reloads
     * once the binding is gone.
     */
    private val orderListener: OnMsgListener = object : OnMsgListener(uuid) {
        override fun onMessage(data: String) {
            mAct.runOnUiThread {
                try {
                    if (TextUtils.isEmpty(data)) return@runOnUiThread
                    mBinding?.root?.postDelayed({
                        mViewModel?.refresh(mAct, bindToLifecycle())
                    }, 500)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_spot_historical_order
    }

    override fun inject() {
        // The view model must exist before initBase runs, since initAdapter hands its list to the
        // adapter.
        mViewModel = SpotHistoricalOrderViewModel(callback)
        mBinding!!.setViewModel(mViewModel)
        // A missing key gives false through getBoolean, and null arguments give false through the
        // elvis operator.
        mViewModel?.isMargin = arguments?.getBoolean("isMargin") ?: false
    }

    override fun initBase() {
        mBinding!!.recyclerHistory.layoutManager = WrapContentLinearLayoutManager(mAct, RecyclerView.VERTICAL, false)
        mBinding!!.recyclerHistory.setEmptyView(
            UIUtil.getEmptyView(
                mAct,
                mBinding!!.recyclerHistory,
                R.string.no_order_yet
            )
        )
        // Load-more calls getOrderList and pull-to-refresh calls refresh. Either way the result
        // comes back through the callback, which ends the spinner.
        mBinding!!.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel!!.getOrderList(mAct, bindToLifecycle())
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel!!.refresh(mAct, bindToLifecycle())
            }
        })
        initAdapter()
        // Logged-out users get no first load and no socket updates, but pull-to-refresh still asks
        // the view model.
        if (AccountMk.getInstance().isLocalLogin) {
            mViewModel?.refresh(mAct, bindToLifecycle())
            WebSocketManager.getInstance().startListener("TRADE_ORDER", orderListener)
        }

    }

    private fun initAdapter() {
        // The adapter gets the view model's list object itself, not a copy, so the view model must
        // fill that same list.
        mAdapterHistory = BaseBindingAdapter<OrderInfo, ItemCoinOrderHistoryBinding>(mAct,
            mViewModel?.historyAllList,
            R.layout.item_coin_order_history
        ).apply {
            itemPresenter = object : TradesItemPresenter {
                override fun onItemClick(data: OrderInfo) {
                    // Opens the order detail screen with type 1, the margin flag and the whole
                    // OrderInfo as a serializable extra.
                    ARouter.getInstance()
                        .build("/activity/orderDetail")
                        .withInt("type", 1)
                        .withBoolean("isMargin", mViewModel?.isMargin ?: false)
                        .withSerializable("bundle_key_item_date", data)
                        .navigation(mAct)
                }

                // Intentionally does nothing for historical orders.
                override fun onClose(data: OrderInfo) {

                }

                override fun toTrade(base: String?, quote: String?) {
                    if (mViewModel?.isMargin == true) {
                        // A null base or quote is passed on as an empty string.
                        toMarginTrade(requireContext(), base ?: "", quote ?: "")
                    } else {
                        toSpotTrade(requireContext(), base ?: "", quote ?: "")
                    }
                }

            }
        }
        mBinding?.recyclerHistory?.recyclerView?.adapter = mAdapterHistory
        val itemDecoration = SimpleDividerDecoration(mAct)
        itemDecoration.setHorizontalMarginPx(
            resources.getDimensionPixelSize(R.dimen.base_margin_normal))
        // Draws a divider under the last row too, inset by base_margin_normal.
        itemDecoration.setShowAtLast(true)
        mBinding?.recyclerHistory?.recyclerView?.addItemDecoration(itemDecoration)
    }

    /**
     * Runs after every fetch, whether it succeeded or failed, so the placeholder always matches
     * the current list.
     */
    private fun checkHistoryEmpty() {
        if (mViewModel!!.historyAllList.isEmpty()) {
            mBinding?.recyclerHistory?.showEmpty()
        } else {
            mBinding?.recyclerHistory?.showData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (AccountMk.getInstance().isLocalLogin) {
            // Runs on every resume while logged in, so the socket feeding orderListener is
            // re-established after returning to the screen.
            WebSocketManager.getInstance().reconnectWithToken()
        }
    }

    override fun onDestroy() {
        // The listener is removed before the superclass teardown so no further messages reach this
        // fragment.
        WebSocketManager.getInstance().stopListener("TRADE_ORDER",orderListener)
        super.onDestroy()
    }

    /******************************filter***********************/
    private var filterViewModel0: OrderFilterViewModel? = null
    private var filterManager: OrderFilterDialogManager? = null

    /**
     * The filter view model and dialog manager are built on the first call only. Later calls
     * reopen the same dialog with its earlier selections.
     */
    override fun onShowFilter() {
        if (filterViewModel0 == null) {
            val filterListener = object : OrderFilterViewModel.FilterDialogListener {
                override fun onConfirm(
                    symbol: String,
                    sideString: String,
                    status: Int,
                    category:String,
                    startDate: String?,
                    endDate: String?
                ) {
                    Log.v(
                        "onConfirm",
                        "symbol = $symbol , side = $sideString , status = $status , start = $startDate , end = $endDate"
                    )
                    // Hands every chosen criterion to the view model, which reloads the list and
                    // reports back through the callback. The dialog is then closed.
                    mViewModel!!.filter(
                        mAct,
                        bindToLifecycle(),
                        symbol,
                        sideString,
                        status,
                        category,
                        startDate,
                        endDate
                    )

                    filterManager?.dismiss()


                }

                override fun close() {
                    filterManager?.dismiss()
                }
            }

            // The side options carry ids 0, 1 and 2 for all, buy and sell. getSideString turns 1
            // into "BUY" and 2 into "SELL". Any other id, such as 0 for all, becomes an empty
            // string, so choosing all sends an empty side to filter.
            filterViewModel0 = object :OrderFilterViewModel(0,filterListener){
                init {
                    typeOptions =
                        arrayListOf(
                            OptionItemEntity(
                                0, "0",
                                mAct.getString(R.string.all_cap)
                            ),
                        OptionItemEntity(
                            1, "1",
                            mAct.getString(R.string.buy)
                        ),
                        OptionItemEntity(
                            2, "2",
                            mAct.getString(R.string.sell)
                        ))

                }

                override fun getSideString(side:Int): String {
                    return when(side){
                        1 -> "BUY"
                        2 -> "SELL"
                        else -> ""
                    }
                }

            }
            filterViewModel0?.run {
                initResources(mAct)
                // Created once and tied to this filter view model, so its selections persist
                // between openings.
                if (filterManager == null) {
                    filterManager = OrderFilterDialogManager(mAct as FragmentActivity, this)
                }
            }
        }

        filterManager?.show(mAct as FragmentActivity)
    }


}
