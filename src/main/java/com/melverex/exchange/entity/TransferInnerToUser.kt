/*
 * Serializable data class with the same nullable fields as TransferInnerTo, plus an id.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class TransferInnerToUser(var id: String?,
                               var email: String?,
                               var uid: String?,
                               var mobile: String?,
                               var type: String?
) : Serializable
