/*
 * Mutable menu entry holding a content string, a menu type string and a drawable id.
 */
package com.melverex.exchange.wallet.entity

data class WalletMenuEntity(
    var contentField : String,
    var menutype : String,
    var drawableId : Int
)
