/*
 * Generic callback that hands the clicked item of type T to the implementer.
 */
package com.melverex.exchange.interfaces

/**
 * 注意，传进来的参数对于adapter list里面的items来说，若不注意copy可能会被污染，导致出现一些不可预知的bug
 */
interface ListItemClickListener<T> {
    fun onItemClick(item: T)
}
