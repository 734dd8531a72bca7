/*
 * Shows the P2P message list on top of AbstractMessageListActivity. initList tags the view model
 * with the "P2P" category before the base setup runs, styles the list, and registers a WebSocket
 * listener for "MESSAGE" that onDestroy removes. Pushed messages are forwarded to the view model
 * on the main thread. Tapping a row records its trade id, follows its deep link and marks it read,
 * and onResume later clears that trade's unread count.
 */
package com.melverex.exchange.activity

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseViewModel
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.databinding.ItemOtcMessageListBinding
import com.melverex.exchange.entity.MessageList
import com.melverex.exchange.entity.MessageListItem
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.utils.LinkUtil
import com.melverex.exchange.viewmodel.AbstractMessageListViewModel
import com.melverex.exchange.viewmodel.OtcMessageListViewModel
import com.melverex.exchange.websocket.WebSocketManager
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH
import java.util.UUID

class OtcMessageListMessageActivity :
    AbstractMessageListActivity<MessageListItem, MessageList, ItemOtcMessageListBinding>() {

    override fun viewModel(): AbstractMessageListViewModel<MessageListItem, MessageList> {
        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes.
        return ViewModelProvider(this).get(OtcMessageListViewModel::class.java)
    }

    override fun getHeaderTitle(): CharSequence {
        return getString(R.string.title_otc_order)
    }

    override fun initList() {
        mBindingPro?.root?.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.base_color_transparent
            )
        )
        (mViewModelPro as? OtcMessageListViewModel)?.category = "P2P"
        super.initList()
        mBindingPro?.recyclerView?.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@OtcMessageListMessageActivity)
            recyclerView.addItemDecoration(SimpleDividerDecoration(this@OtcMessageListMessageActivity).also {
                // Indents the divider by base_margin_normal and paints its background with the
                // themed item color.
                it.setHorizontalMarginPx(this@OtcMessageListMessageActivity.resources.getDimensionPixelSize(R.dimen.base_margin_normal))
                it.setBackgroudPaint(
                    this@OtcMessageListMessageActivity,
                    AAXTheme.getResourceId(this@OtcMessageListMessageActivity, R.attr.base_item_color)
                )
            })
        }

        // Registered with the same msgListener instance that onDestroy passes to stopListener.
        WebSocketManager.getInstance().startListener("MESSAGE", msgListener)
    }

    override fun onResume() {
        super.onResume()
        // Copied to a local so the nullable var can be smart-cast for the call below.
        val tradeId = this.tradeId
        if (tradeId != null) {
            (mViewModelPro as? OtcMessageListViewModel)?.clearUnread(tradeId, callback)
        }
    }

    override fun handleBindViewHolder(
        holder: BaseBindingVH<ItemOtcMessageListBinding>,
        position: Int
    ) {
        super.handleBindViewHolder(holder, position)
        // Avatar URL and nickname come from the row's moreData; when moreData is null, both
        // arguments are null.
        holder.binding.avAvatar.setAvatar(
            BaseViewModel.getTLevelResUrl(
                (mViewModelPro as AbstractMessageListViewModel<MessageListItem, MessageList>).dataList[position].moreData?.avatar
            ), (mViewModelPro as AbstractMessageListViewModel<MessageListItem, MessageList>).dataList[position].moreData?.nickname
        )
    }

    override fun onItemClick(data: MessageListItem) {
        super.onItemClick(data)
        // Remembered so that onResume, on return from the deep link, can clear unread messages for
        // this trade.
        this@OtcMessageListMessageActivity.tradeId = data.moreData?.tradeId
        LinkUtil.handleLinkClick(this@OtcMessageListMessageActivity, data.deepLink, data.deepLink)
        data.moreData?.tradeId?.let {
            mViewModelPro
                ?.messageRead(this@OtcMessageListMessageActivity, it, "P2P")
        }
    }

    /**
     * Stays null until a row with a tradeId is tapped, and is then kept across later resumes.
     */
    private var tradeId: String? = null

    override fun onDestroy() {
        WebSocketManager.getInstance().stopListener("MESSAGE", msgListener)
        super.onDestroy()
    }

    /**
     * Built in a property initializer, so it exists before initList registers it; the UUID gives
     * each activity instance its own listener id.
     */
    private val msgListener = object : OnMsgListener(UUID.randomUUID().toString()) {
        override fun onMessage(data: String) {
            // Incoming socket data is handed to the view model on the main thread.
            runOnUiThread {
                (mViewModelPro as? OtcMessageListViewModel)?.onReceiveMessage(
                    this@OtcMessageListMessageActivity, data, callback = callback
                )
            }
        }
    }

    override fun getItemLayoutResId(): Int {
        return R.layout.item_otc_message_list
    }
}
