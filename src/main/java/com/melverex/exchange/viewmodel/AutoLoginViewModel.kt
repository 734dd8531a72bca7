/*
 * Holds the state for a sign-in settings screen: observable flags for auto sign-in and for which
 * verification mode is active, plus one-shot events for the view to observe. initData and
 * initVerifyStatus copy stored settings into the flags. updateProfile sends the auto sign-in
 * choice to the server and, on success, posts it through autoLoginChange. The click handlers only
 * fire events and leave the handling to observers.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.SingleLiveEvent
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.SecureUtil
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.CoroutineScope

class AutoLoginViewModel : BaseViewModelPro<Any>() {

    /**
     * Starts true until initData replaces it with the stored value.
     */
    val autoLoginOpen = ObservableBoolean(true)
    val noVerifyOpen = ObservableBoolean(false)
    val touchIdOpen = ObservableBoolean(false)
    val gestureOpen = ObservableBoolean(false)
    /**
     * Nothing in this class changes it, so it stays true.
     */
    val touchIdVisible = ObservableBoolean(true)

    val uiEvent = UIChangeEvent()

    fun initData() {
        autoLoginOpen.set(AccountMk.getInstance().autoLogin)
    }

    /**
     * Each flag is compared against the same stored mode, so at most one is true, and all three
     * are false for any other mode.
     */
    fun initVerifyStatus() {
        noVerifyOpen.set(SecureUtil.getSecureMode() == SecureUtil.MODE_NOT_VERIFY)
        touchIdOpen.set(SecureUtil.getSecureMode() == SecureUtil.MODE_TOUCH_ID)
        gestureOpen.set(SecureUtil.getSecureMode() == SecureUtil.MODE_GESTURE)
    }

    fun updateProfile(ctx: Context, isAutoLogin: Boolean) {
        launch(this, ctx, object : BaseCoroutinesCallBack<Any>() {
            override fun success(): suspend (Context, CoroutineScope, BaseResponse<Any>?) -> Unit {
                // Posts the value that was requested, not one read from the response, and nothing
                // is posted here if the request fails.
                return { _, _, _ -> uiEvent.autoLoginChange.postValue(isAutoLogin) }
            }

            override suspend fun createRequest(): BaseResponse<Any> {
                val json = JSONObject()
                // The server takes the inverted flag: true turns auto sign-in off
                json["closeAutoSignIn"] = !isAutoLogin
                return APIKT.service.updateProfileAsync(json).await()
            }

        })
    }

    inner class UIChangeEvent {
        val autoLoginChange: SingleLiveEvent<Boolean> = SingleLiveEvent()

        /**
         * These events carry no payload, and call() fires them without a value.
         */
        val notVerifyAction: SingleLiveEvent<Void> = SingleLiveEvent()
        val gestureAction: SingleLiveEvent<Void> = SingleLiveEvent()
        val touchAction: SingleLiveEvent<Void> = SingleLiveEvent()

        fun notVerifyClick() {
            notVerifyAction.call()
        }

        fun gestureClick() {
            gestureAction.call()
        }

        fun touchClick() {
            touchAction.call()
        }
    }
}
