/*
 * Position-based callbacks for edit, delete and expand, plus a touch handler for expand that
 * returns a Boolean.
 */
package com.melverex.exchange.interfaces

import android.view.MotionEvent

interface PriceReminderClickListener<T> {
    fun editClick(pos: Int, item: T?)
    fun deleteClick(pos: Int, item: T?)
    fun expandClick(pos: Int)
    fun expandTouch(e: MotionEvent?, pos: Int): Boolean
}
