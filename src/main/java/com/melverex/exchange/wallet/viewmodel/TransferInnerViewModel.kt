/*
 * Decides whether a transfer or inner tip starts checked, using a per-mode counter stored in
 * settings. confirm updates that counter and then forwards the click.
 */
package com.melverex.exchange.wallet.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.utils.AppMk

class TransferInnerViewModel : BaseViewModelPro<Any>() {
    var isTransfer = ObservableBoolean(false)
    var isCheck = ObservableBoolean(false)
    var mListener: View.OnClickListener? = null

    fun updateCheck() {
        if (isTransfer.get()) {
            // With a stored count of 0 or 1 the box is unchecked. After two unchecked confirms the
            // count reaches 2, and the box starts checked.
            isCheck.set(AppMk.getInstance().getIntValue("wallet_transfer_tip_count", 0) >= 2)
        } else {
            isCheck.set(AppMk.getInstance().getIntValue("wallet_inner_tip_count", 0) >= 2)
        }
    }

    fun confirm(v: View) {
        if (isTransfer.get()) {
            setCount("wallet_transfer_tip_count")
        } else {
            setCount("wallet_inner_tip_count")
        }
        // The counter is written before the click is forwarded, so the listener sees the updated
        // value.
        mListener?.onClick(v)
    }

    fun setCount(key: String) {
        // when checked, push the count to the maximum so the tip stays hidden
        if (isCheck.get()) {
            AppMk.getInstance().setIntValue(key, Int.MAX_VALUE)
        } else {
            AppMk.getInstance().setIntValue(key, AppMk.getInstance().getIntValue(key, 0) + 1)
        }
    }
}
