/*
 * Lets the user choose whether futures amounts are shown as contracts or in the underlying asset,
 * and stores that choice in AppMk under "future_unit". initData reads the stored unit and fills
 * the bound fields. onUnitSelected maps the chosen index to a unit. Picking the current unit again
 * only goes back. A new unit is saved, broadcast on RxBus, handed to the hook and, for logged-in
 * users, posted to the server. The companion helpers read the same stored value, so other screens
 * see the change.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.ContextThemeWrapper

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.common.Factors
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.alibaba.fastjson.JSONObject

import kotlinx.coroutines.CoroutineScope

class QuantitySelectViewModel : BaseViewModelPro<QuantitySelectViewModel.UIHook>() {

    var unitIsContract = ObservableBoolean(false)
    var quantityField = ObservableField("")
    var descriptionField = ObservableField("")
    private var itemSelectedValue = ""
    private var lastSelectedValue = ""

    fun initData(mContext: Context, base: String, quote: String) {
        // With nothing stored, the unit defaults to quantity, matching isUnitQuantity.
        val unit = AppMk.getInstance().getStringValue("future_unit", FUTURES_UNIT_QUANTITY)
        itemSelectedValue = unit
        unitIsContract.set(TextUtils.equals(FUTURES_UNIT_CONTRACT, itemSelectedValue))
        quantityField.set(getQuantityUnit(base, quote))
        // For base BTC and quote USDT this reads "BTCUSDT: 1 <contracts> = m BTC", where m is the
        // multiplier looked up under the key "BTCUSDTFP".
        descriptionField.set("$base$quote: 1 ${mContext.getString(R.string.contracts)} = ${Factors.getMultiplier(base + quote + "FP")} ${getQuantityUnit(base, quote)}")
    }

    fun onUnitSelected(context: Context, index: Int) {
        lastSelectedValue = itemSelectedValue
        // Index 0 selects contracts; any other index selects quantity.
        itemSelectedValue = if (index == 0) FUTURES_UNIT_CONTRACT else FUTURES_UNIT_QUANTITY
        // Re-selecting the current unit skips saving, broadcasting and the server call.
        if (lastSelectedValue == itemSelectedValue) {
            goBack()
            return
        }
        unitIsContract.set(TextUtils.equals(FUTURES_UNIT_CONTRACT, itemSelectedValue))
        AppMk.getInstance().setStringValue("future_unit", itemSelectedValue)
        // The event carries an empty payload; listeners re-read the unit from storage.
        RxBus.getInstance().send(RxCodeConstants.EVENT_FUTURES_QUANTITY_UNIT_SWITCH, Any())
        mHook?.onSelected(itemSelectedValue)
        // The context must be a ContextThemeWrapper, or this cast throws; its base context is
        // passed on for the request.
        postMeta((context as ContextThemeWrapper).baseContext, itemSelectedValue == FUTURES_UNIT_CONTRACT)
    }

    fun goBack() {
        mHook?.goBack()
    }

    interface UIHook : IHook {
        /** Set back the selected value **/
        fun onSelected(value: String)
    }

    companion object {
        /**
         * Units are stored as these strings, so any other stored value counts as contracts in
         * isUnitQuantity.
         */
        const val FUTURES_UNIT_CONTRACT = "1"
        const val FUTURES_UNIT_QUANTITY = "2"

        /**
         * Get the short unit of futures
         */
        fun getFuturesUnitString(context: Context, base: String, quote: String): String {
            return if (isUnitQuantity()) getQuantityUnit(base, quote) else context.getString(R.string.cont)
        }

        /**
         * Get the full unit of futures
         */
        fun getFuturesUnitFullString(context: Context, base: String, quote: String): String {
            return if (isUnitQuantity()) getQuantityUnit(base, quote) else context.getString(R.string.contracts)
        }

        /**
         * Is the number of futures displayed? If not, the number of contracts is displayed
         */
        fun isUnitQuantity(): Boolean {
            // Reads storage on every call, so the result follows the latest saved choice.
            val unit = AppMk.getInstance().getStringValue("future_unit", FUTURES_UNIT_QUANTITY)
            return unit == FUTURES_UNIT_QUANTITY
        }

        fun getQuantityUnit(base: String, quote: String): String {
            // USDT-quoted pairs count in the base asset, other pairs in the quote asset: BTC/USDT
            // gives BTC, BTC/USD gives USD.
            return if (TextUtils.equals(quote, "USDT")) base else quote
        }
    }

    /**
     * Post the selected future unit information to the server
     * @param unitValue true- future situation unit is contracts
     */
    private fun postMeta(context: Context, unitValue: Boolean) {
        // Guests skip the server call; the choice is already saved locally.
        if (!AccountMk.getInstance().isLocalLogin) {
            return
        }
        val paramsJson = JSONObject()
        try {
            paramsJson["path"] = "futuresByContract"
            // The server receives true for contracts and false for quantity.
            paramsJson["value"] = unitValue
        } catch (ignored: Exception) {
        }
        launch(this, context, object : BaseCoroutinesCallBack<Any>() {
            override suspend fun createRequest(): BaseResponse<Any>? {
                return APIKT.getService().postUserMetaAsync(paramsJson).await()
            }

            // The request runs without a progress indicator.
            override fun showProgress(): Boolean {
                return false
            }

            override fun success(): suspend (Context, CoroutineScope, response: BaseResponse<Any>?) -> Unit = { _, _, response ->
                if (response?.data != null) {
                    SnackbarUtils.showToast(R.string.set_successfully)
                }
            }
        })
    }
}
