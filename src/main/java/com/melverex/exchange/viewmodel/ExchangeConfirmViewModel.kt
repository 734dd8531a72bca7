/*
 * Holds the values shown on an exchange confirmation screen as bindable fields and sends them as a
 * fiat exchange request. submit reads six of these fields when it is called, builds a JSON body
 * from them, and subscribes to the exchange call through the given lifecycle transformer. The
 * result is reported through the Callback. tradeQuantity, pair, sourceCurrency, price, total and
 * digitTarget are not read in this class.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import androidx.databinding.ObservableField
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.entity.FiatExchangeResp
import com.alibaba.fastjson.JSONObject
import com.trello.rxlifecycle3.LifecycleTransformer

class ExchangeConfirmViewModel : BaseViewModelPro<Any>() {
    val tradeQuantity = ObservableField("")
    val tradeRealQuantity = ObservableField("")
    val pair = ObservableField("")
    val sourceCurrency = ObservableField("")
    val price = ObservableField("")
    val currency = ObservableField("")
    val digitCurrency = ObservableField("")
    val total = ObservableField("")
    val side = ObservableField("")
    val ssNo = ObservableField("")
    val baseOnField = ObservableField("")
    var digitTarget = 0

    var callback: Callback? =null

    /**
     * Set the fields before calling, because they are read at call time. The passed callback is
     * stored in the field and is also the one the observer invokes.
     */
    fun submit(activity: Activity ,transformer: LifecycleTransformer<BaseResponse<FiatExchangeResp>>,callback:Callback?){
        this.callback =  callback
        val param = JSONObject()
        param["base"] = digitCurrency.get()
        param["quote"] = currency.get()
        // The real quantity is sent, not tradeQuantity.
        param["quantity"] = tradeRealQuantity.get()
        param["side"] = side.get()
        param["ssNo"] = ssNo.get()
        param["baseOn"] = baseOnField.get()

        subscribe(
            Api.getApiService().fiatExchange(param),
            object : BaseObserverK<FiatExchangeResp>(activity, false, false) {
                override fun onBizSuccess(data: FiatExchangeResp?) {
                    // A success with null data calls neither onSuccess nor onFailed, so the caller
                    // hears nothing.
                    data ?: return
                    callback?.onSuccess(data)
                }

                override fun onFailure(code: Int, message: String) {
                    // The base failure handling runs first, then the caller gets only the message.
                    super.onFailure(code, message)
                    callback?.onFailed(message)
                }
            },
            transformer
        )
    }
    interface Callback{
        fun onSuccess(result: FiatExchangeResp)
        fun onFailed(msg:String)
    }
}
