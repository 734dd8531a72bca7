/*
 * Turns numeric chat message statuses into label text and status icons by implementing both the
 * text and the icon formatter interfaces of the chat message view library. Icons are loaded from
 * the held context through a private drawable helper.
 */
package com.melverex.exchange.im

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import com.melverex.exchange.R
import com.github.bassaer.chatmessageview.util.IMessageStatusIconFormatter
import com.github.bassaer.chatmessageview.util.IMessageStatusTextFormatter

class StatusFormatter(val context: Context) : IMessageStatusTextFormatter, IMessageStatusIconFormatter {
    private fun getString(context: Context?, stringResId: Int): String {
        return if (context != null) {
            context.getString(stringResId)
        }else {
            null
        }.toString()
    }

    /**
     * A null context yields a transparent ColorDrawable. Otherwise the resource is loaded, and the
     * !! makes a null lookup result throw instead of being returned.
     */
    private fun getDrawable(context: Context?, drawableResId: Int): Drawable {
        return if (context == null) {
            ColorDrawable(Color.TRANSPARENT)
        } else {
            context.getDrawable(drawableResId)
        }!!
    }

    // status: -1 send failed, 0 sending, 1 send succeeded, 2 delivered, 3 seen
    override fun getStatusText(status: Int, isRightMessage: Boolean): String {
        // Unknown status codes map to an empty string, and isRightMessage has no effect on the
        // text.
        return when (status) {
            0 -> "发送中"
                1 -> "发送成功"
            3 -> "已读"
            2 -> "已接收"
            -1 -> "发送失败"
            else -> ""
        }
    }

    override fun getStatusIcon(status: Int, isRightMessage: Boolean): Drawable {
        // Only statuses 0 and 1 have their own icons, and any other status value falls through to
        // the failed icon. isRightMessage is ignored here too.
        return when (status) {
            0 -> getDrawable(context, R.drawable.icon_kyc_status_pending)
                1 -> getDrawable(context, R.drawable.icon_kyc_status_succeed)
            else -> getDrawable(context, R.drawable.icon_kyc_status_failed)
        }
    }
}
