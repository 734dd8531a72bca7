/*
 * Requests coin details and shows the first coin's withdrawal fee, formatted to digitWithdraw with
 * trailing zeros and dot removed. No progress indicator is shown, but success still clears the
 * view model's loading and empty flags.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.WalletCoins
import com.evleza.klinelib.util.DoubleUtil
import kotlinx.coroutines.CoroutineScope

/**

description: 请求币种详情，更新提币手续费

 */
internal class GetCurrencyDetailCallBack(private val params: HashMap<String, String>, private val viewModel: WalletWithdrawViewModel) : BaseCoroutinesCallBack<WalletCoins>() {
    override suspend fun createRequest(): BaseResponse<WalletCoins> {

        return APIKT.getService().getCoinsAsync(params).await()

    }

    override fun showProgress(): Boolean? {
        return false
    }

    override fun success(): (suspend (ctx: Context, scope: CoroutineScope, response: BaseResponse<WalletCoins>) -> Unit)? {
        return { _, _, response ->
            viewModel.isShowLoading.set(false)
            viewModel.isAllEmpty.set(false)

            // Only the first coin is used. An empty list or null data leaves mFeeValue unchanged,
            // and a null formatted result shows "--".
            response.data?.coins?.firstOrNull()?.let {
                viewModel.mFeeValue.set(DoubleUtil.subZeroAndDot(DoubleUtil.format2Digits(it.withdrawFee, viewModel.digitWithdraw))
                        ?: "--")

            }

        }
    }
}
