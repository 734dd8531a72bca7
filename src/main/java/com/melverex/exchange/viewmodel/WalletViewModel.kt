/*
 * Handles wallet screen actions: refreshing the user's assets and offering a wallet migration
 * dialog. getMigrateSnapshot asks the server for a snapshot and shows WalletUpdateDialog when one
 * exists. A null snapshot sets a persistent AppMk flag that stops later requests, and
 * dialogShowing prevents a second dialog while one is open.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.RequestManager
import com.melverex.exchange.wallet.entity.MigrateSnapshotEntity
import com.melverex.exchange.wallet.ui.WalletUpdateDialog
import kotlinx.coroutines.CoroutineScope

class WalletViewModel : BaseViewModelPro<Any>() {
    /**
     * Set after the dialog is shown and cleared by its dismiss listener; it is not persisted and
     * lives only as long as this view model.
     */
    var dialogShowing = false

    fun fetchUserAssets() {
        // Does nothing without a local login.
        if (!AccountMk.getInstance().isLocalLogin) {
            return
        }
        RequestManager.fetchUserAssets()
    }

    fun getMigrateSnapshot(fragment: Fragment?){
        // The elvis return covers only a null fragment, and it lets the compiler treat fragment as
        // non-null in the callbacks below.
        fragment?.requireContext() ?: return
        if (AppMk.getInstance()
                .getBooleanValue(AppMk.getInstance().userWalletUpdate,false) || dialogShowing
        ) return
        launch(this, fragment.requireContext(), object :
            BaseCoroutinesCallBack<MigrateSnapshotEntity>() {
            override suspend fun createRequest(): BaseResponse<MigrateSnapshotEntity> {
                return APIKT.service.getMigrateSnapshotAsync().await()
            }

            override fun success(): (suspend (context: Context, scope: CoroutineScope, result: BaseResponse<MigrateSnapshotEntity>) -> Unit)? {
                return {_,_,result ->
                    if (result.data == null){
                        // Once this flag is set, the check above returns before any request on
                        // every later call.
                        AppMk.getInstance().setBooleanValue(AppMk.getInstance().userWalletUpdate,true)
                    } else {
                        result.data?.let {
                            // Showing a dialog fragment after its host's state is saved or after
                            // the host is removed would fail, so the snapshot is dropped in that
                            // case.
                            if (!fragment.isAdded || fragment.isStateSaved) return@let
                            val dialog = WalletUpdateDialog(it)
                            dialog.onDismissListener = android.content.DialogInterface.OnDismissListener {
                                dialogShowing = false
                            }
                            dialog.show(fragment.childFragmentManager,"")
                            // The update flag is not set here, so after dismissal a later call can
                            // fetch the snapshot and show the dialog again.
                            dialogShowing = true
                        }
                    }
                }
            }
        })
    }

}
