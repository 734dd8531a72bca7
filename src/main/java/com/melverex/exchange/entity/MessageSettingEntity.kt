package com.melverex.exchange.entity

import java.io.Serializable

data class MessageSettingEntity(
    var title: String? = "",
    var localIsOpen: Boolean? = false,
    var category: String? = "",
    ) : Serializable
