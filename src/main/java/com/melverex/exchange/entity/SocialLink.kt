/*
 * Holds an optional WeChat entry whose QR URL and Id default to empty strings.
 */
package com.melverex.exchange.entity

data class SocialLink(
    var wechat: WeChat? = null
) {
    data class WeChat(
        var QRUrl: String? = "",
        var Id: String? = ""
    )
}
