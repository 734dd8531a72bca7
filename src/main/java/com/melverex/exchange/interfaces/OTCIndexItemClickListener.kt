/*
 * Click callback that delivers the tapped OtcIndexMenuItem to the implementer.
 */
package com.melverex.exchange.interfaces

import com.melverex.exchange.entity.OtcIndexMenuItem

interface OTCIndexItemClickListener {
    fun onItemClick(item: OtcIndexMenuItem)
}
