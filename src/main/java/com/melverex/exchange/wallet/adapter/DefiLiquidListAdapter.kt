/*
 * Binds each FinanceEntity into a DeFi liquidity list row, covering single-currency and pair
 * positions as well as fixed-term and flexible products. onBindViewHolder runs the base bind
 * first. It then loads coin icons with Glide and fills titles and values from the entity. isFix
 * chooses the column set, and isPair decides whether the second row of values is written. The
 * hideNumber flag is shared by every bind and swaps amounts for a mask, and setHideNumber changes
 * it for later binds.
 */
package com.melverex.exchange.wallet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.UrlUtil
import com.melverex.exchange.databinding.ItemWalletDefiListBinding
import com.melverex.exchange.utils.FormatUtil
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.wallet.WalletBindingUtil
import com.melverex.exchange.wallet.entity.FinanceEntity
import com.bumptech.glide.Glide
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH

/**
 * SetTextI18n is suppressed because labels are built by joining resource strings with currency
 * codes, such as a total-amount label followed by "(" + currencyCode + ")".
 */
@SuppressLint("SetTextI18n")
class DefiLiquidListAdapter(
    mContext: Context?,
    mDatas: MutableList<*>,
    var layoutId: Int = R.layout.item_wallet_defi_list
) : BaseBindingAdapter<FinanceEntity, ItemWalletDefiListBinding>(mContext, mDatas, layoutId) {

    /**
     * Read once from the persisted hideBalances key when the adapter is created; after that only
     * setHideNumber changes it.
     */
    private var hideNumber = CommonMK.decodeBoolean("hideBalances")

    override fun onBindViewHolder(holder: BaseBindingVH<ItemWalletDefiListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null entry, or a holder without a binding, leaves the row exactly as the base adapter
        // bound it.
        val item = mDatas[position] ?: return
        val binding: ItemWalletDefiListBinding = holder.binding ?: return

        Glide
            .with(mContext)
            .load(UrlUtil.getCoinIconUrl(item.currencyCode))
            .into(binding.ivIcon)

        if (item.isPair) {
            Glide
                .with(mContext)
                .load(UrlUtil.getCoinIconUrl(item.pairCurrencyCode))
                .into(binding.ivIconPair)
            // Visibility is set in both branches because a recycled row may have shown a pair icon
            // before.
            binding.ivIconPair.visibility = View.VISIBLE

            binding.tvLeftTitle.text = mContext.getString(R.string.red_packet_total_amount) + "(" + item.currencyCode +")"
            binding.tvLeftTitle1.text = mContext.getString(R.string.red_packet_total_amount) + "(" + item.pairCurrencyCode +")"
        } else {
            binding.ivIconPair.visibility = View.GONE
            binding.tvLeftTitle.text = mContext.getString(R.string.red_packet_total_amount)
        }

        // A pair with currencyCode BTC and pairCurrencyCode USDT shows BTC/USDT; a single product
        // shows only its own code.
        binding.tvName.text = if(item.isPair) {
            item.currencyCode + "/" + item.pairCurrencyCode
        } else{
            item.currencyCode
        }

        // The rate is read from binding.data, not from item, so it depends on the data that the
        // base bind put on the binding.
        binding.tvTopLeft.text = mContext.getString(R.string.reference_annualization) + ":" + WalletBindingUtil.getInterestRate(binding.data)

        if (item.isFix) {
            // Fixed terms show the duration: day = 30 gives 30 followed by the localized day word.
            binding.tvTop.text = item.day.toString() + mContext.getString(R.string.day)
            binding.tvMiddleTitle.text = mContext.getString(R.string.expected_profit) + "(" + item.profitCode + ")"
            binding.tvRightTitle.text = mContext.getString(R.string.expiry_date)
            binding.tvMiddleTitle1.text = mContext.getString(R.string.expected_profit) + "(" + item.pairProfitCode + ")"
            binding.tvRightTitle1.text = mContext.getString(R.string.expiry_date)
            // The mask covers amounts and interest but not the expiry dates set below, which show
            // either way.
            if (hideNumber) {
                binding.tvLeft.text = "*****"
                binding.tvMiddle.text = "*****"
                binding.tvLeft1.text = "*****"
                binding.tvMiddle1.text = "*****"
            } else {
                binding.tvLeft.text = StringUtil.formatCoinQuantity(item.amountWithType)
                binding.tvMiddle.text = item.interestWithType
                // Second-row values are filled only for pairs, while the second-row titles and
                // masks are written for every row.
                if (item.isPair) {
                    binding.tvLeft1.text = StringUtil.formatCoinQuantity(item.pairAmountWithType)
                    binding.tvMiddle1.text = item.pairInterestWithType
                }
            }
            // Both rows show the same endAt, formatted as yyyy-MM-dd by FormatUtil.
            binding.tvRight.text = FormatUtil.changeLocalTimeStamp("", "yyyy-MM-dd", item.endAt)
            binding.tvRight1.text = FormatUtil.changeLocalTimeStamp("", "yyyy-MM-dd", item.endAt)
        } else {
            // Flexible products clear the duration so a recycled fixed row does not keep its day
            // count.
            binding.tvTop.text = ""
            binding.tvMiddleTitle.text = mContext.getString(R.string.today_purchase)
            binding.tvRightTitle.text = mContext.getString(R.string.waiting_for_the_earnings) + "(" + item.profitCode + ")"
            binding.tvMiddleTitle1.text = mContext.getString(R.string.today_purchase)
            binding.tvRightTitle1.text = mContext.getString(R.string.waiting_for_the_earnings) + "(" + item.pairProfitCode + ")"
            if (hideNumber) {
                binding.tvLeft.text = "*****"
                binding.tvMiddle.text = "*****"
                binding.tvRight.text = "*****"
                binding.tvLeft1.text = "*****"
                binding.tvMiddle1.text = "*****"
                binding.tvRight1.text = "*****"
            } else {
                binding.tvLeft.text = StringUtil.formatCoinQuantity(item.amountWithType)
                // A null todayInvestmentAmount shows as empty text.
                binding.tvMiddle.text = item.todayInvestmentAmount ?: ""
                binding.tvRight.text = item.interestWithType
                if (item.isPair) {
                    binding.tvLeft1.text = StringUtil.formatCoinQuantity(item.pairAmountWithType)
                    binding.tvMiddle1.text = item.pairTodayInvestmentAmount ?: ""
                    binding.tvRight1.text = item.pairInterestWithType
                }
            }

        }

    }

    /**
     * Only updates the flag; rows already on screen keep their text until they are bound again,
     * which the caller must trigger.
     */
    fun setHideNumber(hideNumber: Boolean) {
        this.hideNumber = hideNumber
    }
}
