/*
 * Backs a KYC preparation screen where the user picks an issuing country, an ID type and a
 * residence country. Setting countryCode drives the flow: its change callback updates the shown
 * name, stores the country on cardEntity, loads the allowed ID types and rebuilds idTypeList.
 * initCountry chooses the starting country from cardEntity, the login phone prefix or the last
 * location, fetching the country list when needed. Picker results come back through result, and
 * kycIdentityChannel sends the three choices to the server and starts one of two verification
 * flows. cardEntity must be assigned before initCountry or initData for its values to count.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseCoroutinesSimpleCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.entity.CountryCode
import com.melverex.exchange.entity.CountryData
import com.melverex.exchange.entity.IdCardInformation
import com.melverex.exchange.entity.KycRouter
import com.melverex.exchange.entity.KycType
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.CountryListHelper
import com.melverex.exchange.utils.PullConfigManager
import kotlinx.coroutines.CoroutineScope
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import java.util.LinkedHashMap

/**
 * kyc读取个人信息 viewmodel
 */
class KycVerifyReadyViewModel :
    BaseViewModelPro<KycVerifyReadyViewModel.KycVerifyReadyUIHook>() {
    /**
     * Implemented by the view; this class calls the update methods and the two process-starting
     * methods through getmHook().
     */
    interface KycVerifyReadyUIHook : IHook {
        fun chooseIdType()
        fun chooseCountry()
        fun chooseResidentCountry()

        fun toJumioProcess(redirectUrl: String?)
        fun toOldKycProcess(isChina: Boolean)
        fun nextStep()

        fun updateCountryView(countryCode: CountryCode?)
        fun updateResidentView(countryCode: CountryCode?)
    }


    val isShowLoading = ObservableBoolean(true)
    var countryName: ObservableField<String> = ObservableField("")

    /**
     * ObservableField.set notifies only when the new value differs, so setting the same country
     * again does not rerun the callback in init.
     */
    var countryCode: ObservableField<CountryCode> = ObservableField()
    var residentCountryCode: ObservableField<CountryCode> = ObservableField()

    /**
     * Holds the localized display name, and that name is what kycIdentityChannel sends as
     * residenceCountry.
     */
    var residentCountry: ObservableField<String> = ObservableField("")

    var idType: ObservableField<String> = ObservableField("")

    /**
     * Holds the channel code of the chosen ID type ("1", "2" or "3"), while idType holds its
     * localized title.
     */
    var idTypeValue: ObservableField<String> = ObservableField("")

    var isResumeData = true

    init {
        countryCode.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                countryName.set(countryCode.get()?.getNameByLocale(BasicLibApp.context))

                cardEntity?.saveCountryCode(countryCode.get())
                // Read before and after saveCountryCode so a change in cardEntity's mainland flag
                // can trigger initData at the end of this callback.
                val isOldMainLand = cardEntity?.isMainLand

                getmHook()?.updateCountryView(countryCode.get())

                PullConfigManager.getKycChannel(
                    countryCode.get()?.isoCode!!,
                    object : PullConfigManager.KycChannelListener {
                        override fun onKycChannel(result: List<String>) {
                            // The list is cleared and rebuilt for each country, so ID types from a
                            // previous country never remain.
                            idTypeList.clear()
                            val context = BasicLibApp.context
                            // Order follows the server result, codes other than "1", "2" and "3"
                            // are dropped, and a repeated code is added twice; for example
                            // ["2","1"] gives passport then ID card.
                            result.forEach {
                                if (TextUtils.equals("1", it)) {
                                    idTypeList.add(KycType(context.getString(R.string.id_card), "1"))
                                }
                                if (TextUtils.equals("2", it)) {
                                    idTypeList.add(KycType(context.getString(R.string.passport), "2"))
                                }
                                if (TextUtils.equals("3", it)) {
                                    idTypeList.add(KycType(context.getString(R.string.driving_license), "3"))
                                }
                            }
                            // Runs after the list is rebuilt so the previously stored idType is
                            // matched against the new entries.
                            initIdType()
                        }
                    })

                if (isOldMainLand != cardEntity?.isMainLand) {
                    initData()
                }
            }
        })
    }

    var cardEntity: IdCardInformation? = null

    var idTypeError: ObservableField<String> = ObservableField("")
    var residentCountryError: ObservableField<String> = ObservableField("")
    /**
     * Shows the stored residence country, then sets an error text for each field the server
     * flagged in cardEntity's feedback.
     */
    fun initData() {
        updateResidentCountry(cardEntity?.residentCountryCode)

        if (cardEntity?.isContainsFeedback("idType") == true) {
            idTypeError.set(BasicLibApp.context.getString(R.string.select_your_id_type))
        }
        if (cardEntity?.isContainsFeedback("residenceCountry") == true) {
            residentCountryError.set(BasicLibApp.context.getString(R.string.input_your_residence_country))
        }
    }

    /**
     * Re-applies the matched index through the setter. With entries ["1","2"] and
     * cardEntity.idType "2", index 1 is written back; with no match index 0 selects and stores the
     * first entry; with an empty list nothing changes.
     */
    fun initIdType() {
        val index = idTypeSelected
        if (index in idTypeList.indices) {
            idTypeSelected = index
        }
    }

    /**
     * Tries in order a saved CountryCode, a saved country name, the login phone prefix, then the
     * last known location; each path ends by setting countryCode, directly or after the list
     * fetch.
     */
    fun initCountry(context: Context) {
        if (cardEntity?.countryCode != null) {
            countryCode?.set(cardEntity!!.countryCode)
        } else if (!TextUtils.isEmpty(cardEntity?.country)) {
            fetchCountryList(
                context,
                cardEntity!!.country,
                cardEntity!!.country,
                ""
            )
        } else if (!TextUtils.isEmpty(
                AccountMk.getInstance().loginInfo.mobile
            ) && !TextUtils.isEmpty(
                AccountMk.getInstance().loginInfo.countryCode
            )
        ) {
            // The prefix may carry a plus sign, which fetchCountryList strips before matching area
            // codes.
            val requestCountryCode: String = AccountMk.getInstance().loginInfo.countryCode
            fetchCountryList(
                context,
                "",
                "",
                requestCountryCode
            )
        } else {
            selectRegionByLocation(context)
        }
    }

    val idTypeList: MutableList<KycType> = mutableListOf()

    /**
     * Asks the server which verification channel to use for the current country, ID type and
     * residence country.
     */
    fun kycIdentityChannel(context: Context) {
        launch(this, context, object : BaseCoroutinesCallBack<KycRouter>() {
            override suspend fun createRequest(): BaseResponse<KycRouter> {
                val map = LinkedHashMap<String, String>()
                map["isoCode"] = countryCode.get()?.isoCode ?: ""
                map["idType"] = idTypeValue.get() ?: ""
                map["residenceCountry"] = residentCountry.get() ?: ""
                return APIKT.service.getKycIdentityAsync(map).await()
            }

            override fun success(): (suspend (Context, CoroutineScope, BaseResponse<KycRouter>) -> Unit) =
                { _, _, it ->
                    val data = it.data

                    if (TextUtils.equals("CustomerService", data?.identityChannel) ||
                        TextUtils.equals("SenseTime", data?.identityChannel)
                    ) {
                        // Either of the two matched channel names opens the older flow; the flag
                        // is true only for the second name compared.
                        getmHook().toOldKycProcess(
                            TextUtils.equals(
                                "SenseTime",
                                data?.identityChannel
                            )
                        )
                    } else {
                        // Any other channel, including a null one, goes to toJumioProcess with the
                        // returned url, which may be null.
                        getmHook().toJumioProcess(data?.url)
                    }
                }
        })
    }

    /**
     * Exactly one lookup is used: a non-empty code matches by area code, otherwise the name and
     * optional city are matched.
     */
    private fun fetchCountryList(
        context: Context,
        fetchedCountryName: String,
        city: String?,
        code: String
    ) {
        // Registers the "resource" domain with RetrofitUrlManager before the request so the
        // country list call is resolved against it.
        RetrofitUrlManager.getInstance()
            .putDomain("resource", "https://cdn.exchange.example/")
        launch(this, context, object : BaseCoroutinesSimpleCallBack<CountryData>() {
            override suspend fun createRequest(): CountryData {
                return APIKT.service.getCountryListAsync().await()
            }

            override fun success(): (suspend (Context, CoroutineScope, CountryData) -> Unit) =
                { _, _, it ->
                    val all = it?.all
                    if (all != null) {
                        if (!TextUtils.isEmpty(code)) {
                            // For example "+44" becomes "44" and is compared to each entry's
                            // areaCode; the first match wins.
                            val countryCode = code.replace("+", "")
                            val codeInfo =
                                all.firstOrNull { it.areaCode == countryCode }
                            // No match, or area code 86, falls back to CountryCode.getDefault().
                            if (codeInfo != null && !TextUtils.equals(countryCode, "86")) {
                                this@KycVerifyReadyViewModel.countryCode.set(codeInfo)
                            } else {
                                this@KycVerifyReadyViewModel.countryCode.set(CountryCode.getDefault())
                            }
                        } else {
                            val finalCountryCode =
                                CountryListHelper.findCountryCodeByCountryName(
                                    all,
                                    fetchedCountryName,
                                    city
                                )
                            // The same fallback rule applies to the name lookup: a null result or
                            // area code 86 selects the default.
                            if (finalCountryCode != null && !TextUtils.equals(
                                    finalCountryCode.areaCode,
                                    "86"
                                )
                            ) {
                                LogUtil.d(
                                    "",
                                    "baiduLoc 定位获取到国家列表的数据 -> $finalCountryCode"
                                )
                                this@KycVerifyReadyViewModel.countryCode.set(finalCountryCode)
                            } else {
                                LogUtil.d(
                                    "",
                                    "baiduLoc 定位获取到不到国家列表的数据或者定位到中国了"
                                )
                                this@KycVerifyReadyViewModel.countryCode.set(CountryCode.getDefault())
                            }
                        }
                    }
                }

            // A failed fetch only shows a snackbar; countryCode keeps its current value.
            override fun error(): (Int, String?, Throwable?) -> Unit = { _, _, _ ->
                showSnackBar(R.string.network_error_try_later)
            }

        })
    }

    private fun selectRegionByLocation(context: Context) {
        val latestLocationCountry =
            AppMk.getInstance().latestLocationCountry
        // The stored value is split on commas: "France,Paris" gives name "France" and city
        // "Paris", "France" gives a null city, and three or more parts also give a null city.
        val split = latestLocationCountry.split(",".toRegex()).toTypedArray()
        val fetchedCountryName = split[0]
        // An empty first part, as with an empty string or ",Paris", sets the default country
        // without any fetch.
        if (TextUtils.isEmpty(fetchedCountryName)) {
            countryCode.set(CountryCode.getDefault())
        } else {
            fetchCountryList(
                context,
                fetchedCountryName,
                if (split.size == 2) split[1] else null,
                ""
            )
        }
    }


    /**
     * Derived rather than stored: the getter finds the entry whose value equals cardEntity.idType
     * and returns 0 when none matches.
     */
    var idTypeSelected: Int
        get() {
            return idTypeList.indices.firstOrNull {
                TextUtils.equals(
                    cardEntity?.idType,
                    idTypeList[it].value
                )
            } ?: 0
        }
        set(index) {
            // Out-of-range indices are ignored; a valid one updates cardEntity, clears the idType
            // feedback through modifyFeedback and refreshes both bound fields.
            if (index in idTypeList.indices) {
                cardEntity?.idType = idTypeList[index].value
                cardEntity?.modifyFeedback("idType")
                idType.set(idTypeList[index].title)
                idTypeValue.set(idTypeList[index].value)
            }
        }

    /**
     * 展示居住地
     */
    private fun updateResidentCountry(data: CountryCode?) {
        // A null value leaves the current residence display unchanged.
        if (data != null) {
            residentCountryCode.set(data)
            residentCountry.set(residentCountryCode.get()?.getNameByLocale(BasicLibApp.context))
            getmHook()?.updateResidentView(data)
        }
    }

    override fun result(requestCode: Int, resultCode: Int, data: Intent?) {
        super.result(requestCode, resultCode, data)
        when (requestCode) {
            RC_SELECT_COUNTRY -> {
                if (data != null) {
                    // isResumeData is cleared only here, when a country comes back from the
                    // picker.
                    isResumeData = false

                    // The selected country is expected under the "countryCode" extra; setting it
                    // fires the init callback, which reloads the ID types.
                    val selectCode = data.getSerializableExtra("countryCode") as CountryCode
                    countryCode.set(selectCode)
                    getmHook()?.updateCountryView(selectCode)
                }
            }

            RC_SELECT_RESIDENT_COUNTRY -> {
                // Unlike the country picker, this branch also requires RESULT_OK. The value is
                // stored on cardEntity first and then read back for display, so nothing is shown
                // when cardEntity is null.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    cardEntity?.saveResidentCountryCode(
                        data.getSerializableExtra(
                            "countryCode"
                        ) as CountryCode
                    )
                    updateResidentCountry(cardEntity?.residentCountryCode)
                }
            }
        }
    }

    companion object {
        /**
         * These are the same string resources that initData uses for its error texts.
         */
        @JvmField
        val ID_TYPE_TIP = R.string.select_your_id_type
        @JvmField
        val RESIDENCE_COUNTRY_TIP = R.string.input_your_residence_country
        /**
         * Request codes that result uses to tell the two picker results apart.
         */
        const val RC_SELECT_RESIDENT_COUNTRY = 0x00000385
        const val RC_SELECT_COUNTRY = 0x00000386
    }
}
