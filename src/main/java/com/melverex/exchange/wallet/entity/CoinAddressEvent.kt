/*
 * Carries an add flag fixed at construction, plus a mutable coin address and removal flag.
 */
package com.melverex.exchange.wallet.entity

import com.melverex.exchange.entity.CoinAddress

data class CoinAddressEvent(val isAdd: Boolean = true) {
    /**
     * Body properties are left out of the generated equals, hashCode, copy and toString.
     */
    var coinAddress: CoinAddress? = null
    var isRemove = false
}
