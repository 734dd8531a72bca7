/*
 * Supplies savings reminders to the shared message-list base class: each request is tagged with
 * the Saving event and fetched through the API service, the reminds array is unwrapped from the
 * response, and the list requires sign-in.
 */
package com.melverex.exchange.viewmodel

import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.RemindMessage
import com.melverex.exchange.entity.RemindResp
import io.reactivex.Single

class SavingsMessageViewModel: AbstractMessageListViewModel<RemindMessage, RemindResp>() {
    override fun requestApi(params: HashMap<String, Any>): Single<BaseResponse<RemindResp>> {
        params["event"] = "Saving"
        return Api.getApiService().fetchRemindMessage(params)
    }

    override fun getListFromResponse(response: RemindResp): Array<RemindMessage>? = response.reminds

    override fun needSignIn(): Boolean  = true
}
