/*
 * Stores each non-null balance response through AccountMk, then posts EVENT_REQ_BALANCE on RxBus.
 * A failure also posts that event, with a null payload, so listeners hear about both outcomes.
 */
package com.melverex.exchange.utils

import android.content.Context
import android.util.Log

import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.entity.BalanceData
import com.melverex.exchange.events.RequestEvent
import com.melverex.exchange.events.RxCodeConstants

import java.io.Serializable

class BalanceObserver(context: Context) : BaseObserverK<BalanceData>(context, false, true, false) {

    override fun onBizSuccess(data: BalanceData?) {
        Log.v("balance-response","Request manager success")
        if(data!=null)
            AccountMk.getInstance().saveBalanceData(data)
        // Runs even when data is null, so subscribers must handle a RequestEvent with no balance
        // in it.
        RxBus.getInstance().send(RxCodeConstants.EVENT_REQ_BALANCE,RequestEvent(data as Serializable?))
    }

    override fun onFailure(code: Int, message: String) {
        super.onFailure(code, message)
        Log.v("balance-response","Request manager failed")
        RxBus.getInstance().send(RxCodeConstants.EVENT_REQ_BALANCE,RequestEvent(null))
    }
}
