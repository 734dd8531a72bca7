package com.melverex.exchange.entity

/**
 * TrackingData - 埋点数据
 */
data class TrackingData(val page_name: String,
						val button_area: String,
						val button_position: String,
						val button_name: String)
