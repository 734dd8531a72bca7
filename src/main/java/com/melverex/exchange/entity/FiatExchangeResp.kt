/*
 * Holds one fiat exchange record behind a nullable field, with every trade value, including
 * quantities, price and timestamps, stored as text.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class FiatExchangeResp(
    var fiatExchange: FiatExchange?

): Serializable{
    /**
     * Also implements Serializable, so the record can be serialized along with its wrapper.
     */
    data class FiatExchange(var side: String,
                            var baseCurrency: String,
                            var quoteCurrency: String,
                            var baseQuantity: String,
                            var quoteQuantity: String,
                            var price: String,
                            var user: String,
                            var id: String,
                            var createdTime: String,
                            var updatedTime: String):Serializable
}
