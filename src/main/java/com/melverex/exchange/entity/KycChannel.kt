package com.melverex.exchange.entity

import com.google.gson.JsonElement
import java.io.Serializable

/**
 *===>kyc channel list
 */
data class KycChannel(
    var list: JsonElement? = null
) : Serializable
