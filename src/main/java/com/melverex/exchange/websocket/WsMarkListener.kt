/*
 * Parses each JSON message with fastjson into MarkTicker; the two-argument constructor sets event
 * after the one-argument super call.
 */
package com.melverex.exchange.websocket

import com.melverex.exchange.entity.MarkTicker
import com.alibaba.fastjson.JSON

abstract class WsMarkListener : WsListener<MarkTicker> {

    constructor(id: String) : super(id)

    constructor(id: String, event: String) : this(id) {
        this.event = event
    }

    override fun transferToEntity(jsonString: String): MarkTicker {
        return JSON.parseObject(jsonString, MarkTicker::class.java)
    }
}
