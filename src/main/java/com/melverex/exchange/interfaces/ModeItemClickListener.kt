/*
 * Click callback that delivers the selected Mode entity to the implementer.
 */
package com.melverex.exchange.interfaces

import com.melverex.exchange.entity.Mode

interface ModeItemClickListener {
    fun onItemClick(data: Mode)
}
