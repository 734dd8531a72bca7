/*
 * Loads one red packet's details from the server and exposes them to the details screen through
 * data-binding fields and a record list. The caller sets `id` before calling fetchDetails, which
 * requests that id; on success it clears and refills `list` and sets the status flags, share link
 * and packet in one pass. Success and failure both end by calling the screen's hook, so the screen
 * can redraw the list or stop its loading state.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.exchange.activity.RedPacketCoverActivity
import com.melverex.exchange.activity.RedPacketDetailsActivity
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.entity.RedPacket
import com.melverex.exchange.entity.RedPacketRecord
import com.melverex.exchange.entity.RedPacketResp
import io.reactivex.Single

class RedPacketDetailsViewModel : BaseViewModelPro<Any>() {

    val settlementCurrency = ObservableField("AAB")

    val data = ObservableField<RedPacket>()
    val showAction = ObservableBoolean()
    val isMine = ObservableBoolean()

    val id = ObservableField<String>("")

    val list = ArrayList<RedPacketRecord>()

    var redPacketUrl: String = ""

    fun fetchDetails(activity: Activity, callback: RedPacketDetailsActivity.UIHook, isAuto: Boolean) {
        // The request uses whatever `id` holds at call time, which is an empty string until the
        // caller sets it.
        val single: Single<BaseResponse<RedPacketResp>> = Api.getApiService().fetchRedPacketDetails(id.get())

        subscribe(single, object : BaseObserverK<RedPacketResp>(activity, isAuto, true) {
            override fun onBizSuccess(resp: RedPacketResp?) {

                // A null response skips everything here, so `list` and the fields keep their
                // previous contents, but the hook below still fires.
                resp?.let { response ->
                    list.clear()
                    response.redBag?.let { details ->
                        showAction.set(0 == details.status)
                        isMine.set(details.isMine)
                        redPacketUrl = RedPacketCoverActivity.getRedPacketShareLink(activity, details.id)
                        data.set(details)
                        details.redPackets.let {
                            // The null-or-empty check guards a null record list, so the list stays
                            // empty in that case.
                            if (!it.isNullOrEmpty()) {
                                list.addAll(it)
                            }
                        }
                    }
                }

                callback.onListDataFetched()
            }

            override fun onFailure(errorCode: Int, message: String) {
                super.onFailure(errorCode, message)
                // The hook is also called on failure, after the base observer's handling, so the
                // screen never waits on a reply that will not come.
                callback.onListDataFetched()
            }
        })
    }

}
