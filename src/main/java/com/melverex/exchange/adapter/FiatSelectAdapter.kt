/*
 * Shows a list of fiat currencies through data binding, with sticky section headers and a marker
 * on the row for the current currency. Rows come from the base adapter's mDatas. Each row's header
 * id is its localHeaderId code, and a header is bound with the same list item as the row it sits
 * over. The marker is decided per bind, so callers set mCurrentCurrency and then refresh the list.
 */
package com.melverex.exchange.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.stickyheader.StickyHeaderAdapter
import com.melverex.exchange.databinding.DialogCurrencySelectItemHeaderBinding
import com.melverex.exchange.databinding.DialogFiatSelectItemBinding
import com.melverex.exchange.entity.FiatCurrencyLimits
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH

class FiatSelectAdapter(var ctx: Context?, dataList: MutableList<FiatCurrencyLimits.FiatCurrency>?, layoutId: Int) :
    BaseBindingAdapter<FiatCurrencyLimits.FiatCurrency, DialogFiatSelectItemBinding>(
        ctx,
        dataList,
        layoutId
    ), StickyHeaderAdapter<BaseBindingVH<DialogCurrencySelectItemHeaderBinding>> {
    /**
     * Compared with each row's code using TextUtils.equals, which counts two nulls as equal;
     * assigning it does not redraw any row by itself.
     */
    var mCurrentCurrency: String? = ""

    override fun getHeaderId(childAdapterPosition: Int): Long {
        // Positions outside the list, such as mDatas.size during a layout pass, get -1 instead of
        // throwing.
        if (childAdapterPosition >= 0 && childAdapterPosition < mDatas.size) {
            // The header code is widened to Long because the sticky header interface works with
            // Long ids.
            return mDatas[childAdapterPosition].localHeaderId.code.toLong()
        }
        return -1L
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): BaseBindingVH<DialogCurrencySelectItemHeaderBinding> {
        // Inflated with attachToRoot false, so the header view is returned unattached for the
        // caller to place.
        return BaseBindingVH(
            DataBindingUtil.inflate<DialogCurrencySelectItemHeaderBinding>(
                mInfalter,
                R.layout.dialog_currency_select_item_header,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseBindingVH<DialogFiatSelectItemBinding>, position: Int) {
        // The base adapter binds the item first, and the visibility set below is applied after it.
        super.onBindViewHolder(holder, position)
        val iv = holder.binding.ivIcon
        holder.binding.tvCurrent.visibility =
            if (TextUtils.equals(mDatas[position].code, mCurrentCurrency)) View.VISIBLE else View.GONE
    }

    override fun onBindHeaderViewHolder(holder: BaseBindingVH<DialogCurrencySelectItemHeaderBinding>?, childAdapterPosition: Int) {
        // The variable id 5 is passed as it stands, and the header binds the whole currency item;
        // unlike getHeaderId, this expects a position inside the list.
        holder?.binding?.setVariable(5, mDatas[childAdapterPosition])
        // Forces the binding to apply now, so the header shows current text as soon as it is
        // drawn.
        holder?.binding?.executePendingBindings()
    }
}
