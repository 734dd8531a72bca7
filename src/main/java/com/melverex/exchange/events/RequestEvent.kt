/*
 * Generic wrapper whose payload type is bounded to nullable Serializable types.
 */
package com.melverex.exchange.events

import java.io.Serializable

data class RequestEvent<DATA:Serializable?>(
        val data:DATA
):Serializable
