/*
 * Lists currency choices in groups under sticky headers, using each item's header code as the
 * group key. Only the row whose currency equals mCurrentCurrency gets the current marker, and each
 * header is inflated from its own layout and bound to the entity at the child position it is drawn
 * for.
 */
package com.melverex.exchange.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.stickyheader.StickyHeaderAdapter
import com.melverex.exchange.databinding.DialogCurrencySelectItemBinding
import com.melverex.exchange.databinding.DialogCurrencySelectItemHeaderBinding
import com.melverex.exchange.entity.CurrencySelectEntity
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH

class CurrencySelectAdapter(
    var ctx: Context?,
    dataList: List<CurrencySelectEntity?>?,
    layoutId: Int
) : BaseBindingAdapter<CurrencySelectEntity, DialogCurrencySelectItemBinding>(ctx, dataList, layoutId), StickyHeaderAdapter<BaseBindingVH<DialogCurrencySelectItemHeaderBinding>> {
    var mCurrentCurrency: String? = "" // 当前用户已选择的计价法币

    override fun getHeaderId(childAdapterPosition: Int): Long {
        // Positions outside the list return -1. Otherwise consecutive rows whose header code
        // matches share one header.
        return if (childAdapterPosition >= 0 && childAdapterPosition < mDatas.size) mDatas[childAdapterPosition]!!.localHeaderId.code.toLong() else -1
    }

    override fun onBindViewHolder(holder: BaseBindingVH<DialogCurrencySelectItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Setting GONE in the else branch resets recycled rows, so only one matching row shows the
        // marker.
        holder.binding.tvCurrent.visibility =
            if (TextUtils.equals(mDatas[position]!!.cur, mCurrentCurrency)) View.VISIBLE else View.GONE
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): BaseBindingVH<DialogCurrencySelectItemHeaderBinding> {
        return BaseBindingVH<DialogCurrencySelectItemHeaderBinding>(
            DataBindingUtil.inflate<DialogCurrencySelectItemHeaderBinding>(
                mInfalter,
                R.layout.dialog_currency_select_item_header, parent, false
            )
        )
    }

    override fun onBindHeaderViewHolder(holder: BaseBindingVH<DialogCurrencySelectItemHeaderBinding>?, childAdapterPosition: Int) {
        // 5: data binding variable id of the header entity
        holder?.binding?.setVariable(5, mDatas[childAdapterPosition])
        // Applies the new entity to the header views right away instead of waiting for the next
        // frame.
        holder?.binding?.executePendingBindings()
    }
}
