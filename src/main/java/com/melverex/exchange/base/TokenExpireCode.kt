/*
 * Every value here is among the codes on which checkResponse logs the user out and posts an
 * invalid-token event.
 */
package com.melverex.exchange.base

object TokenExpireCode {
    const val RESPONSE_CODE_403 = 403
    const val RESPONSE_CODE_40101 = 40101
    const val RESPONSE_CODE_40105 = 40105
    const val RESPONSE_CODE_40301 = 40301
    const val RESPONSE_CODE_JML_10006 = 10006
    const val RESPONSE_CODE_JML_11001 = 11001
}
