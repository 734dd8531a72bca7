/*
 * Shows a centered dialog for a wallet migration snapshot that the back key or an outside tap
 * cannot close; only the hook's goBack dismisses it. The snapshot is held as JSON in the arguments
 * and parsed on each read. initBase hands the snapshot and hook to the view model, and onDismiss
 * forwards to an optional listener.
 */
package com.melverex.exchange.wallet.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import com.google.gson.Gson
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BaseMVVMDialog
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.DialogWalletUpdateBinding
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.wallet.entity.MigrateSnapshotEntity
import com.melverex.exchange.wallet.viewmodel.WalletUpdateViewModel

/**
 * @Description:钱包升级的弹窗
 */
class WalletUpdateDialog() : BaseMVVMDialog<DialogWalletUpdateBinding, WalletUpdateViewModel>() {

    /**
     * The snapshot is kept in the arguments (as JSON), so the dialog the system makes again after
     * a rotation or a process death shows it too.
     */
    constructor(entity: MigrateSnapshotEntity) : this() {
        // The "entity" key must match the one read by the getter below.
        arguments = Bundle().apply { putString("entity", Gson().toJson(entity)) }
    }

    /**
     * Each read parses the JSON again, so each access returns a new object. requireArguments
     * throws if the no-argument constructor was used without arguments.
     */
    val entity: MigrateSnapshotEntity
        get() = Gson().fromJson(requireArguments().getString("entity"), MigrateSnapshotEntity::class.java)

    /**
     * This is a plain field that is not saved in the arguments, so a dialog the system recreates
     * starts with it null.
     */
    var onDismissListener:DialogInterface.OnDismissListener?=null
    var mHook: IHook = object : IHook {
        override fun goBack() {
            dialog?.dismiss()
        }
    }


    override fun initBase() {
        mViewModel?.apply {
            mEntity.set(entity)
            setmHook(this@WalletUpdateDialog.mHook)
        }
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            // Returning true for KEYCODE_BACK consumes the key so back does not dismiss; other
            // keys return false.
            setOnKeyListener { _, keyCode, _ ->
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
            }
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    override fun getDialogWidth(): Int {
        // The dialog is the screen width minus 32 dp, e.g. 1080 px at density 3 gives 1080 − 96 =
        // 984 px.
        return DensityUtil.getScreenWidthPx() - DensityUtil.dp2px(32)
    }

    override fun getDialogAnimationRes(): Int {
        return R.style.bottom_dialog
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_wallet_update
    }

    override fun viewModelPro(): Class<WalletUpdateViewModel> {
        return WalletUpdateViewModel::class.java
    }
}
