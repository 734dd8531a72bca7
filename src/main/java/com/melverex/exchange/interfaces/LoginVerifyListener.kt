/*
 * Two click callbacks: one for the verify action and one for switching accounts.
 */
package com.melverex.exchange.interfaces

//需要实现登录和GG验证的点击事件时需要实现这个接口
interface LoginVerifyListener {
    fun loginVerifyClick()
    fun switchAccountClick()
}
