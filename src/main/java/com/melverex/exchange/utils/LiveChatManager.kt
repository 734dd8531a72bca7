package com.melverex.exchange.utils

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

/**
 * The support chat. The chat knows the signed-in user by id, or a visitor when no one is signed
 * in; signing out (or a new start) forgets the user.
 */
class LiveChatManager private constructor() {

    companion object {
        private val sInstance by lazy { LiveChatManager() }

        @JvmStatic
        fun getInstance(): LiveChatManager = sInstance
    }

    /**
     * The user the chat was last told about; null for a visitor.
     */
    private var userId: String? = null

    /**
     * Tells the chat who is using it: the signed-in user, else a visitor.
     */
    fun initUserInfo() {
        val id = if (AccountMk.getInstance().isLogin) AccountMk.getInstance().userId else null
        if (id.isNullOrEmpty()) {
            userId = null
            Intercom.client().registerUnidentifiedUser()
        } else if (id != userId) {
            userId = id
            Intercom.client().registerIdentifiedUser(Registration.create().withUserId(id))
        }
    }

    fun logout() {
        userId = null
        Intercom.client().logout()
    }

    /**
     * Opens the chat window, as the current user.
     */
    fun goLiveChat() {
        initUserInfo()
        Intercom.client().displayMessenger()
    }
}
