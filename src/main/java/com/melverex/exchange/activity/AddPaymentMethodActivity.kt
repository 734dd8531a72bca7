/*
 * Screen for adding a payment method. It attaches itself to AddPaymentMethodViewModel and passes
 * it the intent extras. It also pre-fills the name field with the account's KYC name and puts an
 * emoji filter on the account, bank name and bank address inputs.
 */
package com.melverex.exchange.activity

import android.text.InputFilter
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.utils.EmojiFilter
import com.melverex.exchange.databinding.ActivityAddPaymentBinding
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.viewmodel.AddPaymentMethodViewModel

class AddPaymentMethodActivity : BaseMVVMProActivity<ActivityAddPaymentBinding, AddPaymentMethodViewModel>() {
    protected override fun getLayoutRes(): Int {
        return R.layout.activity_add_payment
    }
    protected override fun viewModelPro(): Class<AddPaymentMethodViewModel>? {
        return AddPaymentMethodViewModel::class.java
    }
    protected override fun initBase() {
        // The view model is attached before init gets the extras.
        mViewModelPro?.attachAct(this)
        mViewModelPro?.init(intent.extras)
        mBindingPro?.etName?.setText(AccountMk.getInstance().kycName)
        // Assigning filters replaces any filters the field already had, such as a length limit
        // from the layout.
        mBindingPro?.etAccount?.filters = arrayOf<InputFilter?>(EmojiFilter())
        mBindingPro?.etNameBank?.filters = arrayOf<InputFilter?>(EmojiFilter())
        mBindingPro?.etBankAddress?.filters = arrayOf<InputFilter?>(EmojiFilter())
    }

}
