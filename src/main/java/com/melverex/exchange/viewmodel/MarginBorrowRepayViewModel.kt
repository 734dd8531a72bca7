/*
 * Exposes one payload-free single-live event, fired by historyRecordClick, so a bound view can
 * react to a tap on the history-record control.
 */
package com.melverex.exchange.viewmodel

import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.events.SingleLiveEvent

class MarginBorrowRepayViewModel : BaseViewModelPro<Any?>() {
    val uiEvent: UIChangeEvent = UIChangeEvent()

    inner class UIChangeEvent {
        val historyRecord: SingleLiveEvent<Void> = SingleLiveEvent<Void>()

        fun historyRecordClick() {
            historyRecord.call()
        }

    }
}
