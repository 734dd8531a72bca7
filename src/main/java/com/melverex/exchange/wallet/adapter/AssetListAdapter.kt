/*
 * Shows wallet balances per currency, with icon, amounts, lending rate and valuation, and applies
 * list replacements as computed diffs. Binding picks one of three formats: stars when hideNumber
 * is set, satoshi units for BTC when the stored satoshi flag is on, or rounding to the row's
 * digits otherwise, with separators for fiat and coin quantity formatting for other currencies.
 * setNewDatas computes a DiffUtil result, swaps the backing list and dispatches the result to the
 * adapter itself, whose ListUpdateCallback overrides forward each change to the matching notify
 * call.
 */
package com.melverex.exchange.wallet.adapter

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.basiclib.utils.UrlUtil
import com.melverex.exchange.databinding.ItemWalletAssetListBinding
import com.melverex.exchange.entity.Balances
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.BalanceListDiffCallback
import com.melverex.exchange.utils.BigDecimalUtil
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.XmlBindingUtils
import com.bumptech.glide.Glide
import com.evleza.klinelib.util.DoubleUtil
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH

class AssetListAdapter(mContext: Context?, mDatas: List<Balances>, layoutId: Int) :
        BaseBindingAdapter<Balances, ItemWalletAssetListBinding>(mContext, mDatas, layoutId),
        ListUpdateCallback {
    /**
     * Starts from the stored hideBalances preference and is changed later through setHideNumber.
     */
    private var hideNumber = false

    init
    {
        hideNumber = CommonMK.decodeBoolean("hideBalances")
    }

    override fun onBindViewHolder(holder: BaseBindingVH<ItemWalletAssetListBinding>, position: Int, payloads: List<Any>) {
        // The payload is not inspected; every bind, including diff-driven partial ones, rewrites
        // the whole row.
        super.onBindViewHolder(holder, position, payloads)
        val binding = holder.binding
        val balances = mDatas[position] ?: return
        val coinIconUrl = UrlUtil.getCoinIconUrl(balances.cur)
        binding?.apply {
            Glide.with(mContext).load(coinIconUrl).into(ivIcon)
            // BTC is relabeled SATS only when the satoshi flag is on; other currencies keep their
            // code.
            if(needShowSAT(balances.cur)){
                tvName.text = "SATS"
            }else {
                tvName.text = balances.cur
            }
            if (hideNumber) {
                tvQuantity.text = "******"
                tvCurrency.text = "*****"
                tvAvailable.text = "*****"
                tvUnavailable.text = "*****"
                tvBorrow.text = "*****"
                tvRate.text = "*****"
            } else {
                if(needShowSAT(balances.cur)){
                    tvQuantity.text = XmlBindingUtils.getSATValuation1(balances.sum,0)
                    tvAvailable.text = XmlBindingUtils.getSATValuation1(balances.avb,0)
                    tvUnavailable.text = XmlBindingUtils.getSATValuation1(balances.uvb,0)
                    tvBorrow.text = XmlBindingUtils.getSATValuation1(balances.lob,0)
                }else {
                    if (balances.isFiat) {
                        tvQuantity.text = StringUtil.formatMicrometer(DoubleUtil.format2Digits(balances.sum, balances.digits))
                        tvAvailable.text = StringUtil.formatMicrometer(DoubleUtil.format2Digits(balances.avb, balances.digits))
                        tvUnavailable.text = StringUtil.formatMicrometer(DoubleUtil.format2Digits(balances.uvb, balances.digits))
                        // An empty borrow amount shows as a dash pair instead of a formatted
                        // number.
                        tvBorrow.text = if (TextUtils.isEmpty(balances.lob)) "--" else StringUtil.formatMicrometer(DoubleUtil.format2Digits(balances.lob, balances.digits))
                    } else {
                        tvQuantity.text = StringUtil.formatCoinQuantity(DoubleUtil.format2Digits(balances.sum, balances.digits))
                        tvAvailable.text = StringUtil.formatCoinQuantity(DoubleUtil.format2Digits(balances.avb, balances.digits))
                        tvUnavailable.text = StringUtil.formatCoinQuantity(DoubleUtil.format2Digits(balances.uvb, balances.digits))
                        tvBorrow.text = if (TextUtils.isEmpty(balances.lob)) "--" else StringUtil.formatCoinQuantity(DoubleUtil.format2Digits(balances.lob, balances.digits))
                    }
                }
                // The rate string is multiplied by 100 and followed by a percent sign, so 0.05 is
                // shown as a rate of 5 percent; an empty rate shows a dash pair.
                tvRate.text = if (TextUtils.isEmpty(balances.liRate)) "--" else String.format("%s%%", DoubleUtil.subZeroAndDot(BigDecimalUtil.mul(balances.liRate, "100").toString()))

                // Valuation uses the stored money symbol and the row's currencyDigits rather than
                // its digits.
                tvCurrency.text = String.format("≈ %s %s", AppMk.getInstance().moneySymbol,
                        StringUtil.formatMicrometer(DoubleUtil.format2Digits(balances.getvLT(), balances.currencyDigits)))
            }
        }
    }

    private fun needShowSAT(code : String):Boolean{
     // Reads the flag on each call, so a changed setting applies at the next bind.
     return  AppMk.getInstance().getBooleanValue("is_satoshi_valuation",false) && TextUtils.equals("BTC", code)
    }

    override fun setNewDatas(list: List<Balances>) {
        val balanceListDiffCallback = BalanceListDiffCallback(this.mDatas, list)
        // The diff is computed, with move detection, before the backing list is replaced, so the
        // old contents are compared with the new ones.
        val result = DiffUtil.calculateDiff(balanceListDiffCallback, true)
        this.mDatas.clear()
        this.mDatas.addAll(list)
        // The cast selects the ListUpdateCallback overload, so updates go through the overrides
        // below instead of straight to the adapter.
        result.dispatchUpdatesTo(this as ListUpdateCallback)
    }

    fun setHideNumber(hideNumber: Boolean) {
        // Does not notify; visible rows keep their old text until the caller refreshes the list.
        this.hideNumber = hideNumber
    }

    override fun onInserted(position: Int, count: Int) {
        notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        notifyItemMoved(fromPosition, toPosition)
    }


    override fun onChanged(position: Int, count: Int, payload: Any?) {
        // The payload is passed on, though the payload bind above rebinds the full row regardless.
        notifyItemRangeChanged(position, count, payload)
    }
}
