/*
 * Sends the user's authorization decision for a login id to the server and then always closes the
 * activity. authLogin posts loginId and the agree flag as JSON. When the user agreed, a toast is
 * shown and the activity finishes on dismiss; a refusal finishes at once, and a failure shows the
 * server message before finishing. loginInfo and tip are observable fields for data binding.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.entity.QrLoginInfo
import com.melverex.exchange.utils.toast.ToastUtils
import com.alibaba.fastjson.JSONObject
import com.trello.rxlifecycle3.LifecycleTransformer

class AuthorizationViewModel : BaseViewModelPro<Any>() {

    val loginId = ObservableField<String>("")
    val loginInfo = ObservableField<QrLoginInfo>()
    val tip = ObservableField<String>("")

    init {
        loginInfo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                loginInfo.get()?.apply {

                }
            }
        })
    }


    fun setTip(tipString: String) {
        tip.set(tipString)
    }

    fun authLogin(isAgree: Boolean, activity: Activity, transformer: LifecycleTransformer<BaseResponse<Any>>) {
        val jsonObject = JSONObject()
        // Read at call time, so loginId must be set before authLogin is called.
        jsonObject["loginId"] = loginId.get()
        jsonObject["isAgree"] = isAgree
        subscribe(Api.getApiService().authLoginCode(jsonObject), object : BaseObserverK<Any>(activity, true, false, false) {
            override fun onBizSuccess(data: Any?) {

                // Agreeing shows the success text and finishes when the toast is dismissed;
                // refusing finishes with no toast.
                if (isAgree) {
                    ToastUtils.showToastWithDismissAction(activity, activity.getString(R.string.scan_authorization_succeeded), true, -3) {
                        activity.finish()
                    }
                } else {
                    activity.finish()
                }
            }

            override fun onFailure(code: Int, message: String) {
                super.onFailure(code, message)

                // The failure path shows the server's message and finishes on dismiss, so the
                // activity closes on every outcome.
                ToastUtils.showToastWithDismissAction(activity, message, true, -3) {
                    activity.finish()
                }
            }
        },transformer)
    }
}
