/*
 * Shows the message-category list and keeps it current, subscribing to the websocket "MESSAGE"
 * channel while the user is logged in. Data is reloaded in four situations: once with loading
 * shown in initBase, on pull-to-refresh, on every resume after the first, and on login-refresh bus
 * events. Each reload goes through the view model's getLatestMessage. The callback hook is handed
 * to both the binding and the view model, so layout clicks and view-model results share one route
 * for navigation, mark-all-read, ending the refresh and dismissing the guide. msgListener is
 * started and stopped with the same instance, and every payload it receives is forwarded to the
 * view model.
 */
package com.melverex.exchange.activity

import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.utils.DeviceUtil
import com.melverex.exchange.basiclib.utils.RxBusUtil
import com.melverex.exchange.databinding.ActivityMessageCenterBinding
import com.melverex.exchange.entity.MessageCenterItemEntity
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.events.FavoritesRefreshEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.SecureUtil
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.utils.toOpenNotificationSetting
import com.melverex.exchange.viewmodel.MessageCenterViewModel
import com.melverex.exchange.websocket.WebSocketManager
import com.alibaba.android.arouter.launcher.ARouter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import java.util.UUID

class MessageCenterActivity : BaseMVVMProActivity<ActivityMessageCenterBinding,MessageCenterViewModel>(){

    /**
     * Stays true until the first onResume, so that resume does not repeat the fetch initBase has
     * just started.
     */
    private var isInit=true

    override fun getLayoutRes() = R.layout.activity_message_center

    override fun viewModelPro() = MessageCenterViewModel::class.java

    override fun initBase() {
        // The binding and the view model share one hook, so actions from either side end up in the
        // same navigation and refresh code.
        mBindingPro?.uiHook = callback
        mViewModelPro?.setmHook(callback)
        // Pull-to-refresh reloads without the loading view; the hook's finishRefresh can stop the
        // spinner.
        mBindingPro?.refreshLayout?.setOnRefreshListener {
            fetchRemoteData(false)
        }
        // Builds the category list and adapter before the first fetch is requested.
        initData()

        fetchRemoteData(true)
        // The guide flag must be set before showAnimation, which only animates when this flag is
        // true.
        mViewModelPro?.showAllReadGuide?.set(AccountMk.getInstance().isNeedToShowClearReadGuide())
        showAnimation()
        // Logged-out users get no subscription here; the login-refresh handler subscribes once
        // they log in.
        if(AccountMk.getInstance().isLocalLogin()){
            WebSocketManager.getInstance().startListener("MESSAGE", msgListener)
        }
        registerRxBus()
    }

    override fun onResume() {
        super.onResume()
        // For example, the first resume after creation skips the fetch and clears isInit, while a
        // later return from MessageListActivity refetches quietly.
        if (!isInit){
            fetchRemoteData(false)
        }
        isInit=false
        // This is rechecked on each resume, so the push prompt hides after the user enables
        // notifications in system settings and comes back.
        mViewModelPro?.isShowPushSetting?.set(!DeviceUtil.isNotifyOpen(this))
    }

    private fun registerRxBus() {
        // After a login refresh, the category list is rebuilt, the adapter is redrawn and data is
        // refetched; the socket is subscribed only if the user is now logged in; bindDisposable
        // ties the subscription to this activity.
        bindDisposable(RxBusUtil.createDisposable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent::class.java){event->
            if(event != null) {
                mViewModelPro?.createMessageType()
                mViewModelPro?.mMessageAdapter?.notifyDataSetChanged()
                fetchRemoteData(false)
                if (AccountMk.getInstance().isLocalLogin()) {
                    WebSocketManager.getInstance()
                        .startListener("MESSAGE", msgListener)
                }
            }
        })

    }

    /**
     * 获取数据
     */
    private fun fetchRemoteData(showLoading:Boolean) {
        // showLoading is true only for the initial call from initBase.
        mViewModelPro?.getLatestMessage(this,showLoading)

    }

    /**
     * 结束刷新
     */
    fun finishRefresh() {
        mBindingPro?.refreshLayout?.finishRefresh()
    }

    private fun initData() {
        mViewModelPro?.createMessageType()
        // The adapter is kept on the view model and reads its messageTypeList directly.
        mViewModelPro?.mMessageAdapter = BaseBindingAdapter(this, mViewModelPro?.messageTypeList, R.layout.item_message_center)
        mViewModelPro?.mMessageAdapter!!.setItemPresenter(object : ListItemClickListener<MessageCenterItemEntity> {
            override fun onItemClick(item: MessageCenterItemEntity) {
                // The "P2P" category opens the OTC order chat list. Every other category opens the
                // generic list, with a null category passed as an empty string.
                if (TextUtils.equals(item.category,"P2P")){
                    callback.goOtcOrderChatList()
                }else{
                    callback.goMessageList(item.category?:"",item.title)
                }
            }
        })
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        mBindingPro?.rvMessage?.itemAnimator = null
        mBindingPro?.rvMessage?.adapter = mViewModelPro?.mMessageAdapter

    }

    override fun onDestroy() {
        WebSocketManager.getInstance().stopListener("MESSAGE", msgListener)
        super.onDestroy()
    }

    /**
     * Shared by the layout and the view model; goMessageSetting and allReadClick send logged-out
     * users to handleLoginStatus instead of acting.
     */
    val callback: MessageCenterViewModel.UIHook = object : MessageCenterViewModel.UIHook {
        override fun goMessageList(category: String,headTitle:String) {
            ARouter.getInstance().build("/app/activity/MessageListActivity")
                .withString("category", category)
                .withString("headTitle", headTitle)
                .navigation(this@MessageCenterActivity)
        }

        override fun goOtcOrderChatList() {
            ARouter.getInstance().build("/activity/otcMessageListActivity")
                .navigation(this@MessageCenterActivity)
        }

        override fun goLiveChat() {
            WebPageUtil.goLiveChat(this@MessageCenterActivity)
        }

        override fun goNotificationSetting() {
            this@MessageCenterActivity.toOpenNotificationSetting()
        }

        override fun goMessageSetting() {
            if (!AccountMk.getInstance().isLocalLogin()) {
                SecureUtil.handleLoginStatus(this@MessageCenterActivity)
                return
            }
            ARouter.getInstance().build("/activity/MessageSettingActivity").navigation(this@MessageCenterActivity)
        }

        override fun allReadClick() {
            if (!AccountMk.getInstance().isLocalLogin()) {
                SecureUtil.handleLoginStatus(this@MessageCenterActivity)
                return
            }
            mViewModelPro?.putAllRead(this@MessageCenterActivity, object : Function0<Unit> {
                override fun invoke() {
                    this@MessageCenterActivity.showSnackBar(R.string.message_success_marked_read)
                }
            })
        }

        override fun finishRefresh() {
            mBindingPro?.refreshLayout?.finishRefresh()
        }

        // Hides the guide now and records in AccountMk that it has been shown.
        override fun dismissGuide() {
            mViewModelPro?.showAllReadGuide?.set(false)
            AccountMk.getInstance().setShownClearReadGuide()
        }

        override fun goBack() {
            onBackPressed()
        }

    }

    /**
     * A random UUID gives each activity instance its own listener id for start and stop.
     */
    private val msgListener = object : OnMsgListener(UUID.randomUUID().toString()) {
        override fun onMessage(data: String) {
            mViewModelPro?.onReceiveMessage(this@MessageCenterActivity, data)
        }
    }

    private fun showAnimation() {
        if (mViewModelPro?.showAllReadGuide?.get() == true) {
            mBindingPro?.rlReminder?.startAnimation()
        }
    }
}
