/*
 * Abstract websocket listener whose payloads are parsed with fastjson into Tickers; the
 * two-argument constructor also records an event and flags delta updates.
 */
package com.melverex.exchange.websocket

import com.melverex.exchange.entity.Tickers
import com.alibaba.fastjson.JSON

abstract class WsTickerListener : WsListener<Tickers> {
    constructor(id: String) : super(id)

    /**
     * 订阅带event的时，是增量更新的delta数据
     * @param id
     */
    constructor(id: String, event: String) : this(id) {
        this.event = event
        isDeltaUpdate = true
    }

    override fun transferToEntity(jsonString: String?): Tickers? {
        return JSON.parseObject(jsonString, Tickers::class.java)
    }

}
