/*
 * Checks a withdrawal address with the server and passes the result to the view model's hook based
 * on addrType. An internal address shows a tip dialog, and an illegal one shows an invalid notice.
 * An external address goes on to password verification only when isSubmit is true.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.CheckAddressResp
import kotlinx.coroutines.CoroutineScope

/**

description: 各个币种地址校验回调

 */
internal class CheckAddressCallBack(
    private val paramsMap: HashMap<String, String>,
    private val viewModel: WalletWithdrawViewModel,
    private val isSubmit: Boolean?,
    private val isShowLoading: Boolean?

) : BaseCoroutinesCallBack<CheckAddressResp>() {


    /**
     * Returns the caller's loading choice, including null, to the base callback.
     */
    override fun showProgress(): Boolean? {
        return isShowLoading
    }

    override suspend fun createRequest(): BaseResponse<CheckAddressResp> {

        return APIKT.getService().checkAddressAsync(paramsMap).await()

    }

    override fun success(): (suspend (ctx: Context, scope: CoroutineScope, response: BaseResponse<CheckAddressResp>) -> Unit)? {
        return { _, _, response ->
            val checkAddrResp = response.data
            checkAddrResp?.let {
                // Null data or any other addrType value leaves the screen unchanged.
                when (it.addrType) {
                    "internal" -> {
                        // 校验通过的前提下，判断是不是内部地址；
                        viewModel.getmHook()?.showInnerTipDialog()
                    }
                    "illegal" -> {
                        // 非法校验不通过
                        viewModel.getmHook()?.showInvalid()
                    }
                    "external" -> {
                        // 校验通过，并且是外部地址
                        if (isSubmit == true) {

                            // In lightning mode the invoice field is submitted in place of the
                            // typed address; the !! throws if the chosen field is null.
                            viewModel.getmHook()?.goVerifyPasswordAndTransfer((if (viewModel.mIsLighting.get()) viewModel.mEtInputInvoice else viewModel.mAddressInputValue).get()!!)

                        }

                    }

                }
            }
        }
    }


}
