/*
 * Sends named events to the Intercom client. pageEvent wraps a session time in a one-entry map
 * under the key "sessionTime", and the constants are the event names callers pass in.
 */
package com.melverex.exchange.utils

import io.intercom.android.sdk.Intercom

object IntercomEventManager {

    fun event(name: String?, metaData: Map<String, Any?>) {
        Intercom.client().logEvent(name,metaData)
    }

    fun pageEvent(name: String?, sessionTime: String?) {
        val metaData1 = mapOf("sessionTime" to sessionTime)
        event(name, metaData1)
    }


    const val NAME_CLICK_OPENED_PUSH_NOTIFICATION = "opened_push_notification"
    const val NAME_CLICK_SPOT_ORDER_CONFIRM = "set_up_an_order_on_spot_but_didn't_execute"
    const val NAME_CLICK_FUTURE_ORDER_CONFIRM = "set_up_an_order_on_futures_but_didn't_execute"

    const val VISITED_P2P_TRADING_PAGE = "visited_p2p_trading_page"
    const val VISITED_FUTURES_PAGE = "visited_futures_page"
    const val VISITED_SPOT_PAGE = "visited_spot_page"

}
