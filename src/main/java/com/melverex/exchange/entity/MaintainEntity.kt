/*
 * Bundles maintenance state: an announcement window with optional start and end dates, per-service
 * status strings, per-service description items and a nullable maintenance flag. Every class here
 * implements Serializable, so the whole tree can be serialized as one object. The nested types are
 * data classes, which gives them value equality and copy.
 */
package com.melverex.exchange.entity

import java.io.Serializable
import java.util.Date

class MaintainEntity: Serializable {
    var announce: Maintain?;                              //公告

    var systemStatus: SystemStatus?;                      //模块状况

    var systemStatusDesc: SystemStatusDesc?;

    var inMaintenance: Boolean? = false;

    constructor(
        announce: Maintain?,
        systemStatus: SystemStatus?,
        systemStatusDesc: SystemStatusDesc?,
        inMaintenance: Boolean?
    ) {
        this.announce = announce
        this.systemStatus = systemStatus
        this.systemStatusDesc = systemStatusDesc
        this.inMaintenance = inMaintenance
    }

    /**
     * The no-argument constructor leaves the three parts null but sets inMaintenance to false
     * rather than null, matching the field's initializer.
     */
    constructor() : this(null, null, null, false)

    data class Maintain constructor(var startTime: Date? = null
                               , var endTime: Date? = null
    ) : Serializable

    /**
     * Each status defaults to an empty string rather than null, so a status that was never set
     * still reads as a non-null value.
     */
    data class SystemStatus(
        var spotTrading: String? = "",                   // 币币服务 (spot trading) 状态
        var futuresTrading: String? = "",                // 合约交易 (futures trading) 状态
        var walletOperating: String? = "",               // 资产划转 (wallet operating) 状态
        var otcTrading: String? = "",                    // OTC 交易 (otc trading) 状态
        var crossMarginTrading: String? = ""             // 全仓交易 (crossed margin trading) 状态
    ) : Serializable

    data class SystemStatusDesc(
        var default: SystemStatusDescItem?,
        var spotTrading: SystemStatusDescItem?,
        var crossMarginTrading: SystemStatusDescItem?,
        var futuresTrading: SystemStatusDescItem?
    ) : Serializable

    /**
     * context is the only non-nullable property here, while title and link may be null.
     */
    data class SystemStatusDescItem(var title: String?, var context:String, var link: String?): Serializable
}
