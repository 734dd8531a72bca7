package com.melverex.exchange.entity

/**
 * Whether this device has been seen before (device exist check).
 */
data class DeviceResp(val exist: Boolean = false)
