/*
 * Single-method contract that returns an Int layout resource id from its implementer.
 */
package com.melverex.exchange.interfaces

interface IBaseSimpleFavInterface {
    fun getSimpleFavLayoutId():Int
}
