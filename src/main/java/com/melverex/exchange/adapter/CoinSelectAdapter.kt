/*
 * Lists currencies in a RecyclerView with sticky headers. Rows whose localHeaderId.code values are
 * equal get the same header id, and each header view is inflated from its own layout and bound
 * with the item at that position. mCurrentCurrency marks the matching row by showing tvCurrent.
 * Set mCurrentCurrency before the rows are bound, because only binding reads it.
 */
package com.melverex.exchange.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.stickyheader.StickyHeaderAdapter
import com.melverex.exchange.databinding.DialogCoinSelectItemBinding
import com.melverex.exchange.databinding.DialogCurrencySelectItemHeaderBinding
import com.melverex.exchange.entity.CurrencyLimits
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH

class CoinSelectAdapter(ctx: Context?,dataList:List<CurrencyLimits.Currency?>,layoutId:Int): BaseBindingAdapter<CurrencyLimits.Currency, DialogCoinSelectItemBinding>(
    ctx,
    dataList,
    layoutId
),
    StickyHeaderAdapter<BaseBindingVH<DialogCurrencySelectItemHeaderBinding>> {

    var ctx:Context? = ctx

    /**
     * A row shows tvCurrent when its groupName equals this value. TextUtils.equals also treats two
     * nulls as equal.
     */
    var mCurrentCurrency:String? = ""

    override fun getHeaderId(childAdapterPosition: Int): Long {

        // Positions outside the list return -1, so only real rows map to a header code. For
        // example, two rows with code 3 both return 3L.
        return if (childAdapterPosition >= 0 && childAdapterPosition < mDatas.size) {
            mDatas[childAdapterPosition].localHeaderId.code.toLong()
        } else -1

    }

    override fun onBindViewHolder(holder: BaseBindingVH<DialogCoinSelectItemBinding>, position: Int) {
        // The base adapter binds the item first, and then the marker visibility is set on top of
        // that binding.
        super.onBindViewHolder(holder, position)
        // Both branches set visibility, so a recycled holder never keeps the marker from the row
        // it showed before.
        holder.binding.tvCurrent.visibility = if (TextUtils.equals(mDatas[position].groupName, mCurrentCurrency)) View.VISIBLE else View.GONE
    }

    /**
     * The header is inflated without attaching it to parent, which leaves adding the view to the
     * caller.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup): BaseBindingVH<DialogCurrencySelectItemHeaderBinding> {

        val dataBinding = DataBindingUtil.inflate<DialogCurrencySelectItemHeaderBinding>(
            mInfalter, R.layout.dialog_currency_select_item_header, parent, false
        )

        return BaseBindingVH(dataBinding)
    }

    override fun onBindHeaderViewHolder(holder: BaseBindingVH<DialogCurrencySelectItemHeaderBinding>?, childAdapterPosition: Int) {
        // binding variable id 5 holds the header item
        holder?.binding?.setVariable(5, mDatas[childAdapterPosition])
        // Applies the bound variable now instead of on the next frame, so the header shows the
        // right item as soon as it is drawn.
        holder?.binding?.executePendingBindings()
    }

}
