/*
 * Serializable holder of a nullable worth and an item list.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class HomeNewUser(
    var worth: String?,
    var list: List<HomeNewUserBonusItem>?
) : Serializable
