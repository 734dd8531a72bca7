/*
 * Fetches the withdrawal limits for one currency. It writes the maximum limit and the available
 * balance into the view model's observable fields, formatted to the view model's withdrawal digit
 * count.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.WithdrawLimitResp
import com.evleza.klinelib.util.DoubleUtil
import kotlinx.coroutines.CoroutineScope

/**

description: 提币显示限额

 */
class FetchWithdrawLimitCallBack(
    private val cur: String?,
    private val viewModel: WalletWithdrawViewModel,
    private val isShowLoading: Boolean?
) : BaseCoroutinesCallBack<WithdrawLimitResp>() {
    override fun showProgress(): Boolean? {
        return isShowLoading
    }

    override suspend fun createRequest(): BaseResponse<WithdrawLimitResp> {

        // A null currency is sent as an empty string; the request is not skipped.
        return APIKT.getService().getWithdrawLimitAsync(cur ?: "").await()

    }

    override fun success(): (suspend (ctx: Context, scope: CoroutineScope, response: BaseResponse<WithdrawLimitResp>) -> Unit)? {
        return { _, _, response ->
            val withdrawLimitResp = response.data
            // Both values are formatted with digitWithdraw, so it must already match the current
            // currency when this response arrives. Null data keeps the previous values on screen.
            withdrawLimitResp?.let { withdrawLimitResp ->
                // 最大限额
                viewModel.mLimitWithdraw.set(DoubleUtil.format2Digits(withdrawLimitResp.maxLimit, viewModel.digitWithdraw))
                // 余额
                viewModel.mAvailableWithdraw.set(DoubleUtil.format2Digits(withdrawLimitResp.balanceLimit, viewModel.digitWithdraw))

            }
        }
    }
}
