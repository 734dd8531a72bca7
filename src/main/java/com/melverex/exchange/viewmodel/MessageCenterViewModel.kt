package com.melverex.exchange.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils

import androidx.databinding.ObservableBoolean

import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.ui.BaseThemeHeader
import com.melverex.exchange.basiclib.utils.TimeFormatUtil
import com.melverex.exchange.databinding.ItemMessageCenterBinding
import com.melverex.exchange.entity.MessageCenterItemEntity
import com.melverex.exchange.entity.MessageLatest
import com.melverex.exchange.im.MsgEntity
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.LocaleUtil
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.evleza.klinelib.util.DoubleUtil
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter

import kotlinx.coroutines.CoroutineScope

class MessageCenterViewModel : BaseViewModelPro<MessageCenterViewModel.UIHook>() {
    var mMessageAdapter: BaseBindingAdapter<MessageCenterItemEntity, ItemMessageCenterBinding>? = null
    val messageTypeList: MutableList<MessageCenterItemEntity> = ArrayList()
    var isShowPushSetting = ObservableBoolean(false)
    val showAllReadGuide = ObservableBoolean(true)

    var mUIHandler = Handler(Looper.getMainLooper())

    val headerClickListener: BaseThemeHeader.BaseThemeHeaderClickListener =
        object : BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {
            override fun rightSubClick() {
                getmHook()?.allReadClick()
            }

            override fun rightClick() {
                getmHook()?.goMessageSetting()
            }
        }

    /**
     * 获取最新消息列表
     */
    fun getLatestMessage(context: Context, isShowLoading: Boolean) {
        launch(context,
            object : BaseCoroutinesCallBack<MessageLatest>() {
                override suspend fun createRequest(): BaseResponse<MessageLatest> {
                    return APIKT.service.getMessageLatestAsync().await()
                }

                override fun showProgress(): Boolean? {
                    return isShowLoading
                }

                override fun success(): suspend (Context, CoroutineScope, BaseResponse<MessageLatest>) -> Unit = { _, _, response ->
                    response.data?.summary?.forEach {
                        if (!TextUtils.isEmpty(it?.category)) {
                            notifyItem(it?.category) { item ->
                                item.localContent = if (TextUtils.isEmpty(it?.last?.content)) item.localDefaultContent else Html.fromHtml(it?.last?.content ?: "")
                                item.time = it?.last?.createdTime?.let { it1 ->
                                    TimeFormatUtil.getChatListTimeString(
                                        LocaleUtil.getLangTag(context), it1
                                    )
                                } ?: ""
                                item.id = it?.last?._id ?: ""
                                item.unreadNumber = DoubleUtil.parseInt(it?.countUnread)
                            }
                        }
                    }
                    getmHook()?.finishRefresh()
                }

                override fun error(): (code: Int, msg: String, throwable: Throwable) -> Unit = { _, _, _ ->
                    getmHook()?.finishRefresh()
                }
            })
    }

    /**
     * 全部已读
     */
    fun putAllRead(context: Context, okFinish: (() -> Unit)? = null) {
        launch(context, object : BaseCoroutinesCallBack<Any>() {
            override suspend fun createRequest(): BaseResponse<Any> {
                return APIKT.service.putMessageReadAsync(HashMap<String, String>().apply {
                    this["category"] = "all"
                }).await()
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<Any>) -> Unit = { _, _, _ ->
                messageTypeList.forEach {
                    notifyItem(it.category) { item ->
                        item.unreadNumber = 0
                    }
                }
                okFinish?.invoke()
            }
        })
    }

    fun onReceiveMessage(activity: Context, data: String?) {
        if (!AccountMk.getInstance().isLocalLogin()) return
        data?.apply {
            val obj = JSON.parseObject(this)
            if (obj.containsKey("data")) {
                val data = obj.getJSONObject("data")
                var gson = Gson()
                val msgEntity = gson.fromJson(data.toString(), MsgEntity::class.java)
                var newContent = ""
                var newTime = ""
                if (TextUtils.equals(msgEntity.type, "photo")) {
                    newContent = msgEntity.fromNickname + ": " + activity.getString(R.string._image_)
                } else {
                    msgEntity.body?.text?.apply {
                        newContent = msgEntity.fromNickname + ": " + this
                    }
                }
                msgEntity.createAt?.apply {
                    newTime = TimeFormatUtil.getChatListTimeString(LocaleUtil.getLangTag(activity), this)
                }
                mUIHandler.post {
                    notifyItem("P2P") { item ->
                        item.localContent = newContent
                        item.time = newTime
                        item.unreadNumber = item.unreadNumber + 1
                    }
                }
            }
        }
    }

    fun createMessageType() {
        messageTypeList.clear()
        if (AccountMk.getInstance().isLocalLogin()) {
            messageTypeList.add(MessageCenterItemEntity().apply {
                title = App.getContext().getString(R.string.balance_change)
                category = "Asset"
                localIcon = R.drawable.base_icon_message_assets_night
                localTipType = MessageCenterItemEntity.TipType.NUM.ordinal
                localContent = App.getContext().getString(R.string.msg_center_default_asset)
                localDefaultContent = App.getContext().getString(R.string.msg_center_default_asset)
            })
            messageTypeList.add(MessageCenterItemEntity().apply {
                title = App.getContext().getString(R.string.transaction_notification)
                category = "Trade"
                localIcon = R.drawable.base_icon_message_trading_night
                localTipType = MessageCenterItemEntity.TipType.NUM.ordinal
                localContent = App.getContext().getString(R.string.msg_center_default_trade)
                localDefaultContent = App.getContext().getString(R.string.msg_center_default_trade)
            })
            messageTypeList.add(MessageCenterItemEntity().apply {
                title = App.getContext().getString(R.string.vault_news)
                category = "Invest"
                localIcon = R.drawable.base_icon_message_saving_night
                localTipType = MessageCenterItemEntity.TipType.NUM.ordinal
                localContent = App.getContext().getString(R.string.aax_savings)
                localDefaultContent = App.getContext().getString(R.string.aax_savings)
            })
            messageTypeList.add(MessageCenterItemEntity().apply {
                title = App.getContext().getString(R.string.title_otc_order)
                category = "P2P"
                localIcon = R.drawable.base_icon_message_p2p_night
                localTipType = MessageCenterItemEntity.TipType.NUM.ordinal
                localContent = App.getContext().getString(R.string.message_center_default_otc_message)
                localDefaultContent = App.getContext().getString(R.string.message_center_default_otc_message)
            })
        }
        messageTypeList.add(MessageCenterItemEntity().apply {
            title = App.getContext().getString(R.string.market_price_reminder)
            category = "Market"
            localIcon = R.drawable.base_icon_message_price_night
            localTipType = MessageCenterItemEntity.TipType.DOT.ordinal
            localContent = App.getContext().getString(R.string.msg_center_default_market)
            localDefaultContent = App.getContext().getString(R.string.msg_center_default_market)
        })
        if (AccountMk.getInstance().isLocalLogin()) {
            messageTypeList.add(MessageCenterItemEntity().apply {
                title = App.getContext().getString(R.string.system_message)
                category = "System"
                localIcon = R.drawable.base_icon_message_system_night
                localTipType = MessageCenterItemEntity.TipType.DOT.ordinal
                localContent = App.getContext().getString(R.string.msg_center_default_system)
                localDefaultContent = App.getContext().getString(R.string.msg_center_default_system)
            })
        }
        messageTypeList.add(MessageCenterItemEntity().apply {
            title = App.getContext().getString(R.string.title_aax_notification)
            category = "Announce"
            localIcon = R.drawable.base_icon_message_announcement_night
            localTipType = MessageCenterItemEntity.TipType.DOT.ordinal
            localContent = App.getContext().getString(R.string.msg_center_default_aax_notification)
            localDefaultContent = App.getContext().getString(R.string.msg_center_default_aax_notification)
        })
        messageTypeList.add(MessageCenterItemEntity().apply {
            title = App.getContext().getString(R.string.aax_academy)
            category = "Info"
            localIcon = R.drawable.base_icon_message_academy_night
            localTipType = MessageCenterItemEntity.TipType.DOT.ordinal
            localContent = App.getContext().getString(R.string.msg_center_default_info)
            localDefaultContent = App.getContext().getString(R.string.msg_center_default_info)
        })
    }

    fun notifyItem(category: String?, itemCallback: (item: MessageCenterItemEntity) -> Unit) {
        messageTypeList.forEachIndexed { index, messageCenterItemEntity ->
            if (TextUtils.equals(messageCenterItemEntity.category, category)) {
                messageCenterItemEntity.apply {
                    itemCallback(this)
                    mMessageAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        mUIHandler.removeCallbacksAndMessages(null)
    }

    interface UIHook : IHook {
        fun goMessageSetting()
        fun goMessageList(category: String, headTitle: String)
        fun goLiveChat()
        fun goOtcOrderChatList()
        fun goNotificationSetting()
        fun finishRefresh()
        fun allReadClick()
        fun dismissGuide()
    }
}
