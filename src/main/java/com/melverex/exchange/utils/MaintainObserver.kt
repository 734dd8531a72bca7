/*
 * Posts a non-null maintenance response on RxBus as an EVENT_REQ_MAINTAIN event. A null payload is
 * dropped, and failures go only to BaseObserverK's handling; this class sends no event for them.
 */
package com.melverex.exchange.utils

import android.content.Context

import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.entity.MaintainEntity
import com.melverex.exchange.events.RequestEvent
import com.melverex.exchange.events.RxCodeConstants

import java.io.Serializable

class MaintainObserver(context: Context) : BaseObserverK<MaintainEntity>(context, false, true, false) {

    override fun onBizSuccess(data: MaintainEntity?) {
        if(data!=null)
            RxBus.getInstance().send(RxCodeConstants.EVENT_REQ_MAINTAIN,RequestEvent(data as Serializable?))
    }
}
