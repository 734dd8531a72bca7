/*
 * Shows the user's open spot or margin orders in a pull-to-refresh list, backed by a
 * SpotOpenOrderViewModel that holds the order list and reports fetch results through a UIHook
 * callback. inject creates the view model with that callback and reads the "isMargin" argument,
 * and initBase depends on it having run because it dereferences mViewModel. initBase wires the
 * refresh gestures and builds the adapter over the view model's openAllList. When a local login
 * exists, it also loads the orders and subscribes to "TRADE_ORDER" socket messages.
 * Pull-to-refresh, socket messages, item actions and filter confirmations all go through the view
 * model, and onDestroy removes the socket listener.
 */
package com.melverex.exchange.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.adapter.OrderAdapterBase
import com.melverex.exchange.base.BaseMvvmFragment
import com.melverex.exchange.databinding.FragmentSpotOpenOrderBinding
import com.melverex.exchange.databinding.ItemCoinOrderOpenBinding
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.entity.OptionItemEntity
import com.melverex.exchange.entity.OrderInfo
import com.melverex.exchange.interfaces.FilterListener
import com.melverex.exchange.interfaces.TradesItemPresenter
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.UpdateDialog
import com.melverex.exchange.ui.WrapContentLinearLayoutManager
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.OrderFilterDialogManager
import com.melverex.exchange.utils.UIUtil
import com.melverex.exchange.utils.toMarginTrade
import com.melverex.exchange.utils.toSpotTrade
import com.melverex.exchange.viewmodel.OrderFilterViewModel
import com.melverex.exchange.viewmodel.SpotOpenOrderViewModel
import com.melverex.exchange.websocket.WebSocketManager
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.UUID

class SpotOpenOrderFragment : BaseMvvmFragment<FragmentSpotOpenOrderBinding, SpotOpenOrderViewModel>(),FilterListener {

    /**
     * Created in initAdapter; the fetch callback dereferences it with !!, so it must exist before
     * any fetch result arrives.
     */
    private var mAdapterOpen: OrderAdapterBase<OrderInfo, ItemCoinOrderOpenBinding, TradesItemPresenter>? = null

    /**
     * Created lazily on the first filter request and then reused.
     */
    var filterManager: OrderFilterDialogManager? = null

    /**
     * Built once on the first onShowFilter call, so later calls reuse the same filter state.
     */
    private var filterViewModel0: OrderFilterViewModel? = null

    companion object {
        @JvmStatic
        fun newInstance(): SpotOpenOrderFragment {
            // The bundle is empty, so inject falls back to false for "isMargin" and the fragment
            // runs in spot mode unless a caller adds that flag.
            val args = Bundle()
            val fragment = SpotOpenOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Reloads the open orders whenever a trade order message arrives over the socket
    private val orderListener = object :OnMsgListener(UUID.randomUUID().toString()){
        // Any non-empty message triggers a full refresh; its content is not parsed. The work is
        // posted to the UI thread because it touches the view model and views, and exceptions are
        // only printed.
        override fun onMessage(msg: String) {
            mAct.runOnUiThread{
                try{
                    if(TextUtils.isEmpty(msg)){
                        return@runOnUiThread
                    }
                    mViewModel!!.refresh(this@SpotOpenOrderFragment)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_spot_open_order
    }

    override fun inject() {
        mViewModel = SpotOpenOrderViewModel(callback)
        mBinding!!.viewModel = mViewModel
        // Missing arguments or a missing key both yield false.
        mViewModel?.isMargin = this.arguments?.getBoolean("isMargin")?:false
    }

    /**
     * Both are finished because a result may answer either a pull-to-refresh or a load-more
     * gesture.
     */
    private fun resetRefreshView(){
        getmBinding()!!.refreshLayout.finishRefresh()
        getmBinding()!!.refreshLayout.finishLoadMore()
    }

    override fun initBase() {
        mBinding?.apply {
            recyclerOpen.layoutManager =
                WrapContentLinearLayoutManager(mAct, LinearLayoutManager.VERTICAL, false)
            recyclerOpen.setEmptyView(UIUtil.getEmptyView(mAct,recyclerOpen, R.string.no_order_yet))
            // Load-more asks the view model for more orders through getOrderList, while pull-down
            // calls refresh.
            refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel?.getOrderList(this@SpotOpenOrderFragment)
                }
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel?.refresh(this@SpotOpenOrderFragment)
                }
            })
        }
        // Runs after the layout manager and empty view are set, since it attaches the adapter to
        // the same recyclerOpen.
        initAdapter()

        // Without a local login, nothing is fetched and no socket listener is registered.
        if(AccountMk.getInstance().isLocalLogin){
            mViewModel!!.refresh(this)
            WebSocketManager.getInstance().startListener("TRADE_ORDER",orderListener)
        }
    }


    /**
     * The page argument is ignored; success and failure differ only in whether the adapter is
     * notified.
     */
    private val callback = object :SpotOpenOrderViewModel.UIHook{
        override fun onDataFetched(page: Int) {
            resetRefreshView()
            // The adapter was built over openAllList, so notifying it is how the new contents
            // reach the screen.
            mAdapterOpen!!.notifyDataSetChanged()
            checkOpenEmpty()
        }

        override fun onDataFetchedFailed(page: Int) {
            resetRefreshView()
            checkOpenEmpty()
        }
    }

    private fun initAdapter() {
        // Item actions route back to this fragment: a tap opens the detail screen, close cancels
        // one order, and trade opens a trading screen.
        mAdapterOpen = OrderAdapterBase(mAct, R.layout.item_coin_order_open, mViewModel!!.openAllList,object :TradesItemPresenter{
            override fun onItemClick(item: OrderInfo) {
                // Passes type 1, the margin flag and the whole order as a Serializable under
                // "bundle_key_item_date".
                ARouter.getInstance()
                    .build("/activity/orderDetail")
                    .withInt("type",1)
                    .withBoolean("isMargin",mViewModel?.isMargin?:false)
                    .withSerializable("bundle_key_item_date", item)
                    .navigation(mAct)
            }
            override fun onClose(item: OrderInfo) {
                mViewModel!!.cancelOrder(this@SpotOpenOrderFragment, item)
            }
            override fun toTrade(symbol: String?, type: String?) {
                // A null symbol or type is sent as an empty string.
                if(mViewModel!=null && mViewModel!!.isMargin){
                    toMarginTrade(requireContext(),symbol?:"",type?:"")
                }else{
                    toSpotTrade(requireContext(),symbol?:"",type?:"")
                }
            }
        }, View.OnClickListener {
            showCancelDialog()
        })

        mBinding?.let {
            with(it.recyclerOpen){
                recyclerView.adapter = mAdapterOpen
                recyclerView.addItemDecoration(SimpleDividerDecoration(mAct).apply {
                    setHorizontalMarginPx(resources.getDimensionPixelSize(R.dimen.base_margin_normal))
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if(AccountMk.getInstance().isLocalLogin){
            WebSocketManager.getInstance().reconnectWithToken()
        }
    }

    private fun showCancelDialog(){
        // The first button only dismisses the dialog; the second cancels all open orders and then
        // dismisses it.
        val dialog = UpdateDialog(mAct, R.style.transparent_dialog)
        dialog.setContent(mAct.getString(R.string.are_you_sure_cancel_all_orders))
        dialog.setIvInfoType(R.drawable.ic_info_red)
        dialog.setButtons(mAct.getString(R.string.cancel_text), mAct.getString(R.string.confirm_text))
        dialog.setOnClickListener({
            dialog.cancel()
        },{
            mViewModel!!.cancelAllOpenOrder(this@SpotOpenOrderFragment)
            dialog.cancel()
        })
        dialog.show()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the socket stops calling into a fragment whose
        // activity may be gone.
        WebSocketManager.getInstance().stopListener("TRADE_ORDER",orderListener)
        super.onDestroy()
    }

    override fun onShowFilter() {
        if (filterViewModel0 == null) {
            // An anonymous subclass with id 0 that supplies buy/sell options and their side
            // strings.
            filterViewModel0 = object : OrderFilterViewModel(
                0,
                object : OrderFilterViewModel.FilterDialogListener {
                    override fun onConfirm(
                        symbol: String,
                        side: String,
                        status: Int,
                        category: String,
                        start: String?,
                        end: String?
                    ) {
                        Log.v(
                            "onConfirm",
                            "symbol = $symbol , side = $side , status = $status , start = $start , end = $end"
                        )
                        // Sends the chosen filter to the view model and then closes the dialog.
                        mViewModel?.filter(this@SpotOpenOrderFragment, symbol, side, status,category, start, end)
                        filterManager?.dismiss()
                    }

                    override fun close() {
                        filterManager?.dismiss()
                    }

                }) {
                init {
                    // Option 0 means all sides, so getSideString below maps it to "" while 1 maps
                    // to "BUY" and 2 to "SELL".
                    typeOptions = arrayListOf(
                        OptionItemEntity(0, "0", mAct.getString(R.string.all_cap)),
                        OptionItemEntity(1, "1", mAct.getString(R.string.buy)),
                        OptionItemEntity(2, "2", mAct.getString(R.string.sell))
                    )
                }

                override fun getSideString(side: Int): String {
                    return when (side) {
                        1 -> "BUY"
                        2 -> "SELL"
                        else -> ""
                    }
                }
            }
            // Hides the trading-status choice in this filter.
            filterViewModel0?.showTradingStatus?.set(false)
            filterViewModel0?.initResources(mAct)
            // The manager is built only alongside the first view model, so both are created
            // together exactly once.
            if (filterManager == null) {
                filterManager = OrderFilterDialogManager(
                    mAct as FragmentActivity,
                    filterViewModel0!!
                )
            }
        }
        // Casting mAct throws if the host activity is not a FragmentActivity.
        filterManager?.show(mAct as FragmentActivity)
    }


    private fun checkOpenEmpty(){
        // Decides between the empty view and the list from the shared openAllList after every
        // fetch result.
        if(mViewModel!!.openAllList.isEmpty()){
            mBinding!!.recyclerOpen.showEmpty()
        }else{
            mBinding!!.recyclerOpen.showData()
        }
    }
}
