/*
 * Extends IHook with two calls: one to end a refresh and one to end a load-more.
 */
package com.melverex.exchange.interfaces

interface IHookPro:IHook {
    fun finishRefresh()
    fun finishLoadMore()
}
