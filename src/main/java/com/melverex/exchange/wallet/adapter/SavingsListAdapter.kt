/*
 * Binds each FinanceEntity into a savings list row showing one currency, its reference annual
 * rate, an optional fixed-rate coupon bonus and product-specific columns. onBindViewHolder runs
 * the base bind first and loads the coin icon with Glide. It then uses isFix to pick a fixed-term
 * layout (duration, expected interest, expiry date) or a flexible layout (amount and interest
 * only). The hideNumber flag is read at construction, changed by setHideNumber, and masks amounts
 * on every later bind.
 */
package com.melverex.exchange.wallet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.UrlUtil
import com.melverex.exchange.databinding.ItemWalletSavingsListBinding
import com.melverex.exchange.utils.FormatUtil
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.wallet.WalletBindingUtil
import com.melverex.exchange.wallet.entity.FinanceEntity
import com.bumptech.glide.Glide
import com.evleza.klinelib.util.DoubleUtil
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH

@SuppressLint("SetTextI18n")
class SavingsListAdapter(
    mContext: Context?,
    mDatas: MutableList<*>,
    var layoutId: Int = R.layout.item_wallet_savings_list
) : BaseBindingAdapter<FinanceEntity, ItemWalletSavingsListBinding>(mContext, mDatas, layoutId) {

    private var hideNumber = CommonMK.decodeBoolean("hideBalances")

    override fun onBindViewHolder(holder: BaseBindingVH<ItemWalletSavingsListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null entry, or a holder without a binding, skips all row-specific binding.
        val item = mDatas[position] ?: return
        val binding: ItemWalletSavingsListBinding = holder.binding ?: return

        Glide
            .with(mContext)
            .load(UrlUtil.getCoinIconUrl(item.currencyCode))
            .into(binding.ivIcon)

        binding.tvName.text = item.currencyCode
        // As in the list rows elsewhere, the rate comes from binding.data, which the base bind
        // must already have set.
        binding.tvTopLeft.text = mContext.getString(R.string.reference_annualization) + ":" + WalletBindingUtil.getInterestRate(binding.data)

        // A missing coupon, value or rate counts as 0.0, which hides the bonus label. The rate is
        // a fraction: 0.015 becomes 1.5 before two-digit formatting, and then a % sign is
        // appended.
        if ((item.addFixRateCouponInfo?.value?.rate ?: 0.0) > 0) {
            binding.tvTopLeft2.visibility = View.VISIBLE
            binding.tvTopLeft2.text = XmlBindingUtils.getSignNumber1(
                DoubleUtil.format2Digits(
                    (item.addFixRateCouponInfo?.value?.rate ?: 0.0) * 100,
                    2
                )
            ) + "%"

        }else{
            binding.tvTopLeft2.visibility = View.GONE
        }

        if (item.isFix) {
            // Fixed products backed by fundFixedExperienceInfo label the amount as an experience
            // bonus instead of a total amount.
            binding.tvLeftTitle.text = mContext.getString(if (item.fundFixedExperienceInfo != null) R.string.experience_bonus_amount else R.string.red_packet_total_amount)
            binding.tvTop.text = item.day.toString() + mContext.getString(R.string.day)
            binding.tvRightTitle.text = mContext.getString(R.string.expiry_date)
            // The expiry date is set outside the mask, so it stays visible when balances are
            // hidden.
            binding.tvRight.text = FormatUtil.changeLocalTimeStamp("", "yyyy-MM-dd", item.endAt)
            // The middle column is made visible again because a recycled flexible row may have
            // hidden it.
            binding.tvMiddleTitle.visibility = View.VISIBLE
            binding.tvMiddle.visibility = View.VISIBLE
            if (hideNumber) {
                binding.tvLeft.text = "*****"
                binding.tvMiddle.text = "*****"
            } else {
                binding.tvLeft.text = StringUtil.formatCoinQuantity(item.amountWithType)
                binding.tvMiddle.text = item.interestWithType
            }
        } else {
            binding.tvLeftTitle.text = mContext.getString(R.string.red_packet_total_amount)
            binding.tvTop.text = ""
            // Flexible products put interest in the right column, so the mask below covers tvRight
            // instead of tvMiddle.
            binding.tvRightTitle.text = mContext.getString(R.string.wallet_savings_interest)
            binding.tvMiddleTitle.visibility = View.GONE
            binding.tvMiddle.visibility = View.GONE
            if (hideNumber) {
                binding.tvLeft.text = "*****"
                binding.tvRight.text = "*****"
            } else {
                binding.tvLeft.text = StringUtil.formatCoinQuantity(item.amountWithType)
                binding.tvRight.text = item.interestWithType
            }
        }

    }

    /**
     * Takes effect on the next bind only; nothing here refreshes rows already on screen.
     */
    fun setHideNumber(hideNumber: Boolean) {
        this.hideNumber = hideNumber
    }
}
