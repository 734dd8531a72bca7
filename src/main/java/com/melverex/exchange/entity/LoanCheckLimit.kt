/*
 * Carries two nullable string loan limits as a Serializable value object.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class LoanCheckLimit(
    var maxLoan: String?,
    var loanMin: String?
) : Serializable
