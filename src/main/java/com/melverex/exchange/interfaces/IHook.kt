/*
 * Single-method contract that asks the implementer to perform a back action.
 */
package com.melverex.exchange.interfaces

interface IHook {
    fun goBack()
}
