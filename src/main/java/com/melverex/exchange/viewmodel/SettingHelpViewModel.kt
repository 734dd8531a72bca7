/*
 * Drives the settings flow for choosing a display language and a money unit. selectLanguage and
 * selectCurrency build a list of choices, mark the current one and open the shared list screen for
 * a result. onActivityResult then maps the returned index back to a locale or currency and saves
 * it. Currency choices come from BizMk's cached limits; when these are missing they are fetched
 * from the server first, and the selection call then runs again. Saving a language updates the
 * profile first when logged in, then reapplies the locale locally and posts a restart event.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.activity.SettingsActivity
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.basiclib.utils.SettingSpUtil
import com.melverex.exchange.entity.CurrencyResp
import com.melverex.exchange.entity.FiatCurrencyEntity
import com.melverex.exchange.entity.FiatCurrencyLimits
import com.melverex.exchange.entity.LanguageEntity
import com.melverex.exchange.events.RestartAppEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.BizMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.LocaleUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.example.aax_message_center.sendLocaleInfo
import kotlinx.coroutines.CoroutineScope

/**
 * 设置页的帮助类，负责语言和货币的选择
 */
open class SettingHelpViewModel : BaseViewModelPro<Any>() {
    /**
     * Rebuilt on each selectLanguage call in LocaleUtil.LOCALE_LIST order, so its positions match
     * that list and results can be resolved against LOCALE_LIST directly.
     */
    private val languageList: ArrayList<LanguageEntity> = ArrayList()
    /**
     * Kept after the currency screen opens so onActivityResult can turn the returned index into a
     * currency code; it holds whatever the latest selectCurrency call of this instance filled in.
     */
    private val currencyList: ArrayList<FiatCurrencyEntity> = ArrayList()

    companion object {

        const val RC_LANGUAGE = 2001
        const val RC_CURRENCY = 2002

        // Shared instance created on first access; SYNCHRONIZED lazy initialisation gives
        // concurrent first callers the same object.
        val instance: SettingHelpViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SettingHelpViewModel()
        }

    }

    /**
     * 打开设置语言的对话框
     *
     * @param activity
     */
    fun selectLanguage(activity: Activity) {
        languageList.clear()
        // Stays -1 when no locale matches the saved tag, and then no selectedId is put in the
        // bundle; if several match, the last one wins.
        var curId = -1
        for ((index, locale) in LocaleUtil.LOCALE_LIST.withIndex()) {
            LogUtil.i("Settings", locale.displayLanguage + " " + locale.displayCountry + " " + locale.displayName
                    + " " + locale.displayScript + " " + locale.displayVariant + " " + locale.toLanguageTag())
            val item = LanguageEntity(locale)
            if (TextUtils.equals(LocaleUtil.getLangTag(activity), locale.toLanguageTag())) {
                curId = index
            }
            languageList.add(item)
        }

        val bundle = Bundle()
        bundle.putString("title", activity.resources.getString(R.string.menu_language))
        bundle.putParcelableArrayList("list", languageList)
        if (curId >= 0) {
            bundle.putInt("selectedId", curId)
        }
        // The list screen gets -1 as its requestCode extra when opened from SettingsActivity and
        // RC_LANGUAGE otherwise, while the activity result always comes back under RC_LANGUAGE.
        ARouter.getInstance().build("/activity/list").with(bundle)
            .withInt(
                "requestCode",
                if (activity is SettingsActivity) {
                    -1
                } else {
                    RC_LANGUAGE
                }
            )
            .navigation(activity, RC_LANGUAGE)
    }

    /**
     * 打开设置货币的对话框
     *
     * @param activity
     */
    fun selectCurrency(activity: Activity) {
        // Without cached limits the limits are fetched first, and the fetch's success handler
        // calls selectCurrency again, so the screen opens only after that round trip.
        if (BizMk.getInstance().fiatCurrencyLimit == null) {
            syncFiatCurrency(activity)
            return
        }

        currencyList.clear()
        val list: List<FiatCurrencyLimits.FiatCurrency> =
            BizMk.getInstance().fiatCurrencyLimit.getMoneyUnitCurrencies() ?: return
        var curId = -1

        list.forEachIndexed { index, currency ->
            val item = FiatCurrencyEntity(currency)
            currencyList.add(item)
            // Marks the entry whose code equals the current money unit; with duplicate codes the
            // last match is selected.
            if (TextUtils.equals(currency.code, AppMk.getInstance().getMoneyUnit())) {
                curId = index
            }
        }

        val bundle = Bundle()
        bundle.putParcelableArrayList("list", currencyList)
        bundle.putString("title", activity.resources.getString(R.string.title_currency))
        if (curId >= 0) {
            bundle.putInt("selectedId", curId)
        }

        ARouter.getInstance().build("/activity/list").with(bundle)
            .withInt(
                "requestCode",
                if (activity is SettingsActivity) {
                    -1
                } else {
                    RC_CURRENCY
                }
            )
            .navigation(activity, RC_CURRENCY)

    }

    /**
     * 选择货币时，如果本地没有，则去服务器请求
     *
     * @param activity
     */
    private fun syncFiatCurrency(activity: Activity) {
        val callback = object : BaseCoroutinesCallBack<FiatCurrencyLimits>() {
            override fun showProgress() = false

            override fun success(): suspend (context: Context, scope: CoroutineScope, response: BaseResponse<FiatCurrencyLimits>) -> Unit {
                return { _, _, response ->
                    if (response.data != null) {
                        DigitsUtils.getInstance().saveFiatCurrencyList(response.data)
                        selectCurrency(activity)
                    }
                }

            }

            override suspend fun createRequest(): BaseResponse<FiatCurrencyLimits> {
                return APIKT.service.getFiatCurrencyLimitsAsync().await()
            }
        }

        // launch receives this view model, the activity and the callback, which supplies both the
        // request and the success handler.
        launch(this, activity, callback)
    }

    /**
     * 打开其他Activity返回后
     *
     * @param activity
     * @param requestCode
     * @param resultCode
     * @param data
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // A missing Intent or missing extras leaves bundle null, and then neither branch does
        // anything.
        val bundle = data?.extras
        when (requestCode) {
            RC_LANGUAGE -> {
                if ((resultCode == Activity.RESULT_OK) && (bundle != null)) {
                    // Bundle.getInt returns 0 when the key is absent, so a result without an index
                    // selects the first locale.
                    val index = bundle.getInt("index")
                    // The range check keeps an out-of-range index, such as -1 from a cancelled
                    // pick, from reaching the list lookup.
                    if (index >= 0 && index < LocaleUtil.LOCALE_LIST.size) {
                        val locale = LocaleUtil.LOCALE_LIST[index]
                        saveLanguage(activity, locale.toLanguageTag().replace("_","-"))
                    }
                }
            }
            RC_CURRENCY -> {
                if ((resultCode == Activity.RESULT_OK) && (bundle != null)) {
                    val index = bundle.getInt("index")
                    // The check uses currencyList, so an index is accepted only if selectCurrency
                    // filled that list earlier on this same instance.
                    if (index >= 0 && index < currencyList.size) {
                        val item = currencyList[index]
                        saveCurrency(activity, item.currency.code)
                    }
                }
            }
        }
    }

    /**
     * 保存选择的语言
     *
     * @param language
     */
    fun saveLanguage(activity: Activity, language: String) {
        val map = JSONObject()
        map["language"] = language

        // For a logged-in account the language is sent to the profile first, and the local update
        // runs only after that call succeeds. Otherwise the local update runs at once.
        if (AccountMk.getInstance().isLocalLogin())
            launch(
                this,
                activity,
                object : BaseCoroutinesCallBack<Any>() {

                    override fun success(): suspend (context: Context, scope: CoroutineScope, response: BaseResponse<Any>) -> Unit {
                        return { _, _, _ ->
                            updateLanguage(language, activity)
                        }

                    }

                    override suspend fun createRequest(): BaseResponse<Any> {
                        return APIKT.service.updateProfileAsync(map).await()
                    }
                }
            )
        else
            updateLanguage(language, activity)

    }

    /**
     * Stores the locale in AppMk and in SettingSpUtil, then passes it to the message center SDK as
     * JSON such as {"locale":"en-US"}.
     */
    private fun updateLanguage(language: String, activity: Activity) {
        AppMk.getInstance().saveLocale(language,true)

        SettingSpUtil.getInstance(activity).saveLocale(language)

        //通知 MessageCenter SDK 修改了显示语言
        val  json = JSONObject()
        json["locale"] = language
        sendLocaleInfo(json.toString())

        // SettingsActivity is recreated to redraw in the new language; any other caller is closed.
        if (activity is SettingsActivity) {
            activity.recreate()
        } else {
            activity.finish()
        }

        // 2: 重启应用的事件类型
        RxBus.getInstance().send(RxCodeConstants.RN_EVENT_RESTART_APP, RestartAppEvent())
    }

    /**
     * 保存选择的货币类型
     * @param currency
     */
    private fun saveCurrency(activity: Activity, currency: String) {
        // On success, SettingsActivity refreshes its currency display through initCurrency; any
        // other caller is closed.
        CurrencyResp.saveCurrency(currency, activity, object: BaseObserver<Any>(activity, true){
            override fun onSuccess(t: Any?) {
                if (activity is SettingsActivity) {
                    activity.initCurrency()
                } else {
                    activity.finish()
                }
            }
        })
    }
}
