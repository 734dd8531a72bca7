/*
 * Describes one coin entry as a Serializable data class and picks its row layout for a multi-type
 * adapter from localAdapterType.
 */
package com.melverex.exchange.entity

import com.melverex.exchange.R
import com.mcxtzhang.commonadapter.databinding.rv.mul.IBaseMulInterface
import java.io.Serializable

data class Coins(
    val cur: String?,
    val avb: String?,
    val vUSDT: String?,
    val vCode: String?,
    val code: String?,
    val curUSDTPrice: String?,
    val rcurUSDTPrice: String?,
    var itemSelect: Boolean? = false,
    var blackCoinNum: Int? = 0,
    var localAdapterType: Int = 0
) : Serializable, IBaseMulInterface {
    /**
     * Sets the seven string fields to empty strings; itemSelect, blackCoinNum and localAdapterType
     * keep their defaults of false, 0 and 0.
     */
    constructor() : this("", "", "", "", "", "", "")

    override fun getItemLayoutId(): Int {
        // Only type 1 gives the footer row; 0 and every other value give the coin row.
        return when (localAdapterType) {
            1 -> R.layout.item_exchange_small_footer
            else -> R.layout.item_exchange_small_coins
        }
    }

}
