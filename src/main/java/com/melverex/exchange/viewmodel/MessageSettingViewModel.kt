/*
 * Builds the list of push-notification categories shown on the message settings screen and keeps
 * each entry's on/off state in step with the server. createMessageSettingType fills
 * messageSettingList, and it has to run before getMessagePushSetting, because the fetch can only
 * update categories already in the list. notifyItem changes matching entries and redraws their
 * rows through mMessageSettingAdapter. putMessageSetting sends one category's mute flag and
 * confirms the change in a snackbar.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.databinding.ItemMessageSettingBinding
import com.melverex.exchange.entity.MessageSetting
import com.melverex.exchange.entity.MessageSettingEntity
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AccountMk
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import kotlinx.coroutines.CoroutineScope

class MessageSettingViewModel : BaseViewModelPro<MessageSettingViewModel.MessageSettingUIHook>() {

    /**
     * Entries stay in display order, and both notifyItem and getMessageSettingItem look them up by
     * their category string.
     */
    val messageSettingList = ObservableArrayList<MessageSettingEntity>()

    /**
     * When this is null, notifyItem still updates the entries but no row is redrawn.
     */
    var mMessageSettingAdapter: BaseBindingAdapter<MessageSettingEntity, ItemMessageSettingBinding>? = null

    /**
     * 创建消息设置列表
     */
    fun createMessageSettingType() {
        // Clearing first means a repeated call, for example after the login state changes,
        // rebuilds the list instead of adding duplicates.
        messageSettingList.clear()
        // A logged-out user gets three entries (Market, Announce, Info), while a logged-in user
        // gets all seven.
        if (AccountMk.getInstance().isLocalLogin) {
            messageSettingList.add(
                MessageSettingEntity().apply {
                    title = App.context.getString(R.string.balance_change)
                    category = "Asset"
                }
            )
            messageSettingList.add(
                MessageSettingEntity().apply {
                    title = App.context.getString(R.string.transaction_notification)
                    category = "Trade"
                }
            )
            messageSettingList.add(
                MessageSettingEntity().apply {
                    title = App.context.getString(R.string.vault_news)
                    category = "Invest"
                }
            )
        }
        // Market is added whether or not the user is logged in, so it keeps its place between the
        // logged-in-only entries.
        messageSettingList.add(
            MessageSettingEntity().apply {
                title = App.context.getString(R.string.market_price_reminder)
                category = "Market"
            }
        )
        if (AccountMk.getInstance().isLocalLogin) {
            messageSettingList.add(
                MessageSettingEntity().apply {
                    title = App.context.getString(R.string.system_message)
                    category = "System"
                }
            )
        }

        messageSettingList.add(
            MessageSettingEntity().apply {
                title = App.context.getString(R.string.title_aax_notification)
                category = "Announce"
            }
        )

        messageSettingList.add(
            MessageSettingEntity().apply {
                title = App.context.getString(R.string.aax_academy)
                category = "Info"
            }
        )

    }

    /**
     *  获取消息推送是否开启了权限
     */
    fun getMessagePushSetting(context: Context) {
        launch(this, context, object: BaseCoroutinesCallBack<MessageSetting>() {
            override suspend fun createRequest(): BaseResponse<MessageSetting> {
                return APIKT.service.getMessageSettingAsync().await()
            }

            override fun success(): suspend (context: Context, coroutineScope: CoroutineScope, response: BaseResponse<MessageSetting>) -> Unit {

                return { mContext: Context, coroutineScope: CoroutineScope, messageSettingModel: BaseResponse<MessageSetting> ->

                    messageSettingModel.data?.setting?.forEach { setting ->
                        notifyItem(setting.category) {
                            it.localIsOpen = !TextUtils.equals(setting.mute, "true")
                        }
                    }

                    // The hook hears true only after every returned setting has been applied, and
                    // the error path reports false.
                    getmHook()?.refreshSuccess(true)
                }
            }

            override fun error(): (Int, String?, Throwable?) -> Unit {
                return { code: Int, msg: String?, errData: Throwable? ->
                    getmHook()?.refreshSuccess(false)
                }
            }

        })
    }

    /**
     * 更改 消息推送 权限
     */
    fun putMessageSetting(context: Context, title: String?, category: String?, mute: Boolean) {
        launch(this, context, object : BaseCoroutinesCallBack<Any>(){
            override suspend fun createRequest(): BaseResponse<Any> {
                // category must be non-null, because the non-null assertion throws before any
                // request is sent.
                return APIKT.service.putMessageSettingAsync(category!!, mute).await()
            }

            override fun success(): suspend (context: Context, coroutineScope: CoroutineScope, response: BaseResponse<Any>) -> Unit {

                return { mContext: Context, coroutineScope: CoroutineScope, obj: BaseResponse<Any> ->

                    if (context is BaseMVVMProActivity<*, *>) {
                        // A true mute means the push was switched off, e.g. "< title > " followed
                        // by the push_is_closed text.
                        if (mute) {
                            context.showSnackBar("< $title > ${BasicLibApp.context.getString(R.string.push_is_closed)}")
                        } else {
                            context.showSnackBar("< $title > ${BasicLibApp.context.getString(R.string.push_is_turned_on)}")
                        }

                    }
                }
            }

            // Unlike the fetch, which keeps the callback's default, this toggle overrides
            // showProgress to return false.
            override fun showProgress(): Boolean? {
                return false
            }

        })
    }

    /**
     * The callback runs on every entry whose category matches, so duplicate categories are all
     * changed, and each changed index is redrawn.
     */
    fun notifyItem(category: String?, itemCallback: (MessageSettingEntity) -> Unit) {
        messageSettingList.forEachIndexed { index, item ->

            if (TextUtils.equals(item.category, category)) {
                itemCallback(item)
                mMessageSettingAdapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Returns the first entry whose category equals the argument, or null when none matches,
     * including when the list is empty.
     */
    fun getMessageSettingItem(category: String?): MessageSettingEntity? {
        return messageSettingList.firstOrNull { it.category == category }
    }

    interface MessageSettingUIHook : IHook {
        fun refreshSuccess(isOk: Boolean)
    }
}
