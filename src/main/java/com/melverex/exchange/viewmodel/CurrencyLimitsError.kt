/*
 * Runs when the currency-list request fails. It clears the loading flag and falls back to the coin
 * list cached in BizMk, marking the screen empty only when no cache exists.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import com.melverex.exchange.utils.BizMk

/**
 * 请求失败时回退到缓存的币种列表
 */
class CurrencyLimitsError(private val viewModel: WalletWithdrawViewModel, private val ctx: Context) : Function3<Int, String?, Throwable?, Unit> {
    override fun invoke(code: Int, errmsg: String?, throwable: Throwable?) {

        viewModel.isShowLoading.set(false)
        BizMk.getInstance().walletCoins?.let {
            viewModel.isAllEmpty.set(false)
            viewModel.successCurrency(ctx, it)

        } ?: run {
            viewModel.isAllEmpty.set(true)
        }
    }
}
