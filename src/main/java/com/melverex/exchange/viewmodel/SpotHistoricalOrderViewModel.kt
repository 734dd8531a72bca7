/*
 * Loads paged spot or margin history orders into an observable list and reports each outcome
 * through a UIHook. filter stores the query settings and calls refresh; refresh restarts at page
 * 1; the public getOrderList asks for the next page. All three go through one private method that
 * builds the query map and launches a coroutine request. A generation counter, bumped by refresh,
 * lets results from earlier requests be dropped. handleOrderInformation replaces the list on page
 * 1 and appends on later pages.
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
import com.melverex.exchange.entity.Order
import com.melverex.exchange.entity.OrderInfo
import com.melverex.exchange.utils.DigitsUtils
import com.trello.rxlifecycle3.LifecycleTransformer
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

/**
 * spot历史订单
 */
class SpotHistoricalOrderViewModel  (private val callback: UIHook)  : BaseViewModelPro<Any>(){
    //全部订单列表 TAB
    val historyAllList = ObservableArrayList<OrderInfo>()
    //isMargin   false 现货  true 杠杆
    var isMargin = false
    /**
     * These filter fields are set only by filter and are reused by every later page request until
     * filter is called again.
     */
    private var symbol: String? = null // 交易对
    private var side : String? = null  //买卖方向
    /**
     * Zero means no status filter, because only values above zero are sent.
     */
    private var status : Int = 0   //状态
    private var category : String? = null  //订单类型
    private var startDate : String? = null //开始时间   yyyy-MM-dd
    private var endDate : String? = null  //结束时间
    //分页
    private var pageHistory = 1
    //请求代次，刷新或筛选时递增
    @Volatile
    private var requestGeneration = 0

    @Synchronized
    fun getOrderList(ctx: Context, transformer: LifecycleTransformer<BaseResponse<OrderInfo>>) {
        // Asks for the page held in pageHistory, which handleOrderInformation advances after each
        // non-empty page.
        getOrderList(ctx, transformer,pageHistory)
    }

    private fun getOrderList(ctx: Context, transformer: LifecycleTransformer<BaseResponse<OrderInfo>>, page: Int) {
        getOrderList(ctx, transformer, page,symbol,side,status,category,startDate,endDate)
    }

    @Synchronized
    private fun getOrderList(ctx: Context, transformer: LifecycleTransformer<BaseResponse<OrderInfo>>, page: Int,symbol: String?,side:String?,status: Int,category: String?,startDate: String?,endDate:String?
    ) {
        val params = HashMap<String, String>()
        // The generation is captured now so the success handler can tell whether refresh or filter
        // ran while this request was in flight.
        val generation = requestGeneration
        params["pageNo"] = pageHistory.toString()
        params["searchType"] = "1"
        if (!TextUtils.isEmpty(symbol)) params["symbol"] = symbol ?: ""
        if (!TextUtils.isEmpty(side)) params["side"] = side ?: ""
        if (status>0) params["status"] = status.toString()
        if (!TextUtils.isEmpty(category)) params["orderType"] = category ?: ""
        // Both dates must be given. If only one is set, both are replaced by the one-month default
        // below.
        if (!TextUtils.isEmpty(startDate) &&!TextUtils.isEmpty(endDate)){
            params["startDate"] = startDate ?: ""
            params["endDate"] = endDate ?: ""
        }else{
            // 未指定时间范围时默认查询最近一个月
            val startDate = MaDateUtil.getCurrentDateByOffset("yyyy-MM-dd",Calendar.MONTH,-1)
            params["startDate"] = startDate
            val endDate = MaDateUtil.getCurrentDate("yyyy-MM-dd")
            params["endDate"] = endDate
        }
            launch(this, ctx, object : BaseCoroutinesCallBack<Order>() {
                override fun showProgress(): Boolean {
                    return false
                }
                override suspend fun createRequest(): BaseResponse<Order> {
                        // isMargin is read when the request runs, so changing it picks the margin
                        // or spot endpoint for the next call.
                        if (isMargin) {
                            return APIKT.service.getMarginOrdersAsync(params).await()
                        } else {
                            return APIKT.service.getSpotOrdersAsync(params).await()
                        }
                }

                override fun success(): suspend (Context, CoroutineScope, BaseResponse<Order>) -> Unit = { _, _, response ->
                        response.data?.let {
                            // A null data field or an outdated generation makes the response
                            // ignored, and onDataFetched is not called then.
                            if (generation == requestGeneration) handleOrderInformation(page, it)
                        }
                }

                // Every failure is passed to the UI hook without its code, message or exception.
                override fun error(): (Int, String, Throwable) -> Unit = {_, _, _ ->
                    callback.onDataFetchError()}
            })
    }

    fun refresh(ctx: Context, transformer: LifecycleTransformer<BaseResponse<OrderInfo>>) {
        pageHistory = 1
        // Bumping the generation makes responses from requests started before this call be
        // discarded.
        requestGeneration += 1
        getOrderList(ctx, transformer,1)
    }

    @Synchronized
    internal fun handleOrderInformation(page: Int, it: Order) {
        // Page 1 replaces the existing list instead of adding to it.
        if (page == 1) {
            historyAllList.clear()
            pageHistory = 1
        }
            val list = it.list
            if (list != null && list.isNotEmpty()) {
                list.forEach { info ->
                    info.priceDigits = DigitsUtils.getInstance().getPriceDigits(info.baseCurrency + info.quoteCurrency)
                    info.qtyDigits = DigitsUtils.getInstance().getStepDigits(info.baseCurrency + info.quoteCurrency)
                }
                historyAllList.addAll(list)
                // The page number moves on only when rows arrived, so an empty page leaves the
                // next request on the same page.
                pageHistory += 1
            }
        // Runs for empty pages too, so the UI always hears that a current response came back.
        callback.onDataFetched()
    }


    fun filter(ctx: Context,
               transformer: LifecycleTransformer<BaseResponse<OrderInfo>>,
               symbol: String?,
               side:String?,
               status:Int,
               category:String?,
               startDate:String?,
               endDate:String?){
        // The new filters are stored before refresh, so page 1 and every later page use them.
        this.symbol = symbol
        this.side = side
        this.status = status
        this.category = category
        this.startDate = startDate
        this.endDate = endDate
        refresh(ctx,transformer)
    }


    interface UIHook {
        //数据获取失败
        fun onDataFetchError()
        //数据获取成功
        fun onDataFetched()
    }
}
