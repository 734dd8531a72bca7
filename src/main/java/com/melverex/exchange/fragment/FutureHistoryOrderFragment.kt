/*
 * Shows the user's futures order history as a paged, pull-to-refresh list, with an optional filter
 * dialog and an explanation popup for a single order. inject creates FutureHistoryOrderViewModel
 * with the UIHook callback and copies the date range from the arguments. initBase relies on that
 * view model: it wires refresh and load-more to it, requests the first page and registers a
 * "FUTURES" socket listener. Socket messages are handed to the view model on the UI thread. After
 * each fetch the view model calls back through the hook, which stops the spinners, switches the
 * empty view and redraws the adapter over the view model's shared dataList.
 */
package com.melverex.exchange.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmFragment
import com.melverex.exchange.basiclib.ui.ARecyclerView
import com.melverex.exchange.databinding.FragmentFutureHistoryOrderBinding
import com.melverex.exchange.databinding.ItemFutureOrderHistoryBinding
import com.melverex.exchange.entity.CoinListWebSocket
import com.melverex.exchange.entity.FutureOrder
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.entity.OptionItemEntity
import com.melverex.exchange.interfaces.FilterListener
import com.melverex.exchange.interfaces.FutureOrderItemClickListener
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.utils.FormatUtil
import com.melverex.exchange.utils.OrderFilterDialogManager
import com.melverex.exchange.utils.UIUtil
import com.melverex.exchange.viewmodel.FutureHistoryOrderViewModel
import com.melverex.exchange.viewmodel.OrderFilterViewModel
import com.melverex.exchange.websocket.WebSocketManager
import com.alibaba.android.arouter.launcher.ARouter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.timmy.tdialog.TDialog
import java.util.UUID

/**
 * 合约 - 历史委托
 */
class FutureHistoryOrderFragment :
    BaseMvvmFragment<FragmentFutureHistoryOrderBinding, FutureHistoryOrderViewModel>(), FilterListener {

    companion object {
        /**
         * Created once per process in the companion object, so every instance's orderListener is
         * built with the same id.
         */
        private val uuid = UUID.randomUUID().toString()

        @JvmStatic
        fun newInstance(): FutureHistoryOrderFragment {
            val fragment = FutureHistoryOrderFragment()
            val args = Bundle()
            // The bundle is left empty, so inject reads null for both dates unless a caller adds
            // "startDate" and "endDate" to it.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set as a side effect of getAdapter and stays null until initBase has run.
     */
    private var adapter: BaseBindingAdapter<FutureOrder, ItemFutureOrderHistoryBinding>? = null
    /**
     * Inflated on the first popup and reused for every later one.
     */
    private var explainView: View? = null
    var filterManager: OrderFilterDialogManager? = null
    private var filterViewModel: OrderFilterViewModel? = null
    /**
     * These "" defaults are overwritten in inject by the argument values, which are null when the
     * keys are absent.
     */
    var startDate: String? = ""
    var endDate: String? = ""


    private val callback = object : FutureHistoryOrderViewModel.UIHook {
        // page is not used; success and failure both end the refresh and load-more spinners before
        // the empty check runs.
        override fun onDataFetched(page: Int) {
            mBinding?.refreshLayout?.run {
                finishRefresh()
                finishLoadMore()
            }
            getmBinding()!!.recyclerView.run {
                // Reads the same dataList the adapter holds, so the empty view reflects exactly
                // the rows the adapter would draw.
                checkDataEmpty(this, mViewModel!!.dataList.isEmpty())
            }
            adapter?.notifyDataSetChanged()
        }

        // Unlike the success path this does not notify the adapter, so rows already shown stay on
        // screen.
        override fun onDataFetchedFailed(page: Int) {

            mBinding?.refreshLayout?.run {
                finishRefresh()
                finishLoadMore()
            }

            getmBinding()!!.recyclerView.run {
                checkDataEmpty(this, mViewModel!!.dataList.isEmpty())
            }
        }
    }

    private val orderListener = object : OnMsgListener(uuid) {
        override fun onMessage(data: String) {
            // Moves handling to the UI thread because dealWithSocket may change data the list is
            // bound to. Empty messages are dropped, and any exception is printed instead of
            // crashing the screen.
            mAct.runOnUiThread {
                try {
                    if (TextUtils.isEmpty(data)) {
                        return@runOnUiThread
                    }
                    mViewModel!!.dealWithSocket(mAct, data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun setLayoutId() = R.layout.fragment_future_history_order

    override fun inject() {
        mViewModel = FutureHistoryOrderViewModel(callback)
        // Binds the view model into the layout so its data-binding expressions can read it.
        mBinding!!.viewModel = mViewModel

        startDate = arguments?.getString("startDate")
        endDate = arguments?.getString("endDate")
        mViewModel?.startDate = startDate
        mViewModel?.endDate = endDate
    }

    override fun initBase() {
        mBinding!!.recyclerView.run {
            initOpenRecyclerView(this)
        }

        // Load-more asks for the next page and refresh reloads from the start. Both finish through
        // the callback, which closes whichever spinner is active.
        mBinding!!.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel!!.getListData(mAct)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel!!.refreshList(mAct)
            }
        })

        mBinding?.refreshLayout?.apply {
            setEnableLoadMore(true)
        }

        // Turns off nested scrolling on the inner RecyclerView inside ARecyclerView.
        mBinding?.recyclerView?.recyclerView?.isNestedScrollingEnabled = false

        mViewModel?.refreshList(mAct)

        // Paired with stopListener in onDestroy, which uses the same channel name and the same
        // listener object.
        WebSocketManager.getInstance().startListener("FUTURES",orderListener)
    }

    private fun initOpenRecyclerView(recyclerView: ARecyclerView) {
        recyclerView.setLayoutManager(LinearLayoutManager(mAct, LinearLayoutManager.VERTICAL, false))
        val emptyView = UIUtil.getEmptyView(mAct, getmBinding()!!.recyclerView, R.string.no_order_yet)
        recyclerView.setEmptyView(emptyView)

        // The divider is inset by the base margin on both sides and is also drawn after the last
        // row.
        val divider = SimpleDividerDecoration(mAct)
        divider.setHorizontalMarginPx(resources.getDimensionPixelSize(R.dimen.base_margin_normal))
        divider.setShowAtLast(true)
        recyclerView.recyclerView.addItemDecoration(divider)

        recyclerView.setAdapter(getAdapter())
    }

    /**
     * The adapter is given the view model's dataList itself. Changes the view model makes to that
     * list appear once notifyDataSetChanged runs in onDataFetched.
     */
    private fun getAdapter() = BaseBindingAdapter<FutureOrder, ItemFutureOrderHistoryBinding>(
        mAct,
        mViewModel!!.dataList,
        R.layout.item_future_order_history
    ).apply {
        adapter = this
        setItemPresenter(object : FutureOrderItemClickListener {
            override fun onItemClick(data: FutureOrder) {
                viewDetail(data)
            }

            override fun onShowPopup(data: FutureOrder) {
                showExplainDialog(data)
            }
        })
    }

    private fun viewDetail(data: FutureOrder) {
        // Passes the whole order, serialized, to the detail screen under the key the route reads.
        ARouter.getInstance().build("/activity/orderDetail")
            .withSerializable("bundle_key_item_date", data)
            .navigation(mAct)
    }

    /**
     * Only side 1 shows the long label; any other value, 2 included, shows short.
     */
    private fun getTypeString(side: Int) = if (side == 1) {
        mAct.getString(R.string.future_long)
    } else {
        mAct.getString(R.string.future_short)
    }

    /**
     * On later calls the cached view is detached from its previous dialog's container, because an
     * Android view can have only one parent at a time.
     */
    private fun showExplainDialog(data: FutureOrder) {
        explainView?.run {
            (parent as ViewGroup).removeView(explainView)
        } ?: run {
            explainView = LayoutInflater.from(
                mAct
            ).inflate(R.layout.dialog_explain, null, false)
        }
        // The dialog is full width and anchored at the bottom, dims the screen behind it by 60%,
        // and closes on an outside tap.
        val dialog = TDialog.Builder(childFragmentManager)
            .setDialogView(explainView)
            .setScreenWidthAspect(mAct, 1.0f)
            .setGravity(Gravity.BOTTOM)
            .setDimAmount(0.6f)
            .setCancelableOutside(true)
            .setDialogAnimationRes(R.style.bottom_dialog)
            .create()
        // Set again on every call so the button dismisses this dialog, not the one the cached view
        // was used with before.
        explainView!!.findViewById<View>(R.id.tv_known).setOnClickListener {
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val tvContent = explainView!!.findViewById<TextView>(R.id.tv_content_dialog)
        // Fills the template in order with the side label, the symbol passed through
        // removeFpSymbol, and the order's creation time in local format.
        tvContent.text = String.format(
            mAct.getString(R.string.liq_order_explain),
            getTypeString(data.side),
            CoinListWebSocket.removeFpSymbol(data.symbol),
            FormatUtil.changeLocalTimeStamp(data.createTime)
        )
        dialog.show()
    }

    private fun checkDataEmpty(recyclerView: ARecyclerView, isEmpty: Boolean) {
        if (isEmpty) {
            recyclerView.showEmpty()
        } else recyclerView.showData()
    }

    override fun onDestroy() {
        WebSocketManager.getInstance().stopListener("FUTURES", orderListener)
        super.onDestroy()
    }

    /**
     * The filter view model and its dialog manager are built together on the first call only.
     * Later calls reuse them and just reload the dates.
     */
    override fun onShowFilter() {
        if (filterViewModel == null) {
            filterViewModel = object : OrderFilterViewModel(
                1,
                object : OrderFilterViewModel.FilterDialogListener {

                    override fun onConfirm(
                        symbol: String,
                        sideString: String,
                        status: Int,
                        category: String,
                        startDate: String?,
                        endDate: String?
                    ) {
                        // Hands all chosen criteria to the view model for a filtered reload, then
                        // closes the dialog.
                        mViewModel!!.startFilterListData(
                            mAct,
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
            ) {
                // Maps 1 to "BUY" and 2 to "SELL"; any other value, such as the 0 of the "all"
                // option, gives an empty string.
                override fun getSideString(side: Int) = when (side) {
                    1 -> "BUY"
                    2 -> "SELL"
                    else -> ""
                }
            }.apply {
                // Option values 1 and 2 match the BUY and SELL cases above and the long and short
                // labels used by getTypeString.
                typeOptions = arrayListOf(
                    OptionItemEntity(0, "0", mAct.getString(R.string.all_cap)),
                    OptionItemEntity(1, "1", mAct.getString(R.string.future_long)),
                    OptionItemEntity(2, "2", mAct.getString(R.string.future_short)),
                )
            }
            filterViewModel?.initResources(mAct)

            if (filterManager == null) {
                filterManager =
                    OrderFilterDialogManager(this.mAct as FragmentActivity, filterViewModel!!)
            }
        }
        // Before each showing, the dialog is loaded with the dates the history view model
        // currently holds.
        filterManager?.setStartDate(mViewModel?.startDate)
        filterManager?.setEndDate(mViewModel?.endDate)
        filterManager?.apply {
            // Both here and at construction, the manager needs mAct to be a FragmentActivity.
            show(this@FutureHistoryOrderFragment.mAct as FragmentActivity)
        }
    }
}
