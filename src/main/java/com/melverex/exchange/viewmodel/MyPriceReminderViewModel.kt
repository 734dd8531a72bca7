/*
 * Loads, deletes and reorders the signed-in user's price reminders through the API, exposing
 * loading and empty flags for data binding. fetchData replaces mPriceReminderList with the
 * response items and then notifies the hook. deleteReminder leaves list edits to its callback and
 * recomputes isEmpty afterwards, so the callback must remove the item first. Each request returns
 * early when the user is not logged in.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.Reminder
import com.melverex.exchange.entity.ReminderItem
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AccountMk
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class MyPriceReminderViewModel : BaseViewModelPro<MyPriceReminderViewModel.MyPriceReminderViewModelHook>() {

    val mGson = Gson()

    interface MyPriceReminderViewModelHook : IHook {
        fun onReqSuccess()
        fun onReqFailure()
    }

    val isShowLoading = ObservableBoolean(true)

    val isEmpty = ObservableBoolean(false)

    val mPriceReminderList = mutableListOf<ReminderItem>()

    /**
     * When not logged in only the loading flag is cleared; isEmpty keeps its previous value.
     */
    fun fetchData(context: Context, showProgress: Boolean? = false) {
        if (!AccountMk.getInstance().isLocalLogin) { //未登录
            isShowLoading.set(false)
            return
        }
        launch(this, context, object : BaseCoroutinesCallBack<Reminder>() {
            // On failure the previous list is kept, so isEmpty reflects whatever was loaded
            // before.
            override fun error() = { _: Int, _: String, _: Throwable ->
                isShowLoading.set(false)
                isEmpty.set(mPriceReminderList.isEmpty())
                mHook?.onReqFailure()
                Unit
            }

            // Clearing before adding makes a refresh replace the list instead of appending; null
            // data or items leaves it empty, so isEmpty becomes true.
            override fun success(): suspend (Context, CoroutineScope, BaseResponse<Reminder>) -> Unit = { _: Context, coroutineScope: CoroutineScope, baseResponse: BaseResponse<Reminder> ->
                isShowLoading.set(false)
                mPriceReminderList.clear()
                baseResponse.data?.items?.let {
                    mPriceReminderList.addAll(it.toMutableList())
                }
                isEmpty.set(mPriceReminderList.isEmpty())
                mHook?.onReqSuccess()
            }

            override fun showProgress(): Boolean? {
                return showProgress
            }

            override suspend fun createRequest(): BaseResponse<Reminder> {
                return APIKT.service.getRemindTickerAsync(mapOf()).await()
            }
        })
    }

    /**
     * isEmpty is read right after successCallback runs, so an empty state shows only if the
     * callback has already removed the item from mPriceReminderList.
     */
    fun deleteReminder(context: Context, id: String, successCallback: (() -> Unit)? = null) {
        if (!AccountMk.getInstance().isLocalLogin) { //未登录
            return
        }
        launch(this, context, object : BaseCoroutinesCallBack<Any>() {

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<Any>) -> Unit = { _: Context, _: CoroutineScope, _: BaseResponse<Any> ->
                successCallback?.invoke()
                isEmpty.set(mPriceReminderList.isEmpty())
            }

            override suspend fun createRequest(): BaseResponse<Any> {
                return APIKT.service.deleteReminderAsync(id).await()
            }
        })
    }

    fun sortReminder(context: Context, ids: List<String>) {
        if (!AccountMk.getInstance().isLocalLogin) { //未登录
            return
        }
        val map = HashMap<String, String>()
        // The ids are sent as one JSON array string, for example listOf("3", "7") becomes
        // ["3","7"] under the key sorts.
        val s = mGson.toJson(ids)
        map["sorts"] = s
        launch(this, context, object : BaseCoroutinesCallBack<Any>() {

            override fun showProgress(): Boolean {
                return false
            }

            // Success needs no local update, since the caller's list already holds the new order.
            override fun success(): suspend (Context, CoroutineScope, BaseResponse<Any>) -> Unit = { _: Context, _: CoroutineScope, _: BaseResponse<Any> ->

            }

            override suspend fun createRequest(): BaseResponse<Any> {
                return APIKT.service.patchReminderSortAsync(map).await()
            }
        })
    }


}
