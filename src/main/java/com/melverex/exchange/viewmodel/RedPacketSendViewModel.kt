/*
 * Holds the form state for sending a red packet: the chosen coin, its scale and precision, the
 * user's remaining balance and the per-packet maximum, plus display strings bound to the layout.
 * Selecting a coin through onCoinSelected updates scale, precision and minimum first, then
 * reprices, then asks the server for the coin's limits. The balance callback set up in init
 * reformats balanceString whenever balance changes, using the precision current at that moment.
 * After a packet is created, the limits are fetched again so the shown balance is refreshed.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import androidx.databinding.Observable
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.melverex.exchange.activity.RedPacketSendActivity
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.entity.RedBagResp
import com.melverex.exchange.entity.RedPacketLimitResp
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.PriceMk
import com.melverex.exchange.utils.StringUtil
import com.alibaba.fastjson.JSONObject
import com.evleza.klinelib.util.DoubleUtil
import io.reactivex.Single

class RedPacketSendViewModel : BaseViewModelPro<Any>() {

    val coin = ObservableField<String>("AAB")
    val currency = ObservableField<String>(AppMk.getInstance().moneyUnit)
    val unit = ObservableField<String>(coin.get())
    /**
     * Starts at -1.0, which sets no callback, so balanceString stays empty until the first limit
     * reply or failure sets a real value.
     */
    val balance = ObservableDouble(-1.0)
    val balanceString = ObservableField<String>("")

    /**
     * Only the value 0 of `way` makes `unit` follow the chosen coin in onCoinSelected.
     */
    val type = ObservableInt(0)
    val way = ObservableInt(0)

    val typeMark = ObservableField<String>()
    val typeFullName = ObservableField<String>()
    val wayFullName = ObservableField<String>()
    val typeDesc = ObservableField<String>()

    val precision = ObservableInt(8)
    val scale = ObservableField<String>("0.01")
    val minimum = ObservableDouble(0.01)
    val maximum = ObservableDouble(0.0)
    val wordCount = ObservableInt(0)

    val currencyDesc = ObservableField<String>("0")
    val exchangeDesc = ObservableField<String>("0${currency.get()}")
    val amountString = ObservableField<String>()
    val coinDesc = ObservableField<String>("0")

    val priceDigit = ObservableInt(2)
    val coinValueByLT = ObservableDouble(0.0)

    init {
        balance.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // A zero balance is shown as plain "0"; any other value is rounded down to
                // `precision` digits before formatting, so the shown balance never exceeds the
                // real one.
                if (balance.get() == 0.0) {
                    balanceString.set("0")
                } else {
                    balanceString.set(StringUtil.formatMicrometer(DoubleUtil.format2DecimalDown(balance.get(), precision.get())))
                }
            }
        })
    }

    /**
     * Order matters here: precision is derived from the new scale, and it has to be set before
     * fetchCoinLimit changes balance, because the balance callback reads precision.
     */
    fun onCoinSelected(activity: Activity?, coinCode: String?) {
        coin.set(coinCode)
        if (way.get() == 0) {
            unit.set(coinCode)
        }
        scale.set(DigitsUtils.getInstance().getCurrencyScale(coinCode))
        precision.set(DigitsUtils.getDigitByScale(scale.get()))
        // The minimum amount equals one step of the coin's scale, e.g. a scale of "0.01" gives a
        // minimum of 0.01.
        minimum.set(DoubleUtil.parseDouble(scale.get()))
        updatePrice()
        // With a null activity the coin is still applied locally but no limits are fetched.
        activity?.let {
            fetchCoinLimit(activity, coinCode)
        }
    }

    /**
     * The `coin` argument only gates the call on null; the request itself sends the value held in
     * the `coin` field.
     */
    internal fun fetchCoinLimit(activity: Activity, coin: String?) {

        if (null != coin) {
            val single: Single<BaseResponse<RedPacketLimitResp>> = Api.getApiService().fetchCheckLimit(this.coin.get())

            subscribe(single, object : BaseObserverK<RedPacketLimitResp>(activity, false, true) {
                override fun onBizSuccess(resp: RedPacketLimitResp?) {
                    // A null reply sets the balance to 0 and leaves `maximum` unchanged; otherwise
                    // both come from the reply.
                    if (null == resp) {
                        balance.set(0.0)
                    } else {
                        balance.set(DoubleUtil.parseDouble(resp.remainCC))
                        maximum.set(DoubleUtil.parseDouble(resp.onceCC))
                    }
                }

                override fun onFailure(errorCode: Int, message: String) {
                    super.onFailure(errorCode, message)
                    // On failure the balance falls back to 0, so the form shows "0" rather than a
                    // stale amount.
                    balance.set(0.0)
                }
            })
        }
    }

    fun commitRedPacket(activity: Activity, redPacket: JSONObject, callback: RedPacketSendActivity.RedPacketHook) {

        val single: Single<BaseResponse<RedBagResp>> = Api.getApiService().createRedBag(redPacket)

        subscribe(single, object : BaseObserverK<RedBagResp>(activity, false, false) {
            override fun onBizSuccess(resp: RedBagResp?) {
                callback.onRedPacketCreated(resp)
                // Limits are refetched for the current coin so the balance reflects the amount
                // just sent.
                fetchCoinLimit(activity, coin.get())
            }

            override fun onFailure(errorCode: Int, message: String) {
                super.onFailure(errorCode, message)
                callback.onRedPacketError(errorCode, message)
            }
        })
    }

    /**
     * Stores the value of one unit of the coin in the display currency; if the calculation throws,
     * the exception is printed and coinValueByLT keeps its previous value.
     */
    fun updatePrice() {
        try {
            coinValueByLT.set(PriceMk.getInstance().getCalculateResult(1.0, coin.get(), currency.get()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
