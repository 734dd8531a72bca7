/*
 * Relays the user-assets result on RxBus as EVENT_USER_ASSETS. On success the data is passed as
 * received, null included. On failure a null payload is sent after the base handling runs, so
 * listeners hear about both outcomes.
 */
package com.melverex.exchange.utils

import android.content.Context

import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.entity.MyAssets
import com.melverex.exchange.events.RequestEvent
import com.melverex.exchange.events.RxCodeConstants

import java.io.Serializable

class UserAssetsObserver(context: Context) : BaseObserverK<MyAssets>(context, false, true, false) {

    override fun onBizSuccess(data: MyAssets?) {
        RxBus.getInstance().send(RxCodeConstants.EVENT_USER_ASSETS,RequestEvent(data as Serializable?))
    }

    override fun onFailure(code: Int, message: String) {
        super.onFailure(code, message)
        RxBus.getInstance().send(RxCodeConstants.EVENT_USER_ASSETS,RequestEvent(null))
    }
}
