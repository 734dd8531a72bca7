/*
 * Loads trade records page by page for the current filter, from the margin endpoint or the spot
 * endpoint, and collects them in an observable list for binding. refresh resets to page 1 and
 * fetches. filter stores new criteria and then calls refresh. getList fetches the page held in the
 * counter. Each successful response fills the list, advances the counter when the page has items,
 * and notifies the listener. Each request captures a generation number, so a response that arrives
 * after a newer refresh is dropped, and errors only notify the listener.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.utils.MaDateUtil
import com.melverex.exchange.entity.SpotOrderTradeItem
import com.melverex.exchange.entity.SpotOrderTradeResp
import com.melverex.exchange.utils.DigitsUtils
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

class SpotTradeRecordViewModel(val listener: UIHook?) : BaseViewModelPro<Any>() {

    interface UIHook {
        fun onDataFetched()

        fun onDataFetchError()
    }

    var symbol: String? = null
    var startDate: String? = null
    var endDate: String? = null
    val historyAllList = ObservableArrayList<SpotOrderTradeItem>()
    /**
     * Next page to request. refresh sets it back to 1, and it advances only when a response
     * carries at least one item, so an empty page leaves it unchanged.
     */
    private var pageHistory = 1
    // Bumped by refresh and filter; a response to an older request is dropped.
    private var requestGeneration = 0
    var isMargin = false

    private var side: String? = null
    /**
     * A value of 0 or below sends no status parameter.
     */
    private var status = 0
    private var category: String? = null

    var callback: UIHook? = null



    fun refresh(context: Context){
        pageHistory = 1
        requestGeneration += 1
        getList(context)
    }

    fun filter(
        context: Context,
        symbol: String?,
        side: String?,
        status: Int,
        category: String,
        startDate: String?,
        endDate: String?
    ){
        this.symbol = symbol
        this.side = side
        this.status = status
        this.category = category
        this.startDate = startDate
        this.endDate = endDate
        refresh(context)
    }

    fun getList(context: Context) {
        fetchTradeDetails(context, pageHistory)
    }


    private fun fetchTradeDetails(context: Context, page: Int) {
        val params = HashMap<String, String>()
        // Captured before the call so that the success handler can compare it with the counter as
        // it stands when the response arrives.
        val generation = requestGeneration
        if(status>0) {
            params["status"] = status.toString()
        }
        if (!TextUtils.isEmpty(symbol)) {
            params["symbol"] = symbol!!
        }
        if (!TextUtils.isEmpty(side)) {
            params["side"] = side!!
        }
        if (!TextUtils.isEmpty(category)) {
            params["orderType"] = category!!
        }
        // Dates are sent only as a pair. If either is empty, the range falls back to one month
        // before today through today, both in yyyy-MM-dd.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)){
            params["startDate"] = startDate!!
            params["endDate"] = endDate!!
        } else {
            params["startDate"] = MaDateUtil.getCurrentDateByOffset("yyyy-MM-dd", Calendar.MONTH, -1)
            params["endDate"] = MaDateUtil.getCurrentDate("yyyy-MM-dd")
        }
        params["pageNo"] = page.toString()
        // Page size is fixed here and does not depend on the filter.
        params["pageSize"] = "20"

        launch(context, object : BaseCoroutinesCallBack<SpotOrderTradeResp>() {

            override suspend fun createRequest(): BaseResponse<SpotOrderTradeResp> {
                // isMargin is read when the request runs, not when the params are built.
                return if (isMargin) {
                    APIKT.service.getMarginTradeRecordAsync(params).await()
                } else {
                    APIKT.service.getSpotTradeRecordAsync(params).await()
                }
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<SpotOrderTradeResp>) -> Unit {
                return { _, _, data ->
                    data.data?.let {
                        // A stale response is dropped without calling the listener, and a null
                        // data payload also skips handleResponse.
                        if (generation == requestGeneration) handleResponse(page, it)
                    }
                }
            }

            override fun error(): (code: Int, Msg: String, e: Throwable) -> Unit {
                return { code, Msg, e ->
                    listener?.onDataFetchError()
                }
            }

            override fun showProgress(): Boolean {
                return false
            }
        })
    }

    private fun handleResponse(page: Int, data: com.melverex.exchange.entity.SpotOrderTradeResp?) {
        // Page 1 replaces the list contents. Any later page appends to them.
        if (page == 1) {
            historyAllList.clear()
        }
        data?.let {
            val list = it.list
            if (list != null && list.isNotEmpty()) {
                for (items in list) {
                    // Digits are looked up by base and quote joined with no separator, so base BTC
                    // and quote USDT give the key BTCUSDT.
                    items.priceDigit = DigitsUtils.getInstance().getPriceDigits(items.baseCurrency + items.quoteCurrency)
                    items.qtyDigit = DigitsUtils.getInstance().getStepDigits(items.baseCurrency + items.quoteCurrency)
                    historyAllList.add(items)
                }
                pageHistory++
            }
        }
        // Called even when the page was empty, so the UI is notified after every accepted
        // response.
        listener?.onDataFetched()
    }
}
