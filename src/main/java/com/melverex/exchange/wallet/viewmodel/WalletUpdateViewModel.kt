/*
 * Backs a wallet-update notice built around the snapshot in mEntity. It shows the snapshot time
 * inside a highlighted tip, opens live chat, and on close stores a flag before navigating back.
 */
package com.melverex.exchange.wallet.viewmodel

import android.content.Context
import android.text.SpannableString

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.FormatUtil
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.wallet.entity.MigrateSnapshotEntity
import com.evleza.klinelib.util.DoubleUtil

import java.util.Date

class WalletUpdateViewModel: BaseViewModelPro<IHook>() {

    var mEntity = ObservableField<MigrateSnapshotEntity>()

    fun close() {
        // The flag is written before goBack, so it is stored when the screen leaves.
        AppMk.getInstance().setBooleanValue(AppMk.getInstance().userWalletUpdate,true)
        mHook?.goBack()
    }

    fun getDateText(context: Context): SpannableString {
        val entity = mEntity.get()
        // The timestamp string is parsed to a long, which Date reads as epoch milliseconds.
        val date = FormatUtil.changeLocalTimeStamp("", "yyyy-MM-dd HH:mm",
            Date(DoubleUtil.parseLong(entity?.timestamp))
        )
        val tip = String.format(context.getString(R.string.wallet_update_tip),date)
        // Only the date inside the tip text gets the color.
        return StringUtil.getSpannableString(
            tip,
            ContextCompat.getColor(context, R.color.base_color_000000),
           date
        )
    }

    fun goLive(context: Context){
        WebPageUtil.goLiveChat(context)
    }
}
