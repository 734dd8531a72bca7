/*
 * Supplies the remind-message specifics to the shared message-list view model: reminds taken from
 * the reply, a request tagged with the TickerChange event, and no sign-in needed.
 */
package com.melverex.exchange.viewmodel

import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.RemindMessage
import com.melverex.exchange.entity.RemindResp
import io.reactivex.Single

class RemindMessageViewModel : AbstractMessageListViewModel<RemindMessage, RemindResp>() {

    override fun getListFromResponse(response: RemindResp): Array<RemindMessage>? {
        return response.reminds
    }

    override fun requestApi(params: HashMap<String, Any>): Single<BaseResponse<RemindResp>> {
        // This replaces any "event" value already in the shared parameter map before the request
        // is made.
        params["event"] = "TickerChange"
        return Api.getApiService().fetchRemindMessage(params)
    }

    override fun needSignIn(): Boolean {
        return false
    }
}
