/*
 * Lists closed positions in a recycler with an empty-state view and an "all orders" footer.
 * setData replaces the contents of the one dataList this view owns, and notifyDataChanged switches
 * between the empty view and the list, refreshes the adapter and shows the footer only past seven
 * items. Click handling for the footer and for each row is passed straight to the adapter.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.adapter.OrderAdapterBase
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.databinding.ItemClosedPositionBinding
import com.melverex.exchange.entity.PositionItem
import com.melverex.exchange.interfaces.OnPositionClickListener
import com.melverex.exchange.utils.UIUtil
import kotlinx.android.synthetic.main.future_single_order_view.view.*

class FutureClosedPositionView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    def: Int = 0
) : ConstraintLayout(
    context, attributeSet, def
) {
    // setData clears and refills this list rather than replacing it, so the adapter built on it in
    // init keeps working with the same list object.
    private val dataList : MutableList<PositionItem> = ArrayList<PositionItem>()
    private var adapter: OrderAdapterBase<PositionItem, ItemClosedPositionBinding,
            OnPositionClickListener>? = null

    init {
        // Inflated with attachToRoot set to true, so recycler_view can be found as a child of this
        // view in the lines below.
        LayoutInflater.from(context).inflate(R.layout.future_single_order_view, this, true)
        adapter = OrderAdapterBase(context, R.layout.item_closed_position_backup, dataList)
        adapter!!.setFooterText(R.string.all_order)
        adapter?.setFooterTextColor(AAXTheme.getColor(context, R.attr.base_title_level_2))
        recycler_view.recyclerView.layoutManager =
            (WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false))
        recycler_view.adapter = adapter
        recycler_view.recyclerView.addItemDecoration(
            SimpleDividerDecoration(context)
                .setHorizontalMarginPx(
                    context.resources.getDimensionPixelSize(R.dimen.base_margin_normal)
                )
        )
        // The empty view is shown until data arrives.
        recycler_view.emptyView = getEmptyView()
        recycler_view.showEmpty()
    }

    fun setData(data: List<PositionItem>?) {
        dataList.clear()
        // A null list leaves dataList empty, so notifyDataChanged shows the empty view.
        data?.let { dataList.addAll(it) }
        notifyDataChanged()
    }

    fun setViewAllListener(listener: View.OnClickListener) {
        adapter?.setFooterOnClickListener(listener)
    }

    fun notifyDataChanged() {
        if (dataList.isEmpty()) {
            recycler_view.showEmpty()
        } else {
            recycler_view.showData()
        }
        adapter?.notifyDataSetChanged()
        // The footer appears only with more than seven items: eight items show it and seven do
        // not.
        adapter?.showFooter(dataList.size > 7)
    }


    private fun getEmptyView(): View {
        val bottomEmptyView = UIUtil.getEmptyView(context, recycler_view, R.string.no_order_yet)
        // RelativeLayout params centre the empty view horizontally.
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        bottomEmptyView.layoutParams = layoutParams
        return bottomEmptyView
    }

    fun setOnPositionClickListener(onPositionClickListener: OnPositionClickListener?) {
        adapter?.itemPresenter = onPositionClickListener
    }
}
