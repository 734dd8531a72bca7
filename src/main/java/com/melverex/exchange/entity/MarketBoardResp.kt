/*
 * Response model holding main and latest string lists plus optional hot items.
 */
package com.melverex.exchange.entity

data class MarketBoardResp(
  var main: MutableList<String>,
  var latest: MutableList<String>,
  var hot: MutableList<MarketBoardHotItem>?
)
