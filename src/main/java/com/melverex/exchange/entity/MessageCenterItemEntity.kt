/*
 * Mutable model for one message center row, with a no-argument constructor and a tip type enum.
 */
package com.melverex.exchange.entity

data class MessageCenterItemEntity(
   var title: String,
   var time: String? = "",
   var category: String? = "",
   var unreadNumber: Int = 0,
   var localIcon: Int? = 0,
   var localContent: CharSequence? = "",
   var localDefaultContent: String? = "",
   var localTipType: Int? = 0
) {
   /**
    * Declared in the body, so id is excluded from the generated equals, hashCode, copy and
    * toString.
    */
   var id: String = ""

   constructor() : this("", "", "", 0)

   enum class TipType(type: Int) {
      DOT(1), NUM(2), NEW(3)
   }
}
