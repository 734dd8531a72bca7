/*
 * Abstract websocket listener that always needs an event and parses each payload into TradesOrder
 * with fastjson.
 */
package com.melverex.exchange.websocket

import com.melverex.exchange.entity.TradesOrder
import com.alibaba.fastjson.JSON

abstract class WsTradeListener : WsListener<TradesOrder> {
    constructor(id: String, event: String) : super(id, event)

    override fun transferToEntity(jsonString: String?): TradesOrder? {
        return JSON.parseObject(jsonString, TradesOrder::class.java)
    }
}
