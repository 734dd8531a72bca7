/*
 * Passes each order book message on as its raw JSON string.
 */
package com.melverex.exchange.websocket

abstract class WsOrderBookListener(id: String, event: String) : WsListener<String>(id, event) {

    override fun transferToEntity(jsonString: String): String {
        return jsonString
    }

}
