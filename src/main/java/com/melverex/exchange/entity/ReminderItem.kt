package com.melverex.exchange.entity

import java.io.Serializable

/**
 *  名称：价格提醒条件
 */

data class ReminderItem(
    var _id: String?,
    var frequency:String?,
    var symbol:String?,
    var highLimit:String?,
    var lowLimit:String?,
    var h24UpLimit:String?,
    var h24DownLimit: String?,
    var m5UpLimit: String?,
    var m5DownLimit: String?,
):Serializable {
}
