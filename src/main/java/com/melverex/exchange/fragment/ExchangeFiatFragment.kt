/*
 * Drives the sell side of a crypto-to-fiat exchange screen on top of AbstractExchangeFragment,
 * which calls back into these overrides. init binds the shared view model, marks the side as
 * "sell" and requests fiat currency limits. Typed amounts are copied into digitQuantity or
 * currencyQuantity, and baseOnField records which box the user edited last. When the source or
 * target currency changes, the matching precision, input filters and icon are reset, and a limit
 * check is requested afterwards.
 */
package com.melverex.exchange.fragment

import android.widget.TextView
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.DecimalLimitInputFilter
import com.melverex.exchange.basiclib.utils.UrlUtil
import com.melverex.exchange.databinding.FragmentExchangeFiatBinding
import com.melverex.exchange.entity.FiatExchangeRateResp
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.viewmodel.ExchangeViewModel
import com.bumptech.glide.Glide
import com.rengwuxian.materialedittext.MaterialEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ExchangeFiatFragment : AbstractExchangeFragment<FragmentExchangeFiatBinding>() {
    override fun getExchangeType() = "10KMAAXSell"

    override fun setLayoutId(): Int {
        return R.layout.fragment_exchange_fiat
    }

    override fun etSource(): MaterialEditText {
        return mBinding.etSource
    }

    override fun etTarget(): MaterialEditText {
        return mBinding.etTarget
    }

    /**
     * The base class handles the text first, then the raw text becomes the coin quantity in the
     * view model.
     */
    override fun onSourceTextChanged(text: String) {
        super.onSourceTextChanged(text)
        mViewModel.digitQuantity.set(text)
    }

    override fun onTargetTextChanged(text: String) {
        mViewModel.currencyQuantity.set(text)
    }

    override fun tvConfirm(): TextView {
        return mBinding.tvConfirm
    }

    override fun init() {
        mBinding.viewModel = mViewModel
        mBinding.hook = callback
        mViewModel.side.set("sell")
        mViewModel.getFiatCurrencyLimits(mAct, bindToLifecycle())
    }

    /**
     * A null response leaves the previously shown rate in place; otherwise only sellRate is used,
     * matching the "sell" side set in init.
     */
    override fun setCurrentRate(rateResp: FiatExchangeRateResp?) {
        rateResp?.let { rate ->
            mViewModel.rate.set(rate.sellRate)
        }

    }

    /**
     * Either argument may be null and only the non-null side is reset, but fiatExchangeCheckLimit
     * runs in every case so limits follow the current pair.
     */
    override fun onSourceNTargetChanged(source: String?, target: String?) {
        source?.let {
            mViewModel.digitCurrency.set(it)
            // Switching the coin clears the shown balance and its text, since they belonged to the
            // previous coin.
            mViewModel.balance.set("0.0")
            mViewModel.balanceString.set("")
            mViewModel.digitSource = (DigitsUtils.getInstance().getCoinDisigts(it))
            mViewModel.sourceCurrency.set(it)
            // Input filters are rebuilt from the digit count just looked up, so the box is limited
            // by the new coin's precision instead of the old one's.
            etSource().filters = DecimalLimitInputFilter(mViewModel?.digitSource!!, 12).inputFilters
            Glide.with(this)
                .load(UrlUtil.getCoinIconUrl(source))
                .into(mBinding.ivCoin)
        }

        target?.let {
            mViewModel.currency.set(it)
            mViewModel.digitTarget = (DigitsUtils.getInstance().getFiatDisigts(it))
            mViewModel.targetCurrency.set(it)
            etTarget().filters = DecimalLimitInputFilter(mViewModel?.digitTarget!!, 12).inputFilters
            Glide.with(this)
                .load(UrlUtil.getCoinIconUrl(target))
                .into(mBinding.ivCurrency)
        }

        mViewModel?.fiatExchangeCheckLimit(mAct, bindToLifecycle())
    }

    override fun refreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    /**
     * Tags the coin box as the one driving the calculation with "base"; updateTargetBaseOn uses
     * "fiat" for the other box.
     */
    override fun updateSourceBaseOn(changeValue: String) {
        super.updateSourceBaseOn(changeValue)
        mViewModel?.baseOnField?.set("base")
    }

    override fun updateTargetBaseOn(changeValue: String) {
        super.updateTargetBaseOn(changeValue)
        mViewModel.baseOnField.set("fiat")
    }
}
