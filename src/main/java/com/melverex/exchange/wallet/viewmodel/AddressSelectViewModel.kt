/*
 * Extends the address management view model for a picker that loads the whole address list for one
 * coin in a single request. Depending on isFio, it may filter the list down to entries with a FIO
 * address before showing it through the inherited hook. A caller-supplied Runnable runs after each
 * successful load. goAddressManagement opens the management screen with the current parameters.
 */
package com.melverex.exchange.wallet.viewmodel

import android.content.Context
import android.text.TextUtils
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.CoinAddress
import com.melverex.exchange.entity.CoinAddressListEntity
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.CoroutineScope

class AddressSelectViewModel : AddressManagementViewModel() {


    fun goAddressManagement(context: Context) {
        ARouter.getInstance().build("/app/activity/AddressManagementActivity")
            .withString("coin", coin)
            .withString("chain", chain).withString("groupName", groupName)
            .navigation(context)
    }

    /**
     * The same list instance is cleared and refilled on every load and handed to updateList, so
     * the hook always holds the latest contents.
     */
    var dataList = ArrayList<CoinAddress>()
    fun fetchAddressWithCode(context: Context, showProgress: Boolean, runnable: Runnable? = null) {
        val map = HashMap<String, String>()
        // Only coin is sent, with no page or limit; a null coin is sent as an empty string.
        map["coin"] = coin ?: ""
        launch(
            this, context = context,
            callback = object : BaseCoroutinesCallBack<CoinAddressListEntity>() {
                override suspend fun createRequest(): BaseResponse<CoinAddressListEntity> {
                    return APIKT.service.getWithdrawAddressAsync(map).await()
                }

                override fun success(): suspend (ctx: Context,
                                                 scope: CoroutineScope,
                                                 it: BaseResponse<CoinAddressListEntity>) -> Unit =
                    { ctx, scope, it ->
                        it.data?.run {
                            dataList.clear()
                            // parseList removes entries from the response list in place, so
                            // isEmpty and dataList reflect the filtered result; with three
                            // addresses, one having a FIO address, and isFio true, one entry
                            // remains and isEmpty is false.
                            parseList(this.addresses)
                            this@AddressSelectViewModel.isEmpty.set(this.addresses.isEmpty())
                            dataList.addAll(this.addresses)
                            // page is not advanced here, so the hook gets whatever value page
                            // already holds.
                            mHook?.updateList(this@AddressSelectViewModel.page, dataList)
                            // Runs only after a response with non-null data.
                            runnable?.run()
                        }

                    }

                override fun showProgress(): Boolean {
                    return showProgress
                }
            })
    }

    // In FIO mode, drops addresses that have no FIO address
    fun parseList(list: ArrayList<CoinAddress>) {
        // Only an explicit false (the withdraw screen's saved-address picker) skips filtering.
        if (isFio != false && list.isNotEmpty()) {
            // Iterating from the end means each removeAt shifts only indices that were already
            // checked.
            for (temp in list.size - 1 downTo 0) {
                if (TextUtils.isEmpty(list[temp].fioAddress)) {
                    list.removeAt(temp)
                }
            }
        }
    }
}
