/*
 * Shows a bottom sheet of quantity units, full width and animated, whose content and selection
 * logic live in QuantitySelectViewModel. initBase gives the view model the context and the base
 * and quote values, then installs a hook. A selection is passed to mOnUnitSelectedListener after a
 * 200 ms delay and the dialog closes. A back request only closes it, and every dismissal is
 * forwarded to onDismissListener.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BaseMVVMDialog
import com.melverex.exchange.databinding.DialogQuantitySelectBinding
import com.melverex.exchange.viewmodel.QuantitySelectViewModel

class QuantitySelectDialog(var mContext: Context,var base : String, var quote : String ) : BaseMVVMDialog<DialogQuantitySelectBinding, QuantitySelectViewModel>(){

    /**
     * Called with the chosen value before the dialog closes; may be null, and the choice is then
     * dropped.
     */
    var mOnUnitSelectedListener: QuantitySelectViewModel.UIHook? = null
    var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun initBase() {
        // Both view model calls use safe calls, so nothing is initialised if mViewModel is still
        // null here.
        mViewModel?.initData(mContext, base, quote)

        mViewModel?.setmHook(object : QuantitySelectViewModel.UIHook{
            override fun onSelected(value: String) {
                // Posting on the root view runs the callback and close after 200 ms on the UI
                // thread; if mBinding is null, neither happens.
                mBinding?.root?.postDelayed({
                    mOnUnitSelectedListener?.onSelected(value)
                    close()
                }, 200)
            }

            override fun goBack() {
                close()
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs first, then the external listener is notified.
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    override fun getDialogAnimationRes(): Int {
        return R.style.bottom_dialog
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_quantity_select
    }

    override fun viewModelPro(): Class<QuantitySelectViewModel> {
        return QuantitySelectViewModel::class.java
    }
}
