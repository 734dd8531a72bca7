/*
 * Shows a list of open future orders in an ARecyclerView inflated from a layout, with dividers and
 * a "no order yet" view when the list is empty. One ArrayList is shared by the adapter and by
 * setOpenData. Callers either append pages of orders to it or replace it, then the view switches
 * between the empty state and the data. Click handlers are passed straight to the adapter, so they
 * act on the same rows.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.adapter.OrderAdapter
import com.melverex.exchange.basiclib.ui.ARecyclerView
import com.melverex.exchange.entity.FutureOrder
import com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener
import com.melverex.exchange.utils.UIUtil

/**
 * context must be non-null, because init dereferences it with !!.
 */
class FusionOrderListView(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    private var adapterOpen: OrderAdapter? = null

    /**
     * Owned here and handed to OrderAdapter by reference; addData mutates it in place, so the
     * adapter sees changes without a new list.
     */
    private val orderList: ArrayList<FutureOrder> = arrayListOf()

    init {
        LayoutInflater.from(context!!).inflate(R.layout.layout_future_order_list_page_view, this, true)
        adapterOpen = OrderAdapter(context, orderList)
        findViewById<ARecyclerView>(R.id.recycler_view_open).run {
            initRecyclerView(this, adapterOpen)
        }
    }

    private fun initRecyclerView(recycler: ARecyclerView, adapter: OrderAdapter?) {
        adapter ?: return
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.setAdapter(adapter)
        recycler.recyclerView.addItemDecoration(
            SimpleDividerDecoration(context)
                .setHorizontalMarginPx(resources.getDimensionPixelSize(R.dimen.base_margin_normal))
        )

        recycler.setEmptyView(getEmptyView(recycler))
        // Starts in the empty state until setOpenData supplies orders.
        recycler.showEmpty()
    }

    private fun getEmptyView(recycler: ARecyclerView): View {
        val emptyView = UIUtil.getEmptyView(context, recycler, R.string.no_order_yet)
        // The empty view wraps its content and is centred horizontally.
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        emptyView.layoutParams = lp
        return emptyView
    }

    fun setOpenData(newList : List<FutureOrder>?, reset : Boolean){
        addData(findViewById<ARecyclerView>(R.id.recycler_view_open), adapterOpen, newList, orderList, reset)
    }

    /**
     * reset=true replaces the contents and reset=false appends. With 3 orders held, passing 2
     * gives 5 with reset false, or 2 with reset true. A null or empty newList adds nothing, so a
     * reset with it clears the list and shows the empty view. The adapter is notified only when
     * the list is non-empty.
     */
    private fun addData(recycler: ARecyclerView, adapter: OrderAdapter?, newList: List<FutureOrder>?, oldList: ArrayList<FutureOrder>, reset: Boolean) {
        if(reset){
            oldList.clear()
        }
        if (!newList.isNullOrEmpty()){
            oldList.addAll(newList)
        }
        adapter?.run {
            if (oldList.isEmpty()) {
                recycler.showEmpty()
            } else {
                recycler.showData()
                this.notifyDataSetChanged()
            }
        }
    }

    fun notifyDataSetChanged(){
        adapterOpen?.notifyDataSetChanged()
    }

    /**
     * These setters only take effect once init has created adapterOpen, which happens in the
     * constructor.
     */
    fun setViewAllListener(listenerOpen: OnClickListener) {
        adapterOpen?.onViewAllClick = listenerOpen
    }

    fun setItemPresenter(presenter: FutureOpenOrderItemClickListener) {
        adapterOpen?.itemPresenter = presenter
    }
}
