/*
 * Loads one exchange order by its client order number and then pages through its trade fills, for
 * either a futures order (type 0) or a spot order (type 1). fetchOrderInfo stores the loaded order
 * in futureOrder or spotOrder, resets page to 1 and chains into fetchTradeDetails, which reads
 * that stored order back and requests 20 fills per page. Both methods share the page counter: it
 * is reset only when an order loads and advanced only after a non-empty page. Each result goes to
 * the listener flagged as the first page when page is 1, and failures reach the listener's
 * onRequestError.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.exchange.activity.OrdersDetailActivity
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.FutureOrder
import com.melverex.exchange.entity.FutureOrderData
import com.melverex.exchange.entity.FutureOrderTradeResp
import com.melverex.exchange.entity.Order
import com.melverex.exchange.entity.OrderInfo
import com.melverex.exchange.entity.OrderTradeDetailItem
import com.melverex.exchange.entity.SpotOrderTradeResp
import com.melverex.exchange.utils.DigitsUtils
import com.evleza.klinelib.util.DoubleUtil
import kotlinx.coroutines.CoroutineScope

class OrderDetailViewModel : BaseViewModelPro<Any?>() {
    /**
     * Selects the branch in fetchOrderInfo and fetchTradeDetails: 0 is futures and 1 is spot; any
     * other value makes both methods do nothing.
     */
    var type: Int = 0
    /**
     * Read only on the spot branch, where it switches both the order request and the trade-record
     * request to the margin endpoints at the moment each request runs.
     */
    var isMargin = false
    var createTime:String = ""
    /**
     * Both order holders start with empty objects rather than null, so fetchTradeDetails proceeds
     * even before an order has been loaded, using those defaults.
     */
    val futureOrder = ObservableField(FutureOrder())
    val spotOrder = ObservableField<OrderInfo>(OrderInfo())
    val list = ArrayList<OrderTradeDetailItem>()
    var showEmpty = ObservableBoolean(false)

    /**
     * Next trade page to request, 1-based. Because it advances only after a page returns at least
     * one fill, an empty page is requested again on the next load.
     */
    private var page = 1
    /**
     * Set by fetchOrderInfo from its argument, then replaced in fetchTradeDetails by the loaded
     * order's orderNo (futures) or clientOrderNo (spot); refreshOrderInfo reuses whichever value
     * was stored last.
     */
    var orderNo: String? = null

    fun init(type: Int) {
        this.type = type
    }

    fun refreshOrderInfo(
            context: Context,
            listener: OrdersDetailActivity.OnTradeItemUpdateListener?
    ) {
        // Without a stored number there is nothing to reload, so the listener gets an error
        // callback instead of nothing.
        if (orderNo != null) {
            fetchOrderInfo(context, orderNo, listener, true)
        } else {
            listener?.onRequestError()
        }
    }

    /**
     * Requests the order for the given client order number, keeps the first match and then loads
     * its first trade page. A null orderNo is still stored but sends no request and calls no
     * listener method; isRefresh is only passed on to fetchTradeDetails.
     */
    fun fetchOrderInfo(
            context: Context,
            orderNo: String?,
            listener: OrdersDetailActivity.OnTradeItemUpdateListener?,
            isRefresh: Boolean
    ) {
        this.orderNo = orderNo
        when(this.type) {
            // future
            0 -> {
                orderNo?.let {
                    val params = HashMap<String, String>()
                    params["clientOrderNo"] = it
                    subscribe(
                            Api.getApiService().getFuturesOrderInfo(params),
                            object :
                                    BaseObserverK<FutureOrderData>(context, false, true) {
                                override fun onBizSuccess(data: FutureOrderData?) {
                                    data?.list?.let {
                                        if (it.isNotEmpty()) {
                                            val order = it[0]
                                            // Orders returned without a settlement currency get
                                            // one looked up from the symbol, so later readers of
                                            // futureOrder see a value.
                                            if (TextUtils.isEmpty(order.settlementCurrency)) {
                                                order.settlementCurrency =
                                                        DigitsUtils.getInstance()
                                                                .getSettlementCurrency(order.symbol)
                                            }
                                            // The order must be stored before fetchTradeDetails
                                            // runs, because that method reads it back from
                                            // futureOrder; resetting page makes a refresh start
                                            // from the first trade page.
                                            futureOrder.set(order)
                                            page = 1
                                            fetchTradeDetails(context, listener, isRefresh)

                                        } else {
                                            // An empty order list reports a null item list; page
                                            // == 1 holds unless earlier trade pages had advanced
                                            // it. A null data or null list reports nothing at all.
                                            listener?.onItemUpdate(null, page == 1)
                                        }
                                    }
                                }

                                override fun onFailure(code: Int, message: String) {
                                    super.onFailure(code, message)
                                    listener?.onRequestError()
                                }
                            }
                    )
                }
            }

            // spot
            1 -> {
                orderNo?.let {
                    val params = HashMap<String, String>()
                    params["clientOrderNo"] = it
                    // createRequest captures params, and the first listed order is taken as the
                    // match, as on the futures path.
                    launch(this, context, object: BaseCoroutinesCallBack<Order>() {
                        override fun success(): suspend (context: Context, scope: CoroutineScope, result: BaseResponse<Order>) -> Unit {
                            return { _, _, result ->
                                result.data?.list?.let {
                                    if (it.isNotEmpty()) {
                                        spotOrder.set(it[0])
                                        page = 1
                                        fetchTradeDetails(context, listener, isRefresh)

                                    } else {
                                        listener?.onItemUpdate(null, page == 1)
                                    }
                                }
                            }
                        }

                        override suspend fun createRequest(): BaseResponse<Order> {
                            if (isMargin) {
                                return APIKT.service.getMarginOrdersAsync(params).await()
                            } else {
                                return APIKT.service.getSpotOrdersAsync(params).await()
                            }
                        }

                        override fun error(): (errorCode: Int, errorMessage: String?, e: Throwable?) -> Unit {
                            return { _,_,_ ->
                                listener?.onRequestError()
                            }
                        }

                        // Errors on this request are reported only through the listener, with the
                        // failure toast turned off.
                        override fun showFailToast(): Boolean? = false
                    })
                }
            }
        }
    }

    /**
     * Continues from the current page without resetting it, so after pages 1 and 2 both returned
     * fills this requests page 3.
     */
    fun loadMoreTrades(context: Context, listener: OrdersDetailActivity.OnTradeItemUpdateListener?) {
        fetchTradeDetails(context, listener, false)
    }

    /**
     * Requests one page of 20 fills for the stored order, converts each into an
     * OrderTradeDetailItem and hands the list to the listener. isRefresh only feeds the futures
     * observer's constructor argument.
     */
    fun fetchTradeDetails(context: Context, listener: OrdersDetailActivity.OnTradeItemUpdateListener?, isRefresh: Boolean) {
        when(this.type) {
            // future
            0 -> {
                // orderNo is overwritten with the order's orderNo field, which is also the id used
                // for the trade-detail request.
                futureOrder.get()?.let { order ->
                    orderNo = order.orderNo
                    subscribe(
                            Api.getApiService().getFutureTradeDetail(order.orderNo, page, 20),
                            object : BaseObserverK<FutureOrderTradeResp>(context, page == 1 && !isRefresh, true) {
                                override fun onBizSuccess(data: FutureOrderTradeResp?) {
                                    if (data == null) return
                                    // set price precision
                                    val priceDigit = DigitsUtils.getInstance().getPriceDigits(futureOrder.get()?.symbol)
                                    data.list?.map {
                                        OrderTradeDetailItem().also { item ->
                                            item.date = it.transactTime
                                            item.filledPrice = DoubleUtil.format2Decimal(it.executedPrice, priceDigit)
                                            item.amount = it.executedQuantity
                                            item.settlementCurrency = DigitsUtils.getInstance().getSettlementCurrency(futureOrder.get()?.symbol)
                                            item.baseCurrency = futureOrder.get()?.baseCurrency
                                            item.quoteCurrency = futureOrder.get()?.quoteCurrency
                                            item.symbol = futureOrder.get()?.symbol
                                            item.deductCmCurrency = it.deductCmCurrency
                                            item.deductCmQty = it.deductCmQty
                                            item.commission = it.commission
                                            item.isFuture = true
                                        }
                                    }.let {
                                        // The first-page flag is read before page is incremented:
                                        // a first call at page 1 returning 20 fills reports true
                                        // and moves page to 2.
                                        listener?.onItemUpdate(it, page == 1)
                                        if (!it.isNullOrEmpty()) {
                                            page++
                                        }
                                    }
                                }

                                override fun onFailure(code: Int, message: String) {
                                    super.onFailure(code, message)
                                    listener?.onRequestError()
                                }
                            }
                    )
                }
            }

            // spot
            1 -> {
                // Trades are keyed by clientOrderNo here, and orderNo is set to the same value, so
                // refreshOrderInfo reloads this order.
                spotOrder.get()?.let { order ->
                    orderNo = order.clientOrderNo
                    val params = HashMap<String, String>()
                    params["clientOrderNo"] = order.clientOrderNo
                    params["pageNo"] = page.toString()
                    params["pageSize"] = "20"
                    // page number at request time, decides whether a progress indicator is shown
                    val currentPage = page
                    launch(this, context, object: BaseCoroutinesCallBack<SpotOrderTradeResp>() {
                        override fun success(): suspend (context: Context, scope: CoroutineScope, result: BaseResponse<SpotOrderTradeResp>) -> Unit {
                            return { _, _, result ->
                                result.data?.let {
                                    // set price precision
                                    val symbol: String = order.baseCurrency + order.quoteCurrency
                                    val priceDigit = DigitsUtils.getInstance().getPriceDigits(symbol)
                                    val details = it.list?.map {
                                        OrderTradeDetailItem().also { item ->
                                            item.symbol = it.baseCurrency + it.quoteCurrency
                                            item.baseCurrency = it.baseCurrency
                                            item.quoteCurrency = it.quoteCurrency
                                            item.side = it.side
                                            item.date = it.tradeTime
                                            item.filledPrice = DoubleUtil.format2Decimal(it.filledPrice, priceDigit)
                                            item.amount = it.txnFilledQty
                                            item.deductCmCurrency = it.deductCmCurrency
                                            item.deductCmQty = it.deductCmQty
                                            item.commission = it.commission
                                            item.isFuture = false
                                        }
                                    }
                                    // Unlike showProgress, which uses the captured currentPage,
                                    // this flag reads page when the response arrives. A null data
                                    // sends nothing; a null list sends null and keeps page.
                                    listener?.onItemUpdate(details, page == 1)
                                    if (!details.isNullOrEmpty()) {
                                        page++
                                    }
                                }
                            }
                        }

                        override suspend fun createRequest(): BaseResponse<SpotOrderTradeResp> {
                            if (isMargin) {
                                return APIKT.service.getMarginTradeRecordAsync(params).await()
                            } else {
                                return APIKT.service.getSpotTradeRecordAsync(params).await()
                            }
                        }

                        override fun error(): (errorCode: Int, errorMessage: String?, e: Throwable?) -> Unit {
                            return { _,_,_ ->
                                listener?.onRequestError()
                            }
                        }

                        override fun showProgress(): Boolean? = currentPage == 1
                    })
                }
            }
        }
    }

}
