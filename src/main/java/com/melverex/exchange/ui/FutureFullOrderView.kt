/*
 * Shows two lists of futures orders, open and history, inside one scrolling view, and shows a
 * placeholder for a list with no rows. Callers push whole lists through setOpenData and
 * setHistoryData, which refill the private backing lists, refresh the adapter and switch between
 * placeholder and rows. deleteItem and updateItem edit rows in place. History rows open an order
 * detail screen on tap and pass popup requests to listener, while open rows use whatever presenter
 * setListener supplies; taps on the two header labels go to moreListener.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ItemFutureOpenOrderBinding
import com.melverex.exchange.entity.FutureOrder
import com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener
import com.melverex.exchange.interfaces.FutureOrderItemClickListener
import com.melverex.exchange.utils.UIUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.future_full_order_view.view.*
import java.io.Serializable

class FutureFullOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Backing lists owned by this view and handed to the adapters, so they are cleared and
     * refilled in place rather than replaced.
     */
    private val orderHistoryList = arrayListOf<FutureOrder>()
    private val orderOpenList = arrayListOf<FutureOrder>()

    private var adapterOpen: BaseBindingAdapter<FutureOrder, ItemFutureOpenOrderBinding> =
        BaseBindingAdapter(context, orderOpenList, R.layout.item_future_open_order)

    /**
     * Assigned in init; open and history rows share one binding type but use different item
     * layouts.
     */
    private var adapterHistory: BaseBindingAdapter<FutureOrder, ItemFutureOpenOrderBinding>

    /**
     * Only history rows report here, and only when the popup callback passes a non-null order.
     */
    var listener: OnLiqInfoShowListener? = null
    var moreListener: MoreOrderListener? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.future_full_order_view, this, true)
        recycler_view_open.recyclerView.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler_view_open.setAdapter(adapterOpen)
        recycler_view_open.recyclerView.addItemDecoration(
            SimpleDividerDecoration(context).setHorizontalMarginPx(
                context.resources.getDimensionPixelSize(R.dimen.base_margin_normal)
            )
        )
        adapterHistory = BaseBindingAdapter<FutureOrder, ItemFutureOpenOrderBinding>(context, orderHistoryList, R.layout.item_future_order_history)
        recycler_view_history.recyclerView.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapterHistory.setItemPresenter(object : FutureOrderItemClickListener {
            override fun onItemClick(data: FutureOrder) {
                // Tapping a history row routes to the order detail screen with the order put into
                // the extras as a Serializable.
                ARouter.getInstance()
                    .build("/activity/orderDetail")
                    .withSerializable("bundle_key_item_date", data as Serializable)
                    .navigation(context)
            }

            override fun onShowPopup(data: FutureOrder?) {
                data?.let { o ->
                    listener?.onShow(o)
                }
            }
        })
        recycler_view_history.setAdapter(adapterHistory)
        recycler_view_history.recyclerView.addItemDecoration(
            SimpleDividerDecoration(context).setHorizontalMarginPx(
                context.resources.getDimensionPixelSize(R.dimen.base_margin_normal)
            )
        )
        // One parameter set is used for both placeholders: centred horizontally with 24 dp above
        // and below.
        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        lp.topMargin = DensityUtil.dip2px(24).toInt()
        lp.bottomMargin = DensityUtil.dip2px(24).toInt()
        recycler_view_open.setEmptyView(UIUtil.getEmptyView(context, recycler_view_open, R.string.no_order_yet),lp)
        recycler_view_history.setEmptyView(UIUtil.getEmptyView(context, recycler_view_history, R.string.no_order_yet),lp)
        // Header taps are forwarded only if moreListener is set; the click is reported to the
        // analytics helper either way.
        tv_open.setOnClickListener { view ->
            moreListener?.goMoreOpen()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        tv_history.setOnClickListener { view ->
            moreListener?.goMoreHistory()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
    /**
     * Clearing both lists and refreshing both leaves each section showing its placeholder.
     */
    fun resetData() {
        orderHistoryList.clear()
        orderOpenList.clear()
        notifyOpenDataChanged()
        notifyHistoryDataChanged()
    }

    private fun notifyOpenDataChanged() {
        adapterOpen.notifyDataSetChanged()
        if (orderOpenList.isEmpty()) {
            recycler_view_open.showEmpty()
        } else {
            recycler_view_open.showData()
        }
    }

    /**
     * A null list clears the section, so its placeholder shows; otherwise the elements are copied
     * into the owned list, so later changes to the caller's list object do not reach the display.
     */
    fun setOpenData(data: List<FutureOrder>?) {
        orderOpenList.clear()
        data?.let {
            orderOpenList.addAll(it)
        }
        notifyOpenDataChanged()
    }

    private fun notifyHistoryDataChanged() {
        adapterHistory.notifyDataSetChanged()
        if (orderHistoryList.size == 0) {
            recycler_view_history.showEmpty()
        } else {
            recycler_view_history.showData()
        }
    }

    fun setHistoryData(data: List<FutureOrder>?) {
        orderHistoryList.clear()
        data?.let {
            orderHistoryList.addAll(it)
        }
        notifyHistoryDataChanged()
    }

    /**
     * Affects only open rows; the history presenter is fixed in init.
     */
    fun setListener(listener: FutureOpenOrderItemClickListener) {
        adapterOpen.setItemPresenter(listener)
    }

    // Keeps at most the first three orders.
    private fun getListSub(list: List<FutureOrder>?): List<FutureOrder> {
        // An empty list comes back as the same object, and for more than three orders subList
        // returns a view backed by the given list rather than a copy, so five orders give a view
        // of the first three.
        return if (list.isNullOrEmpty()) {
            list!!
        } else {
            if (list.size > 3) {
                return list.subList(0, 3)
            }
            list
        }
    }

    /**
     * Removes the first order equal to data, then redraws the whole open list and picks
     * placeholder or rows the same way notifyOpenDataChanged does.
     */
    fun deleteItem(data: FutureOrder) {
        orderOpenList.remove(data)
        adapterOpen.notifyDataSetChanged()
        if (orderOpenList.size == 0) {
            recycler_view_open.showEmpty()
        } else {
            recycler_view_open.showData()
        }
    }

    /**
     * Searches both adapters' data by equality, replaces the first match with the passed instance
     * and redraws only that row; returns true if either list held it, and an order present in both
     * is updated in both.
     */
    fun updateItem(data: FutureOrder): Boolean {
        var isUpdated = false

        val openIndex = adapterOpen.datas?.indexOf(data)
        if (openIndex != null && openIndex >= 0) {
            adapterOpen.datas?.set(openIndex, data)
            adapterOpen.notifyItemChanged(openIndex)
            isUpdated = true
        }
        val historyIndex = adapterHistory.datas?.indexOf(data)
        if (historyIndex != null && historyIndex >= 0) {
            adapterHistory.datas?.set(historyIndex, data)
            adapterHistory.notifyItemChanged(historyIndex)
            isUpdated = true
        }

        return isUpdated
    }

    /**
     * Receives the order whose history row asked for a popup.
     */
    interface OnLiqInfoShowListener {
        fun onShow(data: FutureOrder)
    }

    /**
     * Called from the open and history header labels.
     */
    interface MoreOrderListener {
        fun goMoreOpen()
        fun goMoreHistory()
    }
}
