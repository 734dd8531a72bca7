/*
 * Shows the details of one wallet transaction. Its five public fields are filled from Intent
 * extras by the matching ARouter injector, and initBase hands two of them to the view model.
 */
package com.melverex.exchange.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivityTransactionDetailBinding
import com.melverex.exchange.viewmodel.WalletTransactionDetailViewModel

class WalletTransactionDetailActivity :
    BaseMVVMProActivity<ActivityTransactionDetailBinding, WalletTransactionDetailViewModel>() {

    @JvmField var id :String? = null

    @JvmField
    var subType:String? = null

    @JvmField
    var code:String? = null

    @JvmField
    var quantity:String? = null

    @JvmField
    var time:String? = null


    /**
     * Only id and subType go to the view model. code, quantity and time are stored but not passed
     * here, and the call is skipped if mViewModelPro is null.
     */
    override fun initBase() {
        mViewModelPro?.init(this,id,subType)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_transaction_detail
    }

    override fun viewModelPro(): Class<WalletTransactionDetailViewModel> = WalletTransactionDetailViewModel::class.java
}
