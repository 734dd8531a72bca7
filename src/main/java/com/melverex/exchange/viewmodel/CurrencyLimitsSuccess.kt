/*
 * Runs when the currency-list request succeeds. It clears the loading and empty flags, caches the
 * coins in BizMk for CurrencyLimitsError to fall back on, then passes them to the view model.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.WalletCoins
import com.melverex.exchange.utils.BizMk
import kotlinx.coroutines.CoroutineScope

class CurrencyLimitsSuccess(
    private val viewModel: WalletWithdrawViewModel,
    private val ctx: Context
) : (suspend (Context, CoroutineScope, BaseResponse<WalletCoins>) -> Unit) {
    override suspend fun invoke(context: Context, scope: CoroutineScope, response: BaseResponse<WalletCoins>) {

        viewModel.isShowLoading.set(false)
        viewModel.isAllEmpty.set(false)

        // The empty flag is already cleared, so null data leaves the screen non-empty but
        // unfilled.
        response.data?.let {
            BizMk.getInstance().saveWalletCoins(it)
            viewModel.successCurrency(ctx, it)
        }
    }
}
