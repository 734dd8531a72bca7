/*
 * Groups shortcut entries under a key and text, all fields nullable.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class ShortcutGroupEntity(var key: String?, var text: String?, var items:ArrayList<ShortcutEntity>?):Serializable{
    constructor():this(null, null, null)

}
