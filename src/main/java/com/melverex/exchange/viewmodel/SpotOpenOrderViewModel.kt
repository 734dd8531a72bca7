/*
 * Loads and holds the open-order list for a spot or margin screen, page by page. filter stores the
 * search criteria and calls refresh, which resets the page counter to 1 and requests that page.
 * isMargin chooses between the margin and spot endpoints for both loading and cancelling. Each
 * successful page goes to handleOrderInformation, which sets the digit settings for each order,
 * merges the orders into openAllList, advances pageOpen, updates the count text and close-button
 * visibility, and then notifies the UIHook. Cancelling one order or all orders refreshes the list
 * 500 ms after success, and dealResult patches the list from single-order updates.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseMvvmFragment
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.Order
import com.melverex.exchange.entity.OrderInfo
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.ExceptionHandle
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.toast.SnackbarUtils
import kotlinx.coroutines.CoroutineScope

class SpotOpenOrderViewModel(var callback: UIHook) : BaseViewModelPro<Any>() {
    var isMargin = false
    val openAllList = ObservableArrayList<OrderInfo>()
    /**
     * Starts INVISIBLE and becomes GONE or VISIBLE only once a page has been handled.
     */
    val closeBtnVisible: ObservableInt = ObservableInt(View.INVISIBLE)
    private var symbol: String? = null
    private var side: String? = null
    private var status = 0
    private var category: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * The next page number to request. Only a non-empty page advances it, and resetPage, refresh
     * and any page-1 result set it back to 1.
     */
    private var pageOpen = 1
    val openCount: ObservableField<String> = ObservableField("")

    /**
     * Both methods receive the page that was requested, whether the request succeeded or failed.
     */
    interface UIHook {
        fun onDataFetched(page: Int)
        fun onDataFetchedFailed(page: Int)
    }

    fun resetPage() {
        pageOpen = 1
    }

    @Synchronized
    fun getOrderList(fragment: BaseMvvmFragment<*, *>) {
        // Uses the stored counter, so repeated calls load successive pages. For example, after
        // pages 1 and 2 each returned orders, pageOpen is 3.
        getOrderList(fragment, pageOpen)
    }

    private fun getOrderList(fragment: BaseMvvmFragment<*, *>, page: Int) {
        getOrderList(fragment,
            page,
            symbol,
            side,
            status,
            startDate,
            endDate)
    }

    @Synchronized
    private fun getOrderList(
        fragment: BaseMvvmFragment<*, *>,
        page: Int,
        symbol: String?,
        side: String?,
        status: Int,
        startDate: String?,
        endDate: String?,
    ) {
        val map: MutableMap<String, String> = HashMap()
        // The pageNo sent to the server is read from the pageOpen field. The page parameter is
        // only passed on to the success and error handlers.
        map["pageNo"] = pageOpen.toString() + ""
        map["searchType"] = "0"
        // Null or empty filters are left out of the query. Status is added only when it is
        // positive, so a status of 0 adds no status key.
        if (!TextUtils.isEmpty(symbol)) map["symbol"] = symbol!!
        if (!TextUtils.isEmpty(side)) map["side"] = side!!
        if (status > 0) {
            map["status"] = status.toString() + ""
        }
        if (!TextUtils.isEmpty(startDate)) map["startDate"] = startDate!!
        // Unlike the other filters, category is read from the field that filter sets, not from a
        // parameter.
        if (!TextUtils.isEmpty(category)) map["orderType"] = category!!
        if (!TextUtils.isEmpty(endDate)) map["endDate"] = endDate!!
        launch(this, fragment.requireContext(), object : BaseCoroutinesCallBack<Order>() {
            override suspend fun createRequest(): BaseResponse<Order> {
                return if (isMargin)
                    APIKT.service.getMarginOrdersAsync(map).await()
                else
                    APIKT.service.getSpotOrdersAsync(map).await()
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<Order>) -> Unit =
                { _: Context, _: CoroutineScope, response: BaseResponse<Order> ->
                    response.data?.apply {
                        handleOrderInformation(page, this)
                    }
                    Unit
                }

            override fun error(): (Int, String, Throwable) -> Unit = { _, _, _ ->
                callback.onDataFetchedFailed(page)
            }
            // List loads run without a progress indicator.
            override fun showProgress(): Boolean = false
        })
    }

    @Synchronized
    private fun handleOrderInformation(page: Int, order: Order) {
        // A page-1 result replaces the list, and any later page appends to it.
        if (page == 1) {
            openAllList.clear()
            pageOpen = 1
        }
        val list = order.list

        for (info in list) {
            // Digits are looked up by joining the base and quote currency, e.g. base "BTC" and
            // quote "USDT" give "BTCUSDT".
            info.priceDigits = DigitsUtils.getInstance()
                .getPriceDigits(info.baseCurrency + info.quoteCurrency)
            info.qtyDigits = DigitsUtils.getInstance()
                .getStepDigits(info.baseCurrency + info.quoteCurrency)
        }
        // An empty page leaves pageOpen unchanged, so the next load asks for the same page again.
        if (list.isNotEmpty()) {
            openAllList.addAll(list)
            pageOpen++
        }
        // A total of 0 shows nothing, and a total of 12 shows "(12)".
        openCount.set(
            when (order.total) {
                0 -> ""
                else ->  String.format("(%s)", order.total)
            }
        )
        callback.onDataFetched(page)
        // Set after the UIHook is notified. The button is hidden with GONE when no orders remain.
        closeBtnVisible.set(if (openAllList.isEmpty()) View.GONE else View.VISIBLE)
    }

    fun refresh(fragment: BaseMvvmFragment<*, *>) {
        pageOpen = 1
        getOrderList(fragment, pageOpen)
    }

    /**
     * Stores all six criteria so that later paging calls reuse them, then reloads from page 1.
     */
    fun filter(
        fragment: BaseMvvmFragment<*, *>,
        symbol: String?,
        side: String?,
        status: Int,
        category: String?,
        startDate: String?,
        endDate: String?,
    ) {
        this.symbol = symbol
        this.side = side
        this.status = status
        this.category = category
        this.startDate = startDate
        this.endDate = endDate
        refresh(fragment)
    }

    fun cancelAllOpenOrder(fragment: BaseMvvmFragment<*, *>) {
        launch(this, fragment.requireContext(), object : BaseCoroutinesCallBack<Any>() {
            override suspend fun createRequest(): BaseResponse<Any> {
                return if (isMargin)
                    APIKT.service.cancelMarginAllOrderAsync().await()
                else
                    APIKT.service.cancelSpotAllOrderAsync().await()
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<Any>) -> Unit =
                { _: Context, _: CoroutineScope, _: BaseResponse<Any> ->
                    showSnackBar(R.string.order_manager_cancleed)
                    fragment.getmBinding().root.postDelayed({ refresh(fragment) }, 500)
                }
            // The cancel-all request cannot be cancelled once it has started.
            override fun cancelable(): Boolean = false
        })
    }

    fun cancelOrder(fragment: BaseMvvmFragment<*, *>, data: OrderInfo) {
        launch(this, fragment.requireContext(), object : BaseCoroutinesCallBack<Any>() {
            override suspend fun createRequest(): BaseResponse<Any> {
                return if (isMargin) {
                    APIKT.service.cancelMarginOrderAsync(data.clientOrderNo).await()
                } else
                    APIKT.service.cancelSpotOrderAsync(data.clientOrderNo).await()
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<Any>) -> Unit =
                { _: Context, _: CoroutineScope, _: BaseResponse<Any> ->
                    fragment.showShortToast(fragment.getString(R.string.order_manager_cancleed))
                    SensorsDataManager.spotClosingSubmission(true)
                    fragment.getmBinding().root.postDelayed({ refresh(fragment) }, 500)
                }

            override fun error(): (Int, String, Throwable) -> Unit = { _, _, e ->
                val errorInfo = ExceptionHandle.handleException(e)
                SnackbarUtils.showSnackbar(errorInfo.message)
                SensorsDataManager.spotClosingSubmission(false)
            }
        })

    }

    // Updates a known order in place, drops it once its status reaches 3, or prepends an unknown open one
    fun dealResult(orderInfo: OrderInfo) {
        // The size is read once. Every match breaks out of the loop right after replacing or
        // removing, so a removal never shifts an index the loop still visits. An unknown order
        // whose status is 3 or higher is ignored.
        val size = openAllList.size
        var ifAdd = true
        for (i in 0 until size) {
            if (orderInfo.orderNo == openAllList[i].orderNo) {
                ifAdd = false
                if (orderInfo.status < 3) {
                    openAllList[i] = orderInfo
                } else {
                    openAllList.removeAt(i)
                }
                break
            }
        }
        if (ifAdd && orderInfo.status < 3) {
            openAllList.add(0, orderInfo)
        }
    }
}
