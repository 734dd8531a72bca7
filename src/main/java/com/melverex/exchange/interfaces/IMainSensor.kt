/*
 * Contract for back-press interception, sign-in requests that carry a follow-up Runnable, and
 * notices of theme, socket, sign-in and currency changes.
 */
package com.melverex.exchange.interfaces

interface IMainSensor {
    fun isInterceptBackPress():Boolean

    fun requestSignIn(actionAfterSignIn: Runnable?)

    fun onColorThemeChanged()

    fun onWebSocketConnected()

    fun onSignInStateChanged(isSignIn: Boolean)

    fun onCurrencyChanged()
}
