/*
 * Lists CurrencySelectEntity items in a RecyclerView with sticky headers. Each item's
 * localHeaderId.code serves as its header id. Within a group, rows are separated by dividers, and
 * the last row of each group has none. Header views come from a separate layout and are bound with
 * the item at their position.
 */
package com.melverex.exchange.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.stickyheader.StickyHeaderAdapter
import com.melverex.exchange.databinding.DialogCurrencySelectProItemBinding
import com.melverex.exchange.databinding.DialogCurrencySelectProItemHeaderBinding
import com.melverex.exchange.entity.CurrencySelectEntity
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH

class CoinSelectProAdapter(ctx: Context?,dataList:List<CurrencySelectEntity>,layoutId:Int): BaseBindingAdapter<CurrencySelectEntity, DialogCurrencySelectProItemBinding>(
    ctx,
    dataList,
    layoutId
),
    StickyHeaderAdapter<BaseBindingVH<DialogCurrencySelectProItemHeaderBinding>> {

    var ctx:Context? = ctx

    override fun getHeaderId(childAdapterPosition: Int): Long {

        // Any position outside 0 until mDatas.size gets -1. Items whose localHeaderId codes match
        // share one header id.
        return if (childAdapterPosition >= 0 && childAdapterPosition < mDatas.size) {
            mDatas[childAdapterPosition].localHeaderId.code.toLong()
        } else -1

    }

    override fun onBindViewHolder(holder: BaseBindingVH<DialogCurrencySelectProItemBinding>, position: Int) {
        // The item is bound by the base adapter before the divider is set.
        super.onBindViewHolder(holder, position)

        // show the divider only when the next item belongs to the same header group
        if (position + 1 < itemCount && (mDatas[position].localHeaderId == mDatas[position + 1 ].localHeaderId)){
            // For example, if rows 3 and 4 have equal localHeaderId values, row 3 shows its
            // divider. If row 4 starts a new group, row 3 has none.
            holder.binding.vDivider.visibility = View.VISIBLE
        } else {
            // The last item in the list always lands here, because it has no next item to compare
            // with.
            holder.binding.vDivider.visibility = View.GONE
        }
    }

    /**
     * The header is inflated without attaching it to parent, which leaves adding the view to the
     * caller.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup): BaseBindingVH<DialogCurrencySelectProItemHeaderBinding> {

        val dataBinding = DataBindingUtil.inflate<DialogCurrencySelectProItemHeaderBinding>(
            mInfalter, R.layout.dialog_currency_select_pro_item_header, parent, false
        )

        return BaseBindingVH(dataBinding)
    }

    override fun onBindHeaderViewHolder(holder: BaseBindingVH<DialogCurrencySelectProItemHeaderBinding>?, childAdapterPosition: Int) {
        // binding variable id 5 holds the header item
        holder?.binding?.setVariable(5, mDatas[childAdapterPosition])
        // The header's binding runs at once, so the header does not briefly show the previous item
        // after it is rebound.
        holder?.binding?.executePendingBindings()
    }

}
