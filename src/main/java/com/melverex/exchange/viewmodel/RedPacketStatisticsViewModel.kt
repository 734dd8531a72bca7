/*
 * Pages through the red packets the user has sent (type 0) or received (any other type, 1 by
 * default) and keeps all loaded items in one list. Each call to fetchStatistics requests the page
 * at pageIndex from the endpoint chosen by getObservable. On success it sets the total and its
 * converted value, clears the list when pageIndex is 0, appends the new items, and advances
 * pageIndex only if the page had any. The caller resets pageIndex to 0 for a refresh; the hook is
 * called after success or failure.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.melverex.exchange.R
import com.melverex.exchange.activity.RedPacketStatisticsActivity
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.entity.RedPacket
import com.melverex.exchange.entity.RedPacketListResp
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.PriceMk
import com.melverex.exchange.utils.StringUtil
import com.evleza.klinelib.util.DoubleUtil
import io.reactivex.Single

class RedPacketStatisticsViewModel : BaseViewModelPro<Any>() {

    /**
     * Zero-based page requested next; it rises by one only for each non-empty page.
     */
    var pageIndex = 0
    /**
     * Page size sent with every request.
     */
    private val pageLimit = 10

    val settlementCurrency = ObservableField<String>("AAB")
    val totalString = ObservableField<String>("")
    val currencyTotalString = ObservableField<String>("")
    val totalSent = ObservableField<String>("")
    val totalReceived = ObservableField<String>("")

    val currency = ObservableField<String>(AppMk.getInstance().moneyUnit)

    val type = ObservableInt(1)

    val list = ArrayList<RedPacket>()

    init {
        type.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
            }
        })
    }

    fun fetchStatistics(activity: Activity, callback: RedPacketStatisticsActivity.UIHook, isAuto: Boolean) {
        val single: Single<BaseResponse<RedPacketListResp>> = getObservable(pageIndex)

        // The base observer's auto flag is set only for the first page when the caller asks for
        // it, so loading more pages passes false.
        subscribe(single, object : BaseObserverK<RedPacketListResp>(activity, pageIndex == 0 && isAuto, true) {
            override fun onBizSuccess(resp: RedPacketListResp?) {
                resp?.let {
                    totalString.set(it.total)
                    // The total is treated as a USDT amount, converted to the display currency and
                    // rounded to 2 decimals, then shown after an approximately-equal sign and the
                    // currency symbol.
                    currencyTotalString.set("\u2248 ${AppMk.getInstance().getMoneySymbol(currency.get())} "
                            + StringUtil.formatMicrometer(
                            DoubleUtil.format2Decimal(
                                    PriceMk.getInstance().getCalculateResult(DoubleUtil.parseDouble(it.total), "USDT", currency.get()),
                                    2))
                            )

                    // Only a first-page reply replaces the list; later pages are appended.
                    if (pageIndex == 0) {
                        list.clear()
                    }

                    // Type is read when the reply arrives, not when the request was sent, so it
                    // must not change while a request is pending.
                    if (type.get() == 0) {
                        totalSent.set(it.total)
                        it.redBags?.let {
                            if (!it.isNullOrEmpty()) {
                                list.addAll(it)
                                // An empty or null page leaves pageIndex unchanged, so the next
                                // call asks for the same page again.
                                pageIndex++
                            }
                        }
                    } else {
                        totalReceived.set(it.total)
                        it.redPackets?.let {
                            if (!it.isNullOrEmpty()) {
                                list.addAll(it)
                                pageIndex++
                            }
                        }
                    }

                    // Every item in the list is reformatted on each reply, not just the new page:
                    // sent packets are priced by originQuantity, received ones by quantity, each
                    // converted from its own currency code to 2 decimals.
                    list.forEach {
                        if (type.get() == 0) {
                            it.value = "${activity.getString(R.string.price_tips)} ${AppMk.getInstance().getMoneySymbol(currency.get())} " + StringUtil.formatMicrometer(
                                    DoubleUtil.format2Decimal(
                                            PriceMk.getInstance().getCalculateResult(DoubleUtil.parseDouble(it.originQuantity), it.currencyCode, currency.get()),
                                            2))
                        } else {
                            it.value = "${activity.getString(R.string.price_tips)} ${AppMk.getInstance().getMoneySymbol(currency.get())} " + StringUtil.formatMicrometer(
                                    DoubleUtil.format2Decimal(
                                            PriceMk.getInstance().getCalculateResult(DoubleUtil.parseDouble(it.quantity), it.currencyCode, currency.get()),
                                            2))
                        }
                    }
                }
                // Called on every success, even when the reply was null and nothing changed.
                callback.onListDataFetched()
            }

            override fun onFailure(errorCode: Int, message: String) {
                super.onFailure(errorCode, message)
                callback.onListDataFetched()
            }
        })
    }

    /**
     * Type 0 selects the sent endpoint; every other value selects the received endpoint, both with
     * the fixed page size.
     */
    private fun getObservable(page: Int): Single<BaseResponse<RedPacketListResp>> {
        val single: Single<BaseResponse<RedPacketListResp>>

        if (type.get() == 0) {
            single = Api.getApiService().fetchRedPacketSent(pageLimit, page)
        } else {
            single = Api.getApiService().fetchRedPacketReceived(pageLimit, page)
        }

        return single
    }
}
