/*
 * Shows the user's open futures orders in a refreshable list and lets them open, cancel or filter
 * those orders. The adapter is built over the view model's limitList, and the view model reports
 * back through the UIHook callback, which ends the refresh and load-more spinners, redraws the
 * list and switches between the empty view and the data. Messages from the WebSocket "FUTURES"
 * channel are moved to the UI thread and passed to dealWithSocket. The filter dialog is built on
 * first use and reused after that. initBase and getAdapter read mViewModel with !!, so they depend
 * on inject having assigned it first.
 */
package com.melverex.exchange.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.melverex.exchange.R
import com.melverex.exchange.adapter.OrderAdapter
import com.melverex.exchange.base.BaseMvvmFragment
import com.melverex.exchange.basiclib.ui.ARecyclerView
import com.melverex.exchange.databinding.FragmentFutureOpenOrderBinding
import com.melverex.exchange.entity.FutureOrder
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.entity.OptionItemEntity
import com.melverex.exchange.interfaces.FilterListener
import com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.UpdateDialog
import com.melverex.exchange.utils.OrderFilterDialogManager
import com.melverex.exchange.utils.UIUtil
import com.melverex.exchange.utils.toStopLimitDetailActivity
import com.melverex.exchange.viewmodel.FutureOpenOrderViewModel
import com.melverex.exchange.viewmodel.OrderFilterViewModel
import com.melverex.exchange.websocket.WebSocketManager
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.UUID

class FutureOpenOrderFragment : BaseMvvmFragment<FragmentFutureOpenOrderBinding,
        FutureOpenOrderViewModel>(), FilterListener {
    /**
     * Kept as a field so the UIHook callback can call notifyDataSetChanged on the same adapter
     * that the RecyclerView shows.
     */
    private var adapter: OrderAdapter? = null
    private var explainView: View? = null
    private var filterViewModelLimit: OrderFilterViewModel? = null
    private var filterManagerLimit: OrderFilterDialogManager? = null

    companion object {
        /**
         * Created once when the companion object is initialized, so every instance of this
         * fragment gives the same id to its OnMsgListener.
         */
        private val uuid = UUID.randomUUID().toString()

        @JvmStatic
        fun newInstance(args: Bundle?): FutureOpenOrderFragment {
            val fragment = FutureOpenOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun inject() {
        // Receives callback, which is initialized during construction, so it is already set when
        // inject runs after the fragment exists.
        mViewModel = FutureOpenOrderViewModel(callback)
        mBinding!!.viewModel = mViewModel

    }

    override fun initBase() {
        mBinding?.run {
            initOpenRecyclerView(recyclerView)
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel?.loadMoreLimit(mAct)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel?.initFetchLimit(mAct)
                }
            })
            refreshLayout.setEnableLoadMore(true)
            recyclerView.recyclerView.isNestedScrollingEnabled = false
        }
        // The first load starts only after the refresh listeners and adapter are in place, so its
        // UIHook result has a view to update.
        mViewModel!!.refreshList(mAct)
        // Registers the same orderListener object that onDestroy later passes to stopListener.
        WebSocketManager.getInstance().startListener("FUTURES", orderListener)
    }

    private fun initOpenRecyclerView(recyclerView: ARecyclerView){
        recyclerView.layoutManager = LinearLayoutManager(mAct,
            OrientationHelper.VERTICAL, false)
        recyclerView.setEmptyView(getEmptyView())
        val itemDecoration = SimpleDividerDecoration(mAct)
        itemDecoration.setHorizontalMarginPx(resources.getDimensionPixelSize(R.dimen.base_margin_normal))
        recyclerView.recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = getAdapter()
    }

    /**
     * The list is read from the view model once, here. The callback later only calls
     * notifyDataSetChanged and never passes in a new list, so updates rely on the view model
     * changing limitList in place.
     */
    private fun getAdapter(): OrderAdapter?{
        val list = mViewModel!!.limitList
        adapter = OrderAdapter(mAct, list)
        adapter?.itemPresenter = object : FutureOpenOrderItemClickListener{
            override fun onItemClick(data: FutureOrder) = viewDetail(data)

            override fun onClose(data: FutureOrder) = mViewModel!!.cancelFutureOpenOrder(mAct, data)

            override fun checkStopLimit(data: FutureOrder?) {
                context.toStopLimitDetailActivity(data)
            }
        }
        // The footer click opens the cancel-all confirmation and does not cancel orders itself.
        adapter?.onViewAllClick = View.OnClickListener {
            showCancelDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        adapter?.footerThreshold = 1
        adapter?.footerTextResId = R.string.close_all_open_order
        adapter?.footerTextColorResId = R.color.colorAccent
        return adapter
    }

    /**
     * Sends the whole order to the detail screen as a Serializable under the key
     * "bundle_key_item_date".
     */
    private fun viewDetail(data: FutureOrder) {
        ARouter.getInstance()
            .build("/activity/orderDetail")
            .withSerializable("bundle_key_item_date", data)
            .navigation(mAct)
    }

    private fun getEmptyView(): View {
        return UIUtil.getEmptyView(mAct, getmBinding()!!.recyclerView, R.string.no_order_yet)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_future_open_order
    }

    /**
     * Side 1 gives the long label. Any other value, including 2 or 0, gives the short label.
     */
    private fun getTypeString(side: Int): String{
        val typeString = if(side == 1){
            mAct.getString(R.string.future_long)
        }else{
            mAct.getString(R.string.future_short)
        }
        return typeString
    }

    /**
     * The first button only closes the dialog. The second calls cancelAllOpenOrder first and then
     * closes the dialog.
     */
    private fun showCancelDialog() {
        val dialog = UpdateDialog(mAct)
        dialog.setContent(mAct.getString(R.string.are_you_sure_cancel_all_orders))
        dialog.setIvInfoType(R.drawable.ic_info_red)
        dialog.setButtons(mAct.getString(R.string.cancel_text), mAct.getString(R.string.confirm_text))
        dialog.setOnClickListener(View.OnClickListener {
            dialog.cancel()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }, View.OnClickListener {
            mViewModel!!.cancelAllOpenOrder(mAct)
            dialog.cancel()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        dialog.show()
    }

    override fun onShowFilter() {
        if (mViewModel != null) {
            showLimitFilter()
        }
    }

    /**
     * The filter view model and its dialog manager are built only when filterViewModelLimit is
     * null, so later calls skip to show and keep the choices made earlier.
     */
    private fun showLimitFilter() {
        if (filterViewModelLimit == null) {
            val dialog: OrderFilterViewModel.FilterDialogListener = object : OrderFilterViewModel.FilterDialogListener {
                override fun onConfirm(
                    symbol: String, sideString: String, status: Int,
                    category: String, startDate: String?, endDate: String?
                ) {
                    // The status argument is dropped here. Only symbol, side, category and the
                    // optional dates reach the list query.
                    mViewModel?.startFilterListData(mAct, symbol, sideString, category, startDate, endDate)
                    filterManagerLimit?.dismiss()
                }

                override fun close() {
                    filterManagerLimit?.dismiss()
                }
            }
            filterViewModelLimit = object : OrderFilterViewModel(1, dialog) {
                // Side 1 maps to "BUY" and 2 maps to "SELL". Any other value, such as 0, maps to
                // an empty string.
                override fun getSideString(side: Int): String {
                    return when (side) {
                        1 -> {
                            "BUY"
                        }
                        2 -> {
                            "SELL"
                        }
                        else -> {
                            ""
                        }
                    }
                }

                // This init block runs after the OrderFilterViewModel constructor, so these option
                // lists replace whatever the superclass set. The category "All" entry carries an
                // empty value.
                init {
                    typeOptions = arrayListOf(
                        OptionItemEntity(0, "0", mAct.getString(R.string.all_cap)),
                        OptionItemEntity(1, "1", mAct.getString(R.string.future_long)),
                        OptionItemEntity(2, "2", mAct.getString(R.string.future_short))
                    )
                    categoryOptions = arrayListOf(
                        OptionItemEntity(0, "", mAct.getString(R.string.all_cap)),
                        OptionItemEntity(1, "LIMIT", mAct.getString(R.string.limit_order)),
                        OptionItemEntity(2, "MARKET", mAct.getString(R.string.market_order)),
                        OptionItemEntity(3, "STOP-LIMIT", mAct.getString(R.string.order_type_stop_limit)),
                        OptionItemEntity(4, "STOP", mAct.getString(R.string.order_type_stop_market)),
                        OptionItemEntity(5, "TAKE-PROFIT", mAct.getString(R.string.order_type_take_profit_future)),
                        OptionItemEntity(6, "STOP-LOSS", mAct.getString(R.string.order_type_stop_loss_future))
                    )
                    showTradingStatus.set(false)
                }
            }
            // Called after the anonymous subclass's init block, so it runs with the replaced
            // option lists already set.
            filterViewModelLimit!!.initResources(mAct)
            if(filterManagerLimit == null) {
                filterManagerLimit = OrderFilterDialogManager(mAct as FragmentActivity,filterViewModelLimit!!)
            }
        }
        // Assumes mAct is a FragmentActivity. Otherwise the cast throws.
        filterManagerLimit?.show(mAct as FragmentActivity)
    }

    private val orderListener = object : OnMsgListener(uuid){
        // Each message is posted to the UI thread before it touches the view model. Empty payloads
        // are dropped, and any exception is printed and swallowed, so one bad message does not
        // crash the screen.
        override fun onMessage(data: String) {
            mAct.runOnUiThread {
                try {
                    if (TextUtils.isEmpty(data)){
                        return@runOnUiThread
                    }
                    mViewModel?.dealWithSocket(mAct, data)
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * Shows the empty view when isEmpty is true and the data otherwise.
     */
    private fun checkDataEmpty(recyclerView: ARecyclerView, isEmpty: Boolean) {
        if (isEmpty) {
            recyclerView.showEmpty()
        } else {
            recyclerView.showData()
        }
    }

    private val callback = object : FutureOpenOrderViewModel.UIHook{
        // Both finishRefresh and finishLoadMore are called whatever the page value, so the spinner
        // stops whether the fetch came from a refresh or a load-more. The close button stays
        // visible only while limitList has at least one order.
        override fun onDataFetched(page: Int) {
            getmBinding()?.refreshLayout?.finishRefresh()
            getmBinding()?.refreshLayout?.finishLoadMore()
            adapter?.notifyDataSetChanged()
            checkDataEmpty(getmBinding()?.recyclerView!!, mViewModel?.limitList!!.isEmpty())
            mViewModel?.closeBtnVisible?.set(if (mViewModel!!.limitList.isEmpty()) View.GONE else View.VISIBLE)
        }

        // On failure the adapter is not notified, but the spinners still stop and the empty view
        // is updated from the current list.
        override fun onDataFetchedFailed(page: Int) {
            getmBinding()!!.refreshLayout.finishRefresh()
            getmBinding()!!.refreshLayout.finishLoadMore()
            checkDataEmpty(getmBinding()!!.recyclerView, mViewModel!!.limitList.isEmpty())
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no further socket message reaches this fragment's
        // view model.
        WebSocketManager.getInstance().stopListener("FUTURES", orderListener)
        super.onDestroy()
    }
}
