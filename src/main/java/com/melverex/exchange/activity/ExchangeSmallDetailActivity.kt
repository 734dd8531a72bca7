/*
 * Shows the detail of one small-amount conversion, identified by serialId, with code and totalQty
 * filled in from the launch extras. initBase hands this activity to the view model as its hook and
 * starts the first load. The list adapter shares the view model's smallDetailList, so the
 * onReqSuccess callback only needs to stop the refresh spinner and redraw the list.
 * Pull-to-refresh and both reload actions of the empty/error view call the same refresh.
 */
package com.melverex.exchange.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.ActivityExchangeSmallDetailBinding
import com.melverex.exchange.databinding.ItemExchangeSmallDetailBinding
import com.melverex.exchange.entity.Coins
import com.melverex.exchange.ui.EmptyErrorLayout
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.viewmodel.ExchangeSmallDetailViewModel
import com.evleza.klinelib.util.DoubleUtil
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter

/**
 * 小额转换详情页面
 */
class ExchangeSmallDetailActivity :
    BaseMVVMProActivity<ActivityExchangeSmallDetailBinding, ExchangeSmallDetailViewModel>(),
    ExchangeSmallDetailViewModel.ExchangeSmallDetailHook {

    /**
     * This adapter is created after the first load has started, so a callback that arrives before
     * it exists skips the list redraw through the null-safe call.
     */
    private var mAdapter: BaseBindingAdapter<Coins, ItemExchangeSmallDetailBinding>? = null

    /**
     * These three fields are filled from Intent extras by the generated injector. Each starts as
     * "" when the extra is absent.
     */
    @JvmField
    var serialId = ""

    @JvmField
    var totalQty = ""

    @JvmField
    var code = ""

    override fun initBase() {
        StatusBarUtil.setStatusBarColor(
            this,
            AAXTheme.getColor(this, R.attr.base_wallet_ex_header_bg_color)
        )
        mViewModelPro?.setmHook(this)
        // Passes the coin code to the view model before the first loadSmallDetail call.
        mViewModelPro?.exchangeCoin?.set(code)
        mBindingPro?.uiHook = this
        refresh()
        initRecyclerView()
        // With code "USDT" the header reads the localized exchange_total text followed by
        // "(USDT)".
        mBindingPro?.tvExchangeTotal?.text =
            String.format(getString(R.string.exchange_total) + "(%s)", code)
        // The total is formatted to the number of digits DigitsUtils gives for code, then passed
        // through StringUtil.subZeroAndDot.
        mBindingPro?.tvAab?.text = StringUtil.subZeroAndDot(
            DoubleUtil.format2Digits(
                totalQty,
                DigitsUtils.getInstance().getCoinDisigts(code)
            )
        )
        mBindingPro?.refreshLayout?.setOnRefreshListener { refresh() }
        mBindingPro?.eelView?.setEmptyErrorListener(object :
            EmptyErrorLayout.EmptyErrorListener {
            override fun onNetReload() {
                refresh()
            }

            override fun onReloadClick() {
                refresh()
            }
        })
    }

    private fun initRecyclerView() {
        // The adapter holds the view model's list itself rather than a copy, so rows change only
        // after notifyDataSetChanged.
        mAdapter = BaseBindingAdapter(this, mViewModelPro?.smallDetailList, R.layout.item_exchange_small_detail)
        mBindingPro?.recyclerView?.adapter = mAdapter
    }

    private fun refresh() {
        // Each load asks only for serialId. Refreshing reloads the same record.
        mViewModelPro?.loadSmallDetail(this, serialId)
    }

    override fun onReqSuccess() {
        mBindingPro?.refreshLayout?.finishRefresh()
        mAdapter?.notifyDataSetChanged()
    }

    override fun onReqFailure() {
        mBindingPro?.refreshLayout?.finishRefresh()
    }

    override fun goBack() {

    }

    override fun viewModelPro(): Class<ExchangeSmallDetailViewModel> {
        return ExchangeSmallDetailViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_exchange_small_detail
    }
}
