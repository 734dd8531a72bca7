/*
 * Fetches one page of fiat trade orders, filtered by side, status and date range, for a page
 * number the caller sets. Without a local login it only ends the refresh indicator. The filters go
 * into a string map for APIKT's trade-list call. On success it ends refresh when page is 0 and
 * load-more otherwise, then passes the list, or an empty list when data or list is null, to
 * updateList. On error it ends both and then runs the default error handling.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.FiatTrade
import com.melverex.exchange.entity.FiatTradeResp
import com.melverex.exchange.interfaces.IHookPro
import com.melverex.exchange.utils.AccountMk
import kotlinx.coroutines.CoroutineScope

class BuySellOrdersViewModel : BaseViewModelPro<BuySellOrdersViewModel.UIHook>() {
    /**
     * Never changed here; the caller sets it before each fetch, and 0 is treated as a refresh.
     */
    var page = 0
    val isEmpty = ObservableBoolean(false)
    var side = ""
    var status = ""
    var startDate = ""
    var endDate = ""

    fun fetchData(fragment: Fragment, showProgress: Boolean) {
        if (!AccountMk.getInstance().isLocalLogin()) {
            mHook?.finishRefresh()
            return
        }
        val map = HashMap<String, String>()
        // Every filter is sent as a string, and empty filters are still included as keys with
        // empty values.
        map["page"] = "" + page
        map["side"] = side
        map["tabStatus"] = status
        map["startDate"] = startDate
        map["endDate"] = endDate
        launch(fragment, object : BaseCoroutinesCallBack<FiatTradeResp>() {
            override suspend fun createRequest() = APIKT.service.getFiatTradeListAsync(map).await()

            // Both indicators are finished because the error path does not check page to know
            // which one was started.
            override fun error() = run {
                mHook?.finishRefresh()
                mHook?.finishLoadMore()
                super.error()
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<FiatTradeResp>) -> Unit = { context: Context, scope: CoroutineScope, it: BaseResponse<FiatTradeResp> ->
                if (page == 0) {
                    mHook?.finishRefresh()
                } else {
                    mHook?.finishLoadMore()
                }
                mHook?.updateList(page, it.data?.list ?: ArrayList())
            }

            override fun showProgress() = showProgress
        })
    }

    interface UIHook : IHookPro {
        fun onReloadClick()
        /**
         * Receives the page number with the list so the UI can replace its list on page 0 or add
         * to it otherwise.
         */
        fun updateList(page: Int, list: List<FiatTrade>)
        fun onNetReload()
    }
}
