package com.melverex.exchange.viewmodel

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.entity.MessageListItem
import com.melverex.exchange.im.MsgEntity
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.evleza.klinelib.util.DoubleUtil
import java.util.Collections

/**
 * Keeps the conversation rows current as messages arrive, so the list need not be reloaded for
 * every message.
 */
class OtcMessageListViewModel: MessageListViewModel() {
    private val mUIHandler = Handler(Looper.getMainLooper())

    fun onReceiveMessage(activity: Activity?, data: String?, callback: AbstractMessageListViewModel.UIHook?) {
        if (data != null) {
            val jsonObject = JSON.parseObject(data)
            if (jsonObject.containsKey("data")) {
                val entityData = jsonObject.getJSONObject("data").toString()
                val entityParse = Gson().fromJson(entityData, MsgEntity::class.java)
                // Only rows whose type is "text" can match. A message for an unlisted trade
                // reloads the whole list instead of inserting a row.
                val index = indexTradeId(dataList, entityParse.tradeId)
                if (index < 0) {
                    refreshListData(activity!!, callback)
                } else {
                    val listItem = dataList[index]
                    listItem.content =
                        if (TextUtils.equals(
                                "photo",
                                entityParse.type
                            )
                        ) BasicLibApp.context.getString(R.string._image_) else entityParse.body?.text
                    listItem.createdTime = entityParse.createAt
                    // Skipped when moreData is null. Otherwise the count text grows by one, e.g.
                    // "3" becomes "4".
                    listItem.moreData?.unread =
                        (DoubleUtil.parseInt(listItem.moreData?.unread) + 1).toString()
                    // This swaps rather than moves: in [A,B,C,D] an update to C gives [C,B,A,D]. A
                    // row at index 0 is already on top.
                    if (index in 1 until dataList.size) {
                        Collections.swap(dataList, 0, index)
                    }
                    // The callback runs on the main looper. Pending posts are dropped in
                    // onViewModelDestroy, so none fires after it.
                    mUIHandler.post {
                        callback?.onDataRefresh()
                    }
                }
            }
        }
    }

    /**
     * Returns the first row with this tradeId and type "text", or -1 for a null list or no match.
     */
    private fun indexTradeId(data: List<MessageListItem>?, tradeId: String?): Int {
        data?.let {
            for (index in data.indices) {
                val item = data[index]
                if (TextUtils.equals(item?.moreData?.tradeId, tradeId)) {
                    if (TextUtils.equals(item?.moreData?.type, "text")) {
                        return index
                    }
                }
            }
        }
        return -1
    }

    /**
     * Clears every row of the trade, whatever its type. The callback fires at once and only for a
     * non-empty list.
     */
    fun clearUnread(id: String?, callback: AbstractMessageListViewModel.UIHook?) {
        if (dataList.isNotEmpty()) {
            for (item in dataList) {
                if (TextUtils.equals(id, item.moreData?.tradeId)) {
                    item.moreData?.unread = "0"
                }
            }
            callback?.onDataRefresh()
        }
    }

    public override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        mUIHandler.removeCallbacksAndMessages(null)
    }
}
