/*
 * Message list filtered by category. requestApi adds the category to each fetch. isDialog returns
 * true until the first response's list has been read, and sign-in is not required.
 */
package com.melverex.exchange.viewmodel

import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.MessageList
import com.melverex.exchange.entity.MessageListItem
import io.reactivex.Single

open class MessageListViewModel : AbstractMessageListViewModel<MessageListItem, MessageList>() {


    var category: String? = ""
    var isInit = true

    override fun requestApi(params: HashMap<String,Any>): Single<BaseResponse<MessageList>> {
        // A null category is sent as an empty string.
        params["category"] = category ?: ""
        return Api.getApiService().fetchMessageList(params)
    }

    override fun getListFromResponse(response: MessageList):
            Array<MessageListItem>? {
        // Cleared on the first parsed response, even when its list is null.
        isInit = false
        return response.list?.toTypedArray()
    }

    override fun isDialog(): Boolean {
        return isInit
    }


    override fun needSignIn(): Boolean {
        return false
    }
}
