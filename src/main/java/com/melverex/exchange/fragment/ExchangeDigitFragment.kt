/*
 * Provides the buy-side fiat-to-coin exchange screen on top of the shared exchange fragment logic.
 * The source field holds the fiat amount and the target field holds the coin amount. Each edit is
 * copied into the ExchangeViewModel's observable fields. When the currency pair changes, the
 * fragment resets the balance and re-applies decimal limits and icons for each side, then asks the
 * view model to re-check limits. The base-on hooks record which side, fiat or base, the
 * calculation is anchored to.
 */
package com.melverex.exchange.fragment

import android.widget.TextView
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.DecimalLimitInputFilter
import com.melverex.exchange.basiclib.utils.UrlUtil
import com.melverex.exchange.databinding.FragmentExchangeDigitBinding
import com.melverex.exchange.entity.FiatExchangeRateResp
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.viewmodel.ExchangeViewModel
import com.bumptech.glide.Glide
import com.rengwuxian.materialedittext.MaterialEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ExchangeDigitFragment : AbstractExchangeFragment<FragmentExchangeDigitBinding>() {

    override fun etSource(): MaterialEditText {
        return mBinding.etSource
    }

    override fun etTarget(): MaterialEditText {
        return mBinding.etTarget
    }

    override fun onSourceTextChanged(text: String) {
        (mViewModel as ExchangeViewModel).currencyQuantity.set(text)
    }

    override fun onTargetTextChanged(text: String) {
        super.onTargetTextChanged(text)
        (mViewModel as ExchangeViewModel).digitQuantity.set(text)
    }

    override fun tvConfirm(): TextView {
        return mBinding.tvConfirm
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_exchange_digit
    }

    /**
     * The view model and callback are bound to the layout before the side is set to buy and the
     * fiat limits are requested.
     */
    override fun init() {
        mBinding.viewModel = mViewModel
        mBinding.hook = callback
        (mViewModel as ExchangeViewModel).side.set("buy")
        mViewModel.getFiatCurrencyLimits(mAct, this.bindToLifecycle())
    }

    /**
     * A null rate response leaves the previous rate unchanged; only the buy rate is used, matching
     * the buy side set in init.
     */
    override fun setCurrentRate(rateResp: FiatExchangeRateResp?) {
        if (rateResp != null) {
            (mViewModel as ExchangeViewModel).rate.set(rateResp.buyRate)
        }
    }

    /**
     * Either side may be null, which updates only the other side. The limit check still runs even
     * when both are null.
     */
    override fun onSourceNTargetChanged(source: String?, target: String?) {
        if (source != null) {
            (mViewModel as ExchangeViewModel).currency.set(source)
            (mViewModel as ExchangeViewModel).balance.set("0.0")
            (mViewModel as ExchangeViewModel).balanceString.set("")
            (mViewModel as ExchangeViewModel).digitSource = DigitsUtils.getInstance().getFiatDisigts(source)
            (mViewModel as ExchangeViewModel).sourceCurrency.set(source)
            // The allowed decimal places come from the fiat digit count just stored for the new
            // source currency, so the filter must be rebuilt after digitSource is set.
            etSource().setFilters(DecimalLimitInputFilter(mViewModel?.digitSource!!, 12).inputFilters)
            Glide.with(this).load(UrlUtil.getCoinIconUrl(source)).into(mBinding.ivCurrency)
        }
        if (target != null) {
            (mViewModel as ExchangeViewModel).digitCurrency.set(target)
            (mViewModel as ExchangeViewModel).digitTarget = DigitsUtils.getInstance().getCoinDisigts(target)
            (mViewModel as ExchangeViewModel).targetCurrency.set(target)
            // The target field uses the coin's digit count, which can differ from the fiat side's.
            etTarget().setFilters(DecimalLimitInputFilter(mViewModel?.digitTarget!!, 12).inputFilters)
            Glide.with(this).load(UrlUtil.getCoinIconUrl(target)).into(mBinding.ivCoin)
        }
        mViewModel?.fiatExchangeCheckLimit(mAct, this.bindToLifecycle())
    }

    override fun refreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    /**
     * Anchors the calculation to the fiat side after the shared logic runs.
     */
    override fun updateSourceBaseOn(changeValue: String) {
        super.updateSourceBaseOn(changeValue)
        (mViewModel as ExchangeViewModel).baseOnField.set("fiat")
    }

    /**
     * Anchors the calculation to the base side, the counterpart of updateSourceBaseOn.
     */
    override fun updateTargetBaseOn(changeValue: String) {
        super.updateTargetBaseOn(changeValue)
        (mViewModel as ExchangeViewModel).baseOnField.set("base")
    }

    override fun getExchangeType(): String {
        return "10KMAAXBuy"
    }
}
