/*
 * Drives a small-coin conversion dialog. The caller fills selectSmallCoinList, exchangeCoin and
 * the expected exchangeCoinCount, and postCovert sends the coin codes as a JSON array together
 * with the target code. The returned amount is rounded and compared with the expected count to
 * report success or failure. Every path that cannot reach that comparison ends in exchangeCancel
 * on the hook. exchangeCountStr mirrors exchangeCoinCount as display text.
 */
package com.melverex.exchange.viewmodel

import android.content.Context

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.CovertResult
import com.melverex.exchange.entity.Coins
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.StringUtil
import com.google.gson.Gson
import com.evleza.klinelib.util.DoubleUtil

import kotlinx.coroutines.CoroutineScope

class DialogSmallCoinsViewModel : BaseViewModelPro<DialogSmallCoinsViewModel.DialogSmallCoinsHook>() {

    val exchangeCoinCount = ObservableDouble(0.0)
    val exchangeCountStr = ObservableField<String>("")

    val coinCount = ObservableInt(0)

    val isShowResult = ObservableBoolean(false)
    val isExchangeSuccess = ObservableBoolean(false)

    val exchangeCoin = ObservableField("")


    var selectSmallCoinList: MutableList<Coins?> = ArrayList()

    val mGson = Gson()

    /**
     * Decimal places used both to display exchangeCoinCount and to round the returned amount
     * before the comparison; changing it does not reformat exchangeCountStr until
     * exchangeCoinCount next changes.
     */
    var exchangeCoinDigit = 8

    init {
        exchangeCoinCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                exchangeCountStr.set(StringUtil.subZeroAndDot(DoubleUtil.format2Decimal(exchangeCoinCount.get(),exchangeCoinDigit)))
            }
        })
    }

    fun postCovert(ctx: Context?) {
        // No request is made without a selection or a context; the hook is told the exchange was
        // cancelled instead.
        if (selectSmallCoinList.isEmpty() || ctx == null) {
            getmHook()?.exchangeCancel()
            return
        }

        val map = HashMap<String, String>()
        map["code"] = exchangeCoin.get() ?: ""
        try {
            // Only each coin's cur is sent, and null entries in the list become null elements of
            // the JSON array.
            val strCoins = selectSmallCoinList.map { it?.cur }
            val json = mGson.toJson(strCoins)
            map["coins"] = json.toString()
        } catch (e: Exception) {
            getmHook()?.exchangeCancel()
            return
        }
        launch(this, ctx, object : BaseCoroutinesCallBack<CovertResult>() {
            // Any request error is handled like a cancel, so the dialog gets no failure result and
            // isShowResult keeps its previous value.
            override fun error(): (Int, String?, Throwable?) -> Unit {
                return { _, _, _ ->
                    getmHook()?.exchangeCancel()
                }
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<CovertResult>) -> Unit {
                return { _, _, response ->
                    if (response.data == null) {
                        getmHook()?.exchangeCancel()
                    } else {
                        isShowResult.set(true)
                        // The returned codeAmount, parsed and rounded to exchangeCoinDigit places,
                        // must equal exchangeCoinCount exactly as a Double; any difference counts
                        // as failure, and isShowResult is set to true in both cases.
                        if (DoubleUtil.format2Double(DoubleUtil.parseDouble(response.data!!.codeAmount), exchangeCoinDigit) == exchangeCoinCount.get()) {
                            isExchangeSuccess.set(true)
                            //兑换成功
                            getmHook()?.exchangeSuccess()
                        } else {
                            isExchangeSuccess.set(false)
                            //兑换失败
                            getmHook()?.exchangeFailure()
                        }
                    }
                }
            }

            override suspend fun createRequest(): BaseResponse<CovertResult> {
                return APIKT.service.postCovertAsync(map).await()
            }

            override fun showProgress(): Boolean? {
                return false
            }
        })
    }

    interface DialogSmallCoinsHook : IHook {
        fun closeClick()
        fun exchangeClick()
        fun exchangeSuccess()
        fun exchangeFailure()
        fun exchangeCancel()
    }
}
