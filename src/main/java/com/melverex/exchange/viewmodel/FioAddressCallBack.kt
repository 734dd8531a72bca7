/*
 * Resolves a FIO address to a public address. On success the result replaces the typed address and
 * the FIO-OK flag is set. On failure, only a 404 message is shown inline in mWithdrawFIOError.
 * Both paths clear mShowFIOLoading.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.FioAddressResp
import kotlinx.coroutines.CoroutineScope

/**

description: FIOPubKey回调

 */
class FioAddressCallBack(private val map: HashMap<String, String>, private val viewModel: WalletWithdrawViewModel) : BaseCoroutinesCallBack<FioAddressResp>() {


    override fun showProgress(): Boolean? {
        return false
    }

    override fun showFailToast(): Boolean? {
        return false
    }

    /**
     * Marks 404 as the code that should not toast, since error() shows that message inline.
     */
    override fun showFailToastOnError(errorCode: Int): Boolean? {
        return errorCode != 404
    }

    override suspend fun createRequest(): BaseResponse<FioAddressResp> {

        return APIKT.getService().getWithdrawAddressFioAsync(map).await()

    }

    override fun error(): (Function3<Int, String?, Throwable?, Unit>)? {
        return { code, errmsg, _ ->
            viewModel.mShowFIOLoading.set(false)
            if (code == 404) {
                viewModel.mWithdrawFIOError.set(errmsg)
            }
        }
    }


    override fun success(): (suspend (ctx: Context, scope: CoroutineScope, response: BaseResponse<FioAddressResp>) -> Unit)? {
        return { _, _, response ->
            viewModel.mShowFIOLoading.set(false)
            response.data?.let {
                viewModel.mShowFIOOK.set(true)
                // Because mAddressInputValue is overwritten, a later address check or submit uses
                // the resolved public address and not the FIO name.
                viewModel.mAddressInputValue.set(it.public_address)
            }
        }
    }
}
