/*
 * Fixes BaseViewModel's type parameter to Any and adds an empty subscribe method.
 */
package com.melverex.exchange.base

open class BaseViewModelK : BaseViewModel<Any>(){
    fun subscribe(){
    }
}
