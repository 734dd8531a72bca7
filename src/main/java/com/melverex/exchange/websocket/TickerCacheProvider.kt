/*
 * Declares TickerCacheProvider as a class with no body or supertype.
 */
package com.melverex.exchange.websocket

class TickerCacheProvider
