/*
 * Holds the bound fields of the red packet cover screen and makes its two network calls.
 * fetchCoverPictures asks the settings service for the "RedPacketCovers" key and passes the result
 * to the screen's hook. commitRedPacket submits the given red packet JSON. In both calls, failures
 * go to the base observer's handling.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melverex.exchange.activity.RedPacketCoverActivity
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.entity.RedBagResp
import com.melverex.exchange.entity.SettingsResp
import com.melverex.exchange.utils.AccountMk
import com.alibaba.fastjson.JSONObject

import java.util.ArrayList
import java.util.HashMap

class RedPacketCoverViewModel : BaseViewModelPro<Any?>() {

    val coin = ObservableField("AAB")
    val typeText = ObservableField("拼")
    val total = ObservableField("")
    val count = ObservableInt(0)
    val content = ObservableField("")
    val tip = ObservableField("")
    /**
     * The nickname is read from the login info once, when the view model is created.
     */
    val nickname = ObservableField(AccountMk.getInstance().loginInfo.nickname)
    /**
     * This list starts empty and is not filled by this class.
     */
    val covers = ArrayList<String>()
    var redPacketUrl = ""

    fun fetchCoverPictures(activity: Activity, callback: RedPacketCoverActivity.RedPacketHook) {
        val map: MutableMap<String, String> = HashMap(1)
        map["keys"] = "RedPacketCovers"
        this.subscribe(Api.getApiService().fetchSettings(map), object : BaseObserverK<SettingsResp>(activity, true, true) {
            // The result may be null, and it is passed to the hook unchanged.
            override fun onBizSuccess(data: SettingsResp?) = callback.onCoverFetched(data)
            override fun onFailure(code: Int, message: String) {
                super.onFailure(code, message)
            }
        })
    }

    fun commitRedPacket(activity: Activity, redPacket: JSONObject, callback: RedPacketCoverActivity.RedPacketHook) {
        this.subscribe(Api.getApiService().createRedBag(redPacket), object : BaseObserverK<RedBagResp>(activity, true, false) {
            override fun onFailure(code: Int, message: String) {
                super.onFailure(code, message)
            }

            // A successful submit triggers no callback on the hook.
            override fun onBizSuccess(data: RedBagResp?) {}
        })
    }

}
