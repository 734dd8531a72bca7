/*
 * Shows one list of futures history orders, with a placeholder when it is empty and a footer link
 * that appears only when there are more than seven orders. setHistoryData replaces the owned
 * backing list and calls notifyDataChanged, which chooses placeholder or rows, redraws the adapter
 * and sets the footer's visibility. Tapping a row opens the order detail screen, and popup
 * requests go to listener.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.adapter.OrderAdapterBase
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.databinding.ItemFutureOpenOrderBinding
import com.melverex.exchange.entity.FutureOrder
import com.melverex.exchange.interfaces.FutureOrderItemClickListener
import com.melverex.exchange.utils.UIUtil
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.android.synthetic.main.future_single_order_view.view.*
import java.io.Serializable

class FutureHistoryOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Owned list passed to the adapter at construction; it is refilled in place so the adapter
     * keeps seeing it.
     */
    private val orderHistoryList = arrayListOf<FutureOrder>()

    var adapterHistory: OrderAdapterBase<FutureOrder, ItemFutureOpenOrderBinding, FutureOrderItemClickListener>? = null

    var listener: OnLiqInfoShowListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.future_single_order_view, this, true)
        orientation = VERTICAL

        // The footer carries the all-orders text in the theme's level-2 title colour; its click
        // handler comes from setViewAllListener.
        adapterHistory = OrderAdapterBase(context, R.layout.item_future_order_history, orderHistoryList)
        adapterHistory?.setFooterText(R.string.all_order)
        adapterHistory?.setFooterTextColor(AAXTheme.getColor(context, R.attr.base_title_level_2))
        adapterHistory?.itemPresenter = object : FutureOrderItemClickListener {
            override fun onItemClick(data: FutureOrder) {
                ARouter.getInstance()
                    .build("/activity/orderDetail")
                    .withSerializable("bundle_key_item_date", data as Serializable)
                    .navigation(context)
            }

            // A null order is ignored, and nothing happens if listener is unset.
            override fun onShowPopup(data: FutureOrder?) {
                data?.let { it ->
                    listener?.onShow(it)
                }
            }

        }
        recycler_view.recyclerView.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler_view.setAdapter(adapterHistory)
        recycler_view.recyclerView.addItemDecoration(
            SimpleDividerDecoration(context).setHorizontalMarginPx(
                context.resources.getDimensionPixelSize(R.dimen.base_margin_normal)
            )
        )
        // The placeholder is installed and shown at once, so the view reads as empty until data
        // arrives.
        recycler_view.setEmptyView(getEmptyView())
        recycler_view.showEmpty()
    }

    fun setViewAllListener(listener: OnClickListener) {
        adapterHistory?.setFooterOnClickListener(listener)
    }

    /**
     * A null list empties the view, leaving the placeholder and a hidden footer.
     */
    fun setHistoryData(data: List<FutureOrder>?) {
        orderHistoryList.clear()
        data?.let {
            orderHistoryList.addAll(it)
        }
        notifyDataChanged()
    }

    fun notifyDataChanged() {
        if (orderHistoryList.isEmpty()) {
            recycler_view.showEmpty()
        } else {
            recycler_view.showData()
        }
        adapterHistory?.notifyDataSetChanged()
        // The footer shows only above seven orders: eight orders show it, and seven or fewer hide
        // it.
        adapterHistory?.showFooter(orderHistoryList.size > 7)
    }

    /**
     * Centred horizontally with no extra margins, unlike the placeholders in the full order view.
     */
    private fun getEmptyView(): View {
        val emptyView = UIUtil.getEmptyView(context, recycler_view, R.string.no_order_yet)
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        emptyView.layoutParams = lp
        return emptyView
    }

    interface OnLiqInfoShowListener {
        fun onShow(data: FutureOrder)
    }
}
