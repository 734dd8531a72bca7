/*
 * Wraps an optional RedPacket, null by default, in a Serializable response.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class RedPacketResp (
		var redBag: RedPacket? = null
): Serializable
