/*
 * Loads the currency list for a wallet record filter and keeps it in one of two lists, fiat or
 * coin, chosen by the cut argument. fetchCurrencyOfType builds the request parameters and launches
 * the call. On success it stores the response as JSON in CommonMK under a key made from purseType
 * and cut. On failure it reads that same key back, so a filter that loaded once can still fill its
 * list without a response. Both paths end in successCurrency and then notify the hook so the UI
 * can redraw.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.CurrenciesType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

/**
 * Relies on the isShowLoading flag and getmHook inherited from FiatSelectViewModel.
 */
class WalletRecordFilterViewModel : FiatSelectViewModel() {

    private val mGson = Gson()


    /**
     * Filled by successCurrency when cut is not "fiat" and replaced wholesale on each result, so
     * it holds the last response or cache hit.
     */
    var mCurrencyCoinList = mutableListOf<String>()

    /**
     * Filled only when cut equals "fiat".
     */
    var mCurrencyFiatList = mutableListOf<String>()


    companion object {
        const val COIN_TYPE_DEFAULT = -1
        const val COIN_TYPE_COIN = 1
        const val COIN_TYPE_FIAT = 2
    }



    fun fetchRecordCount(
        ctx: Context?,
        isFiat: Boolean,
        type: String?,
        startTime: String?,
        endTime: String?,
        currency: String?,
        mPurseType: String?,
        callback: ((Int) -> Unit)? = null
    ) {

    }

    fun fetchCurrencyOfType(
        ctx: Context, purseType: String?, cut: String? = "", isLoading: Boolean
    ) {
        isShowLoading.set(isLoading)
        // Computed once here and captured by both handlers, so a response and its cache fallback
        // always write to the same list.
        val isFiat = TextUtils.equals(cut, "fiat")
        val params = HashMap<String, String>(2).apply {
            // Example: purseType "F2CP_CURRENCY" with cut "fiat" sends purseType=SPTP and
            // cut=fiat. The cache key below still uses the unmapped name, giving
            // "F2CP_CURRENCY_fiat_coin_cache".
            if (TextUtils.equals(purseType, "F2CP_CURRENCY")) {
                put("purseType", "SPTP")
            } else {
                put("purseType", purseType ?: "")
            }
            // An empty or null cut is left out of the request, while in the cache key a null cut
            // appears as the text "null".
            if (!TextUtils.isEmpty(cut)) put("cut", cut ?: "")
        }
        launch(this, ctx,
            object :BaseCoroutinesCallBack<CurrenciesType>(){
                override suspend fun createRequest(): BaseResponse<CurrenciesType> {
                    return APIKT.service.getCurrenciesOfTypeAsync(params).await()
                }

                // Progress is shown only through isShowLoading, which is set at entry and cleared
                // in both handlers.
                override fun showProgress(): Boolean {
                    return false
                }
                override fun success(): (suspend (Context, CoroutineScope, BaseResponse<CurrenciesType>) -> Unit)? {
                    return { _, _, result ->
                        isShowLoading.set(false)
                        result.data?.let {
                            // A failure to serialize or store is swallowed, so the fresh data
                            // still reaches the lists.
                            try {
                                val key = "${purseType}_${cut}_coin_cache"
                                CommonMK.encodeString(key, mGson.toJson(it))
                            } catch (e: Exception) {}
                            successCurrency(it, isFiat)
                            getmHook()?.notifySuccessUI()
                        }
                    }
                }

                // On request failure, fall back to the cached currency list
                override fun error(): ((Int, String?, Throwable?) -> Unit)? = { _, _, _->
                        isShowLoading.set(false)
                        val currenciesType: CurrenciesType? = try {
                            val key = "${purseType}_${cut}_coin_cache"
                            val resultStr = CommonMK.decodeString(key)
                            if (!TextUtils.isEmpty(resultStr)) {
                                val type = object : TypeToken<CurrenciesType>() {}.type
                                mGson.fromJson<CurrenciesType>(resultStr, type)
                            } else {
                                null
                            }

                        } catch (e: Exception) {
                            // Unreadable cached JSON is treated the same as a missing cache entry.
                            null
                        }
                        successCurrency(currenciesType, isFiat)
                        getmHook()?.notifySuccessUI()
                    }
                }
        )
    }


    /**
     * A null argument leaves both lists untouched, so a failed request with no cache keeps
     * whatever was loaded before. A null currencies field instead clears the chosen list, and null
     * entries become empty strings.
     */
    private fun successCurrency(currenciesType: CurrenciesType? = null, isFiat: Boolean?) {
        currenciesType?.let {
            if (isFiat == true) {
                mCurrencyFiatList.clear()
                mCurrencyFiatList.addAll(currenciesType.currencies?.map { it?:"" } ?: mutableListOf())
            } else {
                mCurrencyCoinList.clear()
                mCurrencyCoinList.addAll(currenciesType.currencies?.map { it?:"" } ?: mutableListOf())
            }
        }

    }
}
