/*
 * Holds shortcut menus as a list of groups, each a list of ShortcutEntity.
 */
package com.melverex.exchange.entity

import java.io.Serializable

@Deprecated(message = "changed")
data class ShortcutResponse(
    var menus: ArrayList<ArrayList<ShortcutEntity>>? = null
) : Serializable
