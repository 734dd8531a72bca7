/*
 * Serializable sell and buy rates, held as strings, together with an ssNo value.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class FiatExchangeRateResp(
    var sellRate: String,
    var buyRate: String,
    var ssNo: String
) : Serializable
