/*
 * Top-level string constants naming message categories; CATEGORY_ACADEMY holds "Info", so its name
 * and value differ.
 */
package com.melverex.exchange.entity

const val CATEGORY_TRADE                  = "Trade"
const val CATEGORY_ASSET                  = "Asset"
const val CATEGORY_INVEST                 = "Invest"
const val CATEGORY_ANNOUNCE               = "Announce"
const val CATEGORY_ACADEMY                = "Info"
const val CATEGORY_SYSTEM                 = "System"
const val CATEGORY_MARKET                 = "Market"
const val CATEGORY_P2P                    = "P2P"
