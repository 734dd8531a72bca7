/*
 * Lists futures orders and, once the list reaches footerThreshold entries, adds one extra footer
 * row after them. Order rows inflate item_future_open_order and bind the order and itemPresenter
 * through data binding. The footer layout depends on isMainPage, and its text, color and click
 * listener come from this adapter's fields. dataList is a plain property, so callers notify the
 * adapter after replacing it.
 */
package com.melverex.exchange.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melverex.exchange.R
import com.melverex.exchange.databinding.ItemFutureOpenOrderBinding
import com.melverex.exchange.databinding.ItemFuturePlanOrderBinding
import com.melverex.exchange.entity.FutureOrder
import com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener

class OrderAdapter(context: Context, dataList: List<FutureOrder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_ITEM_LIMIT = 0
        const val TYPE_ITEM_CONDITION = 1
        /**
         * The footer type is -1, which keeps it apart from the non-negative item types.
         */
        const val TYPE_FOOTER = -1
    }

    var isMainPage = false

    /**
     * 列表到达指定数量时显示 footer 尾巴
     */
    var footerThreshold: Int = 7

    var context: Context = context

    var dataList: List<FutureOrder> = dataList

    var itemPresenter: FutureOpenOrderItemClickListener? = null

    /**
     * Both ids are resolved only when a footer is bound, so a change shows on the next bind.
     */
    var footerTextResId: Int = R.string.view_all

    var footerTextColorResId: Int = R.color.gray_96

    var onViewAllClick: View.OnClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // The footer layout is chosen when the holder is created, so changing isMainPage later
        // affects only new footers.
        return if (viewType == TYPE_FOOTER) {
            val view: View
            view = if (isMainPage) {
                LayoutInflater.from(context).inflate(R.layout.item_footer_main, parent, false)
            } else {
                LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false)
            }

            VHF(view)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_future_open_order, parent, false)
            VHL(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast must match the holder type that onCreateViewHolder made for the same view type.
        if (getItemViewType(position) == TYPE_FOOTER) {
            (holder as VHF).bind(onViewAllClick, footerTextResId, footerTextColorResId)
        } else if (getItemViewType(position) == TYPE_ITEM_LIMIT) {
            (holder as VHL).bind(dataList[position], itemPresenter)
        } else {
            (holder as VHP).bind(dataList[position], itemPresenter)
        }
    }

    override fun getItemCount(): Int {
        // Once the list reaches the threshold, one slot is added for the footer.
        return if (dataList.size < footerThreshold) {
            dataList.size
        } else {
            dataList.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position becomes the footer; for example, with 7 orders and the threshold
        // at 7 the count is 8, so position 7 is the footer and positions 0 to 6 are orders.
        return if (dataList.size >= footerThreshold && position > 0 && position == itemCount - 1) {
            TYPE_FOOTER
        } else {
            TYPE_ITEM_LIMIT
        }
    }

    /**
     * The footer layout's root must be a TextView, since bind casts itemView to one.
     */
    class VHF(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            onClickListener: View.OnClickListener?, footerTextResId: Int, footerTextColor: Int
        ) {
            // The same listener is reattached each time a footer is bound.
            itemView.setOnClickListener(onClickListener)
            (itemView as TextView).setText(footerTextResId)
            (itemView as TextView).setTextColor(
                ContextCompat.getColor(itemView.context, footerTextColor)
            )
        }
    }

    /**
     * The binding is created once per holder from its inflated view; bind relies on the layout
     * being a data-binding layout.
     */
    class VHL(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: ItemFutureOpenOrderBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun bind(data: FutureOrder?, listener: FutureOpenOrderItemClickListener?) {
            binding!!.data = data
            binding!!.itemP = listener
        }
    }

    /**
     * Same pattern as VHL, but with the plan-order binding.
     */
    class VHP(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: ItemFuturePlanOrderBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun bind(data: FutureOrder?, listener: FutureOpenOrderItemClickListener?) {
            binding!!.data = data
            binding!!.itemP = listener
        }
    }
}
