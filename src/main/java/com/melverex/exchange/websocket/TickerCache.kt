/*
 * Parses a JSON string with fastjson into Tickers, replacing the previously cached value.
 */
package com.melverex.exchange.websocket

import com.melverex.exchange.entity.Tickers
import com.alibaba.fastjson.JSON

class TickerCache : CacheData<Tickers>() {
    override fun cache(dataString: String) {
        this.data = JSON.parseObject(dataString, Tickers::class.java);
    }
}
