/*
 * Backs an internal transfer dialog where the user picks an account type (email, phone or UID),
 * enters an account, and looks up who owns it. The callback registered in init updates the typeStr
 * label whenever selectType changes. handleTypeInputTo has to run before fetchUserInfo, because
 * the request reads typeInputTo together with the current selectType. fetchUserInfo resets the
 * display fields to a placeholder, sends the lookup, then fills those fields from the response.
 * uiEvent carries one-shot close and confirm signals to the view.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.SingleLiveEvent
import com.melverex.exchange.entity.WalletInnerData

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

/**
 *@description: 内部充提币
 */
class DialogWithdrawInnerViewModel : BaseViewModelPro<DialogWithdrawInfoViewModel.DialogWithdrawInfoHook>() {
    /**
     * Shown in realName, nickName and typeInputToStr until a lookup fills them.
     */
    private val defaultValue = "--"
    var typeStr = ObservableField<String>("")
    var typeInputToStr = ObservableField<String>("")
    var cur = ObservableField<String>("")
    var qty = ObservableField<String>("")
    var realName = ObservableField<String>(defaultValue)
    var nickName = ObservableField<String>(defaultValue)
    /**
     * Holds an AccountType ordinal. The value -1 matches no branch in the init callback, and that
     * callback only fires on changes, so typeStr stays empty until a type is first set.
     */
    var selectType = ObservableInt(-1)
    /**
     * The value sent as the email, mobile or uid query parameter in fetchUserInfo.
     */
    var typeInputTo: String? = "" // 根据EMAIL/MOBILE 切换

    /** 保存输入的账号，选中类型为 1 且有国家码时在前面拼接国家码 */
    fun handleTypeInputTo(typeInputValue: String?,countryCode:String?) {
        // A null input is stored as an empty string. When the prefix rule below applies,
        // countryCode "86" and input "123" give "86123". An empty or null countryCode leaves the
        // input as entered.
        typeInputTo = typeInputValue ?: ""
        if (selectType.get() == 1 && !TextUtils.isEmpty(countryCode)){
            typeInputTo = "$countryCode$typeInputValue"
        }
    }
    val uiEvent = UIChangeEvent()

    /**
     * Each event is called with no payload, so observers get only the signal.
     */
    inner class UIChangeEvent {
        val closeDialog = SingleLiveEvent<Void>()
        val confirm = SingleLiveEvent<Void>()
        fun close() {
            closeDialog.call()
        }

        fun confirmClick() {
            confirm.call()
        }
    }

    init {
        selectType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Any ordinal outside the three listed types leaves typeStr unchanged.
                when (selectType.get()) {
                    SelectTypeViewModel.AccountType.EMAIL.ordinal -> {
                        typeStr.set(BasicLibApp.context.getString(R.string.email))
                    }
                    SelectTypeViewModel.AccountType.PHONE.ordinal -> {
                        typeStr.set(BasicLibApp.context.getString(R.string.phone_number_camel))
                    }
                    SelectTypeViewModel.AccountType.UID.ordinal -> {
                        typeStr.set("UID")
                    }
                }
            }
        })
    }

    /** 根据账户类型(手机、邮箱、uid)查询用户信息 */
    fun fetchUserInfo(ctx: Context?, okCallBack: (() -> Unit)? = null) {
        // ctx?.let { } yields Unit for a non-null ctx and null otherwise, so this returns early
        // only when ctx is null.
        if (ctx?.let { } == null) return
        // 查询数据前重置默认占位
        realName.set(defaultValue)
        nickName.set(defaultValue)
        typeInputToStr.set(defaultValue)
        val queriedType = selectType.get()
        launch(this, ctx, object : BaseCoroutinesCallBack<WalletInnerData>() {
            override suspend fun createRequest(): BaseResponse<WalletInnerData> {
                // The map holds scene plus at most one account key, chosen by the current
                // selectType. With selectType at -1, only scene is sent.
                val map = HashMap<String, String>(2)
                map["scene"] = "transfer"
                if (selectType.get() == SelectTypeViewModel.AccountType.EMAIL.ordinal)
                    map["email"] = typeInputTo ?: ""
                if (selectType.get() == SelectTypeViewModel.AccountType.PHONE.ordinal)
                    map["mobile"] = typeInputTo ?: ""
                if (selectType.get() == SelectTypeViewModel.AccountType.UID.ordinal)
                    map["uid"] = typeInputTo ?: ""
                // await suspends this request until the deferred lookup call completes.
                return APIKT.service.getLookUpAsync(map).await()
            }

            override fun success(): suspend (Context?, CoroutineScope, BaseResponse<WalletInnerData>) -> Unit {
                return { _: Context?, _: CoroutineScope, it: BaseResponse<WalletInnerData> ->
                    it.data?.let {
                        // A null name or nickname in the response replaces the placeholder with
                        // null.
                        realName.set(it.userInfo?.name)
                        nickName.set(it.userInfo?.nickname)
                        // The type captured when the query started decides the shown field, so it
                        // follows the type that was queried.
                        if (queriedType == SelectTypeViewModel.AccountType.EMAIL.ordinal)
                            typeInputToStr.set(it.userInfo?.email)
                        if (queriedType == SelectTypeViewModel.AccountType.PHONE.ordinal)
                            typeInputToStr.set(it.userInfo?.mobile)
                        if (queriedType == SelectTypeViewModel.AccountType.UID.ordinal)
                            typeInputToStr.set(it.userInfo?.uid)
                    }
                    okCallBack?.invoke()
                }
            }
        })
    }

}
