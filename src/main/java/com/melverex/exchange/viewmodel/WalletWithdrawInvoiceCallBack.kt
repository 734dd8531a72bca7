/*
 * Requests a withdraw invoice with the given parameters and writes the result into the withdraw
 * view model's observable fields: the loading flag, the parsed quantity, and whether the entered
 * amount passes the available-balance check.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.WithdrawInvoice
import com.evleza.klinelib.util.DoubleUtil
import kotlinx.coroutines.CoroutineScope

class WalletWithdrawInvoiceCallBack(
    private val map: HashMap<String, String>,
    private val model: WalletWithdrawViewModel
) :
    BaseCoroutinesCallBack<WithdrawInvoice>() {
    override fun success(): suspend Context.(CoroutineScope, BaseResponse<WithdrawInvoice>) -> Unit =
        {_, t ->
            model.mShowInvoiceLoading.set(false)
            t.data?.let {
                model.mLightingParseQty = it.quantity
                model.calLightingQty(it.quantity)
                // Example: input "0.5" against an available value of 0.3 sets the error to true
                // and, in the next step, invoice OK to false.
                model.mShowLessQtyError.set(
                    DoubleUtil.parseDouble(model.mWithdrawInputQty.get() as String) >model.getAvailableValue()
                )
                // Invoice OK is always the inverse of the error flag that was just set.
                model.mShowInvoiceOK.set(!model.mShowLessQtyError.get())
            }
        }


    override fun showFailToast(): Boolean {
        return false
    }

    /**
     * Returns false only for error code 404 and true for every other code.
     */
    override fun showFailToastOnError(errorCode: Int): Boolean {
        return if (errorCode == 404) {
            false
        } else {
            true
        }
    }


    override fun showProgress(): Boolean {
        return false
    }

    /**
     * Errors go to a new WalletWithdrawInvoiceError built around the same view model.
     */
    override fun error(): (Int, String, Throwable) -> Unit = WalletWithdrawInvoiceError(model)

    override suspend fun createRequest(): BaseResponse<WithdrawInvoice> {
        // Sends the constructor's parameter map to the invoice endpoint and suspends until the
        // deferred result arrives.
        return APIKT.service.getWithdrawInvoiceAsync(map).await()
    }
}
