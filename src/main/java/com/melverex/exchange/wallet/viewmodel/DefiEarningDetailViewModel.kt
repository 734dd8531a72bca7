/*
 * Loads one page of DeFi earnings records for a list screen that the UIHook drives. Each fetchData
 * call copies the paging and filter fields into a new request map, and the type field picks the
 * flexible or the fixed endpoint. The result or an error goes back through the hook, which ends
 * the refresh or load-more indicator. Callers set page and the filters before they call fetchData.
 */
package com.melverex.exchange.wallet.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.DefiEarnings
import com.melverex.exchange.entity.DefiEarningsDetailResp
import com.melverex.exchange.interfaces.IHookPro
import kotlinx.coroutines.CoroutineScope

class DefiEarningDetailViewModel(
) : BaseViewModelPro<DefiEarningDetailViewModel.UIHook>() {

    companion object {
        const val ALREADY_PAY = "AlreadyPay"
        const val TO_BE_PAID = "ToBePaid"
    }

    /**
     * Zero marks a fresh refresh, and any other value is treated as a load-more page when the
     * response arrives.
     */
    var page = 0
    val isEmpty = ObservableBoolean(false)
    var limit = "20"
    var currencyCode = ""
    var status = ""
    /**
     * This is never sent as a parameter. Only the exact string "flexible" selects the flexible
     * endpoint, and every other value, including an empty string, goes to the fixed endpoint.
     */
    var type = "fix"
    var startDate = ""
    var endDate = ""

    interface UIHook : IHookPro {
        fun updateList(page: Int, list: List<DefiEarnings>)
        fun showFilterDialog()
    }

    fun fetchData(
        context: Context,
        showProgress: Boolean
    ) {
        // The field values are read once here, so later changes to the filters do not alter a
        // request that is already built.
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["limit"] = limit
        params["status"] = status
        params["currencyCode"] = currencyCode
        params["startTime"] = startDate
        params["endTime"] = endDate
        params["sourceType"] = "Defi"
        launch(this, context,
            object : BaseCoroutinesCallBack<DefiEarningsDetailResp>() {
                override fun success(): suspend (Context,
                                                 CoroutineScope,
                                                 BaseResponse<DefiEarningsDetailResp>) -> Unit = { _: Context,
                                                                                                    _: CoroutineScope, data: BaseResponse<DefiEarningsDetailResp> ->
                    if (page == 0) {
                        // For example, page 0 ends the refresh indicator, while page 2 ends
                        // load-more instead. A missing list is passed on as an empty one.
                        mHook?.finishRefresh()
                    } else {
                        mHook?.finishLoadMore()
                    }
                    mHook?.updateList(page , data.data?.list ?: ArrayList())
                }
                override suspend fun createRequest(): BaseResponse<DefiEarningsDetailResp> {
                    return if ("flexible" == type) {
                        APIKT.service.getFlexDetailAsync(params).await()
                    } else {
                        APIKT.service.getFixDetailAsync(params).await()
                    }
                }
                override fun showProgress() = showProgress
                // The caller's mode is not checked here, so both indicators are stopped before the
                // base class's error handler is returned.
                override fun error(): ((code: Int, errorString: String, throwable: Throwable) -> Unit)? {
                    mHook?.finishRefresh()
                    mHook?.finishLoadMore()
                    return super.error()
                }
            })
    }


    fun showFilterDialog() {
        mHook?.showFilterDialog()
    }
}
