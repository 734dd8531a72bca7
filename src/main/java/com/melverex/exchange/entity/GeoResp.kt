/*
 * Holds process-wide geo and feature state in companion-object fields that network calls fill in
 * and other code reads. getGeo starts two independent requests: one saves a server restriction
 * flag through AppMk, and the other records the caller's IP country from GeoEntity.
 * needShowWarningDialog combines both results, and isWhiteListCountry checks the stored ISO code
 * against a fixed list, so both return their defaults until the requests succeed. fetchFeatures
 * separately sets enableLite and defaultLite from a coroutine request, then runs the caller's
 * Runnable.
 */
package com.melverex.exchange.entity

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.utils.AppMk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.JvmStatic

/**
 * Geo 地址查询
 */
class GeoResp {

    data class GeoEntity(
        val geo: Geo
    )

    data class Geo(
        val areaCode: String,
        val countryISOCode: String,
        val cpCode: String,
        val ip: String,
        val isBlack: Boolean,
        val location: String,
        val country: String?,
    )

    data class Features(val defaultLite: Boolean, val enableLite: Boolean)

    companion object {
        /**
         * Set only by a successful geo response with a body: it is true exactly when
         * countryISOCode equals "CN".
         */
        var isChinaMainland = false

        var ipCountry: String? = ""

        var defaultLite = false

        /**
         * Two-letter codes matched exactly and case-sensitively against ipCountryISO; the list is
         * private and nothing here adds to or removes from it.
         */
        private val WHITE_COUNTRY_LIST = mutableListOf(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE",
            "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
            "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK",
            "SI", "ES", "SE"
        )

        /**
         * Empty until fetchIp gets a body, which makes isWhiteListCountry return false.
         */
        var ipCountryISO = ""

        /**
         * Starts true, so lite counts as enabled until fetchFeatures receives data.
         */
        var enableLite = true

        @JvmStatic
        fun getGeo(context: Context?) {
            // Neither request waits for the other, so their completion order is not fixed.
            getSetting(context)
            fetchIp(context)
        }

        @JvmStatic
        fun fetchIp(context: Context?, resultCallback: ((Boolean)-> Unit)? = null) {
            Api.getApiService().getGeo()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object :
                    BaseObserver<GeoEntity>(context, false, true, false) {
                    override fun onSuccess(geoEntity: GeoEntity?) {
                        if (geoEntity != null) {
                            isChinaMainland = TextUtils.equals(geoEntity.geo.countryISOCode, "CN")
                            ipCountryISO = geoEntity.geo.countryISOCode
                            ipCountry = geoEntity.geo.country
                        }
                        // A null body leaves every field untouched, and the callback gets the last
                        // known isChinaMainland value.
                        resultCallback?.invoke(isChinaMainland)
                    }

                    override fun onFailure(code: Int, message: String) {
                        super.onFailure(code, message)
                        // Failure reports false but keeps any earlier geo values.
                        resultCallback?.invoke(false)
                    }
                })

        }

        @JvmStatic
        fun getSetting(context: Context?) {
            val setting: MutableMap<String, String> = HashMap(1)
            // Only this one key is requested; its value is saved under is_restriction_china_trade.
            setting["keys"] = "restrictionChinaTrade"

            Api.getApiService().fetchSettingso(setting)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : BaseObserver<SettingsResp?>(context, false, true, false) {
                    override fun onSuccess(resp: SettingsResp?) {
                        if (resp != null) {
                            AppMk.getInstance().setBooleanValue("is_restriction_china_trade", resp.restrictionChinaTrade)
                        }
                    }

                    override fun onFailure(code: Int, message: String) {
                        super.onFailure(code, message)
                    }
                })
        }

        fun needShowWarningDialog(): Boolean {
            // If the flag was never saved, the default is true, so a CN address alone returns true
            // before getSetting succeeds.
            return isChinaMainland && AppMk.getInstance().getBooleanValue("is_restriction_china_trade", true)
        }

        @JvmStatic
        fun isWhiteListCountry(): Boolean {
            // For example, "FR" returns true, while "CN" or an empty code returns false.
            return !TextUtils.isEmpty(ipCountryISO) && WHITE_COUNTRY_LIST.contains(ipCountryISO)
        }

        @JvmStatic
        fun fetchFeatures(activity: ComponentActivity, runnable: Runnable?) {

            activity.launch(object : BaseCoroutinesCallBack<Features>() {
                override suspend fun createRequest(): BaseResponse<Features> {
                    return APIKT.getService().getFeaturesAsync().await()
                }

                override fun showProgress(): Boolean {
                    return false
                }

                override fun showFailToast(): Boolean {
                    return false
                }

                override fun success() : suspend (Context, CoroutineScope, BaseResponse<Features>) -> Unit {
                    return { context, coroutineScope, response ->
                        val data = response.data

                        if(data != null){
                            enableLite = data.enableLite
                            // defaultLite can only be true when lite is enabled: defaultLite=true
                            // with enableLite=false stores false.
                            defaultLite = data.defaultLite && enableLite
                        }

                        // Runs after every successful response, even when data is null and the
                        // fields keep their values.
                        runnable?.run()
                    }

                }
            })

        }
    }
}
