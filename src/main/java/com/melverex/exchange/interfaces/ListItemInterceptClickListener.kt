/*
 * Generic item click callback whose Boolean result tells whether the click was handled.
 */
package com.melverex.exchange.interfaces

/**
 * 与ListItemClickListener，监听item的点击事件
 * 但是是有是否拦截处理的
 */
interface ListItemInterceptClickListener<T> {
    fun onItemClick(item: T) : Boolean
}
