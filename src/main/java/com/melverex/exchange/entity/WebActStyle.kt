/*
 * Holds optional top-bar and status-bar settings, whose nested classes have the same fields and
 * defaults.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class WebActStyle(
  var topBar: TopBarOptions? = null,
  var statusBar: StatusBarOptions? = null
) : Serializable {
  /**
   * Defaults leave the bar visible with empty strings, so a null appears only when set explicitly.
   */
  data class TopBarOptions(
    var visible: Boolean = true,
    var title: String? = "",
    var subTitle: String? = "",
    var backgroundColor: String? = ""
  ): Serializable

  data class StatusBarOptions(
    var visible: Boolean = true,
    var title: String? = "",
    var subTitle: String? = "",
    var backgroundColor: String? = ""
  ): Serializable
}
