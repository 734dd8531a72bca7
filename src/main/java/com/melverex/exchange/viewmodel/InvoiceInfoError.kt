/*
 * Handles invoice lookup errors: it clears the invoice spinner and shows the server message inline
 * only for 404.
 */
package com.melverex.exchange.viewmodel

class InvoiceInfoError(private val viewModel: WalletWithdrawViewModel) : Function3<Int, String?, Throwable?, Unit> {

    override fun invoke(code: Int, errmsg: String?, throwable: Throwable?) {

        viewModel.mShowInvoiceLoading.set(false)
        if (code == 404) {
            viewModel.mInvoiceError.set(errmsg)
        }
    }

}
