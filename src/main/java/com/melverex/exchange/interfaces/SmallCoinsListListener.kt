/*
 * Callbacks for a footer click and for a checked-state change tied to a View and a Coins item.
 */
package com.melverex.exchange.interfaces

import android.view.View

import com.melverex.exchange.entity.Coins

interface SmallCoinsListListener {
    fun footerClick()
    fun onCheckedChange(v: View, data: Coins)
}
