/*
 * Shows the withdrawal-complete screen. Its fields are filled from Intent extras by the ARouter
 * injector, and initBase copies them into the observable fields of DialogWithdrawInfoViewModel.
 * The activity registers itself as the hook, so the confirm action opens the finance record screen
 * and then closes this one.
 */
package com.melverex.exchange.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivityWalletWithdrawSuccessBinding
import com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel
import com.alibaba.android.arouter.launcher.ARouter

class WalletWithdrawSuccessActivity : BaseMVVMProActivity<ActivityWalletWithdrawSuccessBinding, DialogWithdrawInfoViewModel>(),
    DialogWithdrawInfoViewModel.DialogWithdrawInfoHook {

    @JvmField
    var groupName: String = ""

    @JvmField
    var qty: String = ""

    @JvmField
    var fee: String = ""

    @JvmField
    var protocol: String = ""

    @JvmField
    var address: String = ""

    @JvmField
    var memo: String = ""

    @JvmField
    var amountReceived: String = ""

    @JvmField
    var fioAddress: String = ""

    @JvmField
    var isLighting: Boolean? = false

    override fun initBase() {
        // Passes this activity, which implements DialogWithdrawInfoHook, to both the binding and
        // the view model, so they can call confirmClick and goBack.
        mBindingPro?.setUiHook(this)
        mViewModelPro?.setmHook(this)
        // The fields are copied once, so values injected after initBase never reach the view
        // model.
        mViewModelPro?.let {
            it.groupNameFiled.set(groupName)
            it.qty.set(qty)
            it.fee.set(fee)
            it.protocol.set(protocol)
            it.address.set(address)
            it.memo.set(memo)
            it.amountReceived.set(amountReceived)
            it.fioAddress.set(fioAddress)
            // A null isLighting is stored as false, because the observable field takes a plain
            // Boolean.
            it.isLighting.set(isLighting?:false)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_wallet_withdraw_success
    }

    override fun viewModelPro(): Class<DialogWithdrawInfoViewModel> = DialogWithdrawInfoViewModel::class.java

    override fun confirmClick() {
        // The record screen gets type "SPTP" and code set to the view model's groupNameFiled. That
        // value matches groupName unless something has changed the field since initBase.
        ARouter.getInstance().build("/app/activity/WalletFinanceRecordActivity")
            .withString("type","SPTP")
            .withString(
                "code",
                mViewModelPro?.groupNameFiled?.get()
            )
            .navigation(this)
        // Finishing after navigation removes this screen from the back stack, so going back from
        // the record screen does not return here.
        finish()
    }
    override fun goBack() {
        onBackPressed()
    }
}
