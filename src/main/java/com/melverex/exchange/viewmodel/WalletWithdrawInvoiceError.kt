package com.melverex.exchange.viewmodel

/**
 * Error handler of the Lightning invoice parse request: stops the loading state and shows the
 * server's message as the invoice error.
 */
class WalletWithdrawInvoiceError(private val model: WalletWithdrawViewModel) : (Int, String, Throwable) -> Unit {
    override fun invoke(errorCode: Int, errorMsg: String, throwable: Throwable) {
        model.mShowInvoiceLoading.set(false)
        model.mShowInvoiceOK.set(false)
        model.mInvoiceError.set(errorMsg)
    }
}
