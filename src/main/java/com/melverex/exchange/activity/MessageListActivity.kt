/*
 * Shows the messages of one category by plugging MessageListViewModel and item_message_list into
 * the generic AbstractMessageListActivity. The category is copied into the view model before the
 * base list is set up. Afterwards, a non-empty category is marked read, item clicks follow their
 * deep link, and "Info" descriptions are limited to two lines.
 */
package com.melverex.exchange.activity

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.melverex.exchange.R
import com.melverex.exchange.databinding.ItemMessageListBinding
import com.melverex.exchange.entity.MessageList
import com.melverex.exchange.entity.MessageListItem
import com.melverex.exchange.utils.LinkUtil
import com.melverex.exchange.viewmodel.AbstractMessageListViewModel
import com.melverex.exchange.viewmodel.MessageListViewModel
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH

class MessageListActivity : AbstractMessageListActivity<MessageListItem, MessageList, ItemMessageListBinding>() {
    /**
     * Named like the "headTitle" and "category" extras that MessageCenterActivity's goMessageList
     * sends.
     */
    @JvmField
    var headTitle = ""
    @JvmField
    var category = ""
    override fun viewModel(): AbstractMessageListViewModel<MessageListItem, MessageList> {
        return ViewModelProvider(this).get(MessageListViewModel::class.java)
    }

    override fun getHeaderTitle() = headTitle

    override fun getItemLayoutResId() = R.layout.item_message_list

    override fun initList() {
        (mViewModelPro as? MessageListViewModel)?.category = category
        super.initList()
        // An empty category skips the read call.
        if (!TextUtils.isEmpty(category)){
            mViewModelPro?.messageRead(this, category = category)
        }
    }

    override fun onItemClick(data: MessageListItem) {
        super.onItemClick(data)
        // The deep link is passed as both link arguments.
        LinkUtil.handleLinkClick(this,data.deepLink,data.deepLink)
    }

    override fun handleBindViewHolder(holder: BaseBindingVH<ItemMessageListBinding>, position: Int) {
        super.handleBindViewHolder(holder, position)
        // The category is fixed for the activity, so either every row is clamped to two lines with
        // an end ellipsis or none is.
        if(TextUtils.equals(category,"Info")){
            holder.binding.tvDescription.maxLines = 2
            holder.binding.tvDescription.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
