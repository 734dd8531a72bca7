/*
 * Carries an invite code from a response; the code may be null.
 */
package com.melverex.exchange.entity

data class InviteCodeResp(
    val inviteCode: String?,
)
