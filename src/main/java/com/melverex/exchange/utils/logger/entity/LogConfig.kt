/*
 * Log configuration returned by requestInitConfig, with every field nullable and mutable, and
 * Serializable.
 */
package com.melverex.exchange.utils.logger.entity

import java.io.Serializable

data class LogConfig (

        var secretKey: String?,
        var appKey: String?,
        var urls: MutableList<String>?,
        var scopes: MutableList<String>?,
        var keeplive: String?,
        var reportUrl: String?
    ):Serializable {
}
