package com.melverex.exchange.events

/**
 * Sticky RxBus event: a web page asks the native side to open url (MainActivity opens it in the
 * web view once a user is signed in).
 */
data class WebToNativeEvent(val url: String?)
