/*
 * Builds resource image URLs by joining a fixed host, a folder and the given name plus .png.
 * getThemeIconUrl instead picks a light or dark variant of an existing icon path.
 */
package com.melverex.exchange.basiclib.utils

import com.melverex.exchange.basiclib.theme.AAXTheme

/*
这里配置 res 资源的 host
 */
class UrlUtil {
    companion object {

        @JvmStatic
        val resHost: String = "https://cdn.assets.example/"

        @JvmStatic
        fun getCoinIconUrl(code: String?): String {  // 返回币种icon
            return resHost + "res/images/coins/" + code + ".png"
        }

        @JvmStatic
        fun getPaymentIconUrl(method: String?): String { // 返回付款icon
            return resHost + "res/images/payments/" + method + ".png"
        }

        @JvmStatic
        fun getPnlIconUrl(key: String?): String { // 返回盈利榜icon
            return resHost + "res/images/pnl/" + key + ".png"
        }

        @JvmStatic
        fun getThemeIconUrl(icon: String): String {
            var dotIndex = -1
            // The scan runs from the end to find the last dot, so only the extension is split off.
            for (n in icon.length - 1 downTo 0) {
                if (icon[n] == '.') {
                    dotIndex = n
                    break
                }
            }
            if (dotIndex >= 0) {
                var newType = if (AAXTheme.curIsNight) "@B" else "@W"
                var firstLeft = icon.substring(0, dotIndex)
                var lastRight = icon.substring(dotIndex, icon.length)
                return "$firstLeft" + newType + lastRight
            } else {
                return icon
            }
        }
    }
}
