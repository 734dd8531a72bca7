package com.melverex.exchange.entity

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

data class NavResponse(
        @JSONField(name = "appKingKongMenus") var appKingKongMenus: ArrayList<ShortcutGroupEntity>? = null,
        @JSONField(name = "appLinks") var appLinks: Links? = null
    ) : Serializable {
}
