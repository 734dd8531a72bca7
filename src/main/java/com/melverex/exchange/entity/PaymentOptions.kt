/*
 * Pairs a payment method's country, name and req value; choice lists show its name, or an empty
 * string when name is null.
 */
package com.melverex.exchange.entity

import com.melverex.exchange.ui.choicedialog.entity.BaseChoiceItem

data class PaymentOptions(var country: String?, val name: String?, var req: String?) : BaseChoiceItem() {
    override fun getContentDisp(): String {
        return name ?: ""
    }
}
