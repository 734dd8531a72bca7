/*
 * Serializable details of a QR login: IP, location, device name and new-device flag.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class QrLoginInfo(
        var ip:String
        , var location:String
        , var deviceName:String
        , var isNewDevice:Boolean
) : Serializable
