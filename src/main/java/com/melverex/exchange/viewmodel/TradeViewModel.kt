/*
 * Exposes the login state and forwards navigation requests to a hook supplied by the fragment.
 */
package com.melverex.exchange.viewmodel

import androidx.databinding.ObservableBoolean
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.fragment.TradeFragment
import com.melverex.exchange.utils.AccountMk

class TradeViewModel : BaseViewModelPro<Any>() {

    /**
     * Null until the fragment sets it, and until then both navigation calls do nothing.
     */
    var callback: TradeFragment.UIHook? = null

    private val isLogin = ObservableBoolean()

    init {
        // Read once at construction, so later login changes are not reflected here.
        isLogin.set(AccountMk.getInstance().isLocalLogin)
    }

    fun isLogin(): ObservableBoolean {
        return isLogin
    }

    //跳转订单页面
    fun openOrderPage() {
        callback?.goOrderPage()
    }

    //跳转登录注册
    fun goSignInUp() {
        callback?.goSignInUp()
    }

}
