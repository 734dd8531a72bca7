/*
 * Single-method callback that reports a visibility change as a boolean.
 */
package com.melverex.exchange.interfaces

interface FragmentVisibleStateListener {
	fun onVisible(visible:Boolean)
}
