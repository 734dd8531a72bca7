/*
 * Serializable data class holding a transfer recipient's nullable email, uid, mobile and type.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class TransferInnerTo(var email: String?,
                           var uid: String?,
                           var mobile: String?,
                           var type: String?

) : Serializable
