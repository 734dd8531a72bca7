/*
 * Verifies the logged-in user's password by sending it RSA-encrypted, with scene "autoSignIn",
 * through the shared launch helper and a coroutine callback object. On success it calls
 * setLocalLock on the account and then the optional okFinish callback. On error codes 40110 and
 * 40111 it posts the error text to one of two single-live events that the UI observes.
 * passwordField must hold the entered text before verifyLoginPassword runs, because createRequest
 * reads it only when the request is built.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.SingleLiveEvent
import com.melverex.exchange.basiclib.utils.EncryptManager
import com.melverex.exchange.utils.AccountMk
import kotlinx.coroutines.CoroutineScope

class LoginViewModel : BaseViewModelPro<Any?>() {
    val uiEvent: ChangeUIEvent = ChangeUIEvent()
    val passwordField: ObservableField<String> = ObservableField("")

    /**
     * Returns at once when no account is logged in, so neither a request nor okFinish happens in
     * that case.
     */
    fun verifyLoginPassword(ctx: Context, okFinish: (() -> Unit)? = null) {
        if (!AccountMk.getInstance().isLogin) {
            return
        }
        launch(
            this, ctx,
            object : BaseCoroutinesCallBack<Any>() {

                override fun showFailToast(): Boolean { return false }
                // Returns false only for the two codes that error() routes to dialog events.
                override fun showFailToastOnError(errorCode: Int): Boolean { return errorCode != 40110 && errorCode != 40111 }

                // Any code other than 40110 and 40111 reaches an empty branch, so no UI event is
                // posted for it.
                override fun error(): (code: Int, errorText: String, throwable: Throwable?) -> Unit {
                    return { code: Int, errorText: String, throwable: Throwable? ->
                        when (code) {
                            40110 -> {
                                uiEvent.showErrorTipDialog.postValue(errorText)
                            }
                            40111 -> {
                                uiEvent.showLoginOutDialog.postValue(errorText)
                            }
                            else -> {

                            }
                        }
                    }
                }
                // setLocalLock runs before okFinish, so the caller's continuation sees the lock
                // already set.
                override fun success(): suspend (ctx: Context?, scope : CoroutineScope, response : BaseResponse<Any>) -> Unit {
                    return { ctx: Context?, scope : CoroutineScope, response : BaseResponse<Any> ->
                        AccountMk.getInstance().setLocalLock()
                        okFinish?.invoke()
                    }
                }
                override suspend fun createRequest(): BaseResponse<Any> {
                    val map = HashMap<String, String>()
                    // A null field is encrypted as an empty string rather than being dropped from
                    // the map.
                    map["password"] = EncryptManager.encryptRsa(passwordField.get() ?: "")
                    map["scene"] = "autoSignIn"
                    return APIKT.service.verifyPasswordAsync(map).await()

                }

            })
    }

    /**
     * Payload-free Void events are fired with call(); the two String events carry the server's
     * error text to the dialogs.
     */
    inner class ChangeUIEvent {
        var loginAction: SingleLiveEvent<Void> = SingleLiveEvent()
        var cancelAction: SingleLiveEvent<Void> = SingleLiveEvent()

        var showErrorTipDialog: SingleLiveEvent<String> = SingleLiveEvent()
        var showLoginOutDialog: SingleLiveEvent<String> = SingleLiveEvent()

        fun loginActionClick() {
            loginAction.call()
        }

        fun cancelActionClick() {
            cancelAction.call()
        }
    }
}
