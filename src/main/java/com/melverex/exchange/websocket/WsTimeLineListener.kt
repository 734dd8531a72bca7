/*
 * Abstract websocket listener that parses payloads into TimeLineWebSocket via fastjson; unlike the
 * ticker listener, giving an event here does not flag delta updates.
 */
package com.melverex.exchange.websocket

import com.melverex.exchange.entity.TimeLineWebSocket
import com.alibaba.fastjson.JSON

abstract class WsTimeLineListener : WsListener<TimeLineWebSocket> {
    constructor(id: String) : super(id)

    constructor(id: String, event: String) : this(id) {
        this.event = event
    }

    override fun transferToEntity(jsonString: String?): TimeLineWebSocket? {
        return JSON.parseObject(jsonString, TimeLineWebSocket::class.java)
    }


}
