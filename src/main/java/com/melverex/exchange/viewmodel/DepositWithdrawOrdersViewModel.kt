/*
 * Loads one page of the user's fiat deposit and withdrawal records and hands it to the UI hook.
 * Callers set page, side, status and the date range through the public fields, then call
 * fetchData. The value of page decides whether the result ends a pull-to-refresh or a load-more.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.FiatTransfer
import com.melverex.exchange.entity.FiatTransfersResp
import com.melverex.exchange.interfaces.IHookPro
import com.melverex.exchange.utils.AccountMk
import kotlinx.coroutines.CoroutineScope

class DepositWithdrawOrdersViewModel :
    BaseViewModelPro<DepositWithdrawOrdersViewModel.UIHook>() {

    interface UIHook: IHookPro{
        fun updateList(page: Int, list: List<FiatTransfer>)
    }

    /**
     * The page number is sent as-is. Whoever calls fetchData advances it for load-more and resets
     * it to 0 to refresh.
     */
    var page = 0
    var side = "*"
    var status = "*"
    var startDate = ""
    var endDate = ""

    fun fetchData(fragment: Fragment, showProgress: Boolean) {

        // Without a local login no request is made, and only the refresh indicator is stopped.
        if (!AccountMk.getInstance().isLocalLogin) {
            mHook?.finishRefresh()
            return
        }

        // Every filter is sent on every call, including empty dates.
        val map = HashMap<String, String>().apply {
            put("page", "$page")
            put("type", side)
            put("clientStatus", status)
            put("startTime", startDate)
            put("endTime", endDate)
        }

        launch(fragment, object : BaseCoroutinesCallBack<FiatTransfersResp>() {

            override fun showProgress() = showProgress

            override suspend fun createRequest(): BaseResponse<FiatTransfersResp> {
                return APIKT.service.getFiatTransfersAsync(map).await()
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<FiatTransfersResp>) -> Unit =
                { c, s, t ->

                    when (page) {
                        // Page 0 ends the refresh and any other page ends load-more. A missing
                        // list is passed on as an empty one, so updateList always receives a list.
                        0 -> mHook?.finishRefresh()
                        else -> mHook?.finishLoadMore()
                    }
                    mHook?.updateList(page, t.data?.fiatTransfers ?: ArrayList())
                }

            // Stops both indicators because it does not check which one is running, then returns
            // the inherited error handler.
            override fun error(): ((Int, String, Throwable) -> Unit)? {

                mHook?.finishRefresh()
                mHook?.finishLoadMore()

                return super.error()
            }
        })
    }
}
