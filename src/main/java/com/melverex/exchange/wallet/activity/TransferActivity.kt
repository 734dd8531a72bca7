/*
 * Screen that moves an amount of one coin between two account types, with TransferViewModel
 * holding the state in observable fields. The injector fills nextRoute, code, fromType and toType
 * from the intent, and initBase then hands them to the view model's init. The view model calls
 * back through mHook for coin choice, account choice, transfer, fill-all and swapping the two
 * sides. The activity observes the view model's uiEvent to refetch the balance, limit the amount's
 * digits and show a success dialog. The balance is also refetched on each RxBus balance-request
 * event.
 */
package com.melverex.exchange.wallet.activity

import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.DecimalLimitInputFilter
import com.melverex.exchange.databinding.ActivityTransferBinding
import com.melverex.exchange.dialog.CoinSelectProDialog
import com.melverex.exchange.dialog.TransferSuccessDialog
import com.melverex.exchange.entity.CurrencySelectEntity
import com.melverex.exchange.events.RequestEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.ui.choicedialog.SingleChoiceWhiteDialog3
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.wallet.WalletBindingUtil
import com.melverex.exchange.wallet.viewmodel.TransferViewModel

class TransferActivity : BaseMVVMProActivity<ActivityTransferBinding, TransferViewModel>() {

    /**
     * One filter builder, reused each time the allowed decimal count changes.
     */
    private val decimalLimitInputFilter = DecimalLimitInputFilter()
    /**
     * Intent extra of the same key, passed to the view model in initBase and checked again in
     * onPause.
     */
    @JvmField
    var nextRoute: String? = null

    @JvmField
    var code: String? = null

    @JvmField
    var fromType: String? = null

    @JvmField
    var toType: String? = null

    private var mTransferSuccessDialog: TransferSuccessDialog? = null

    /**
     * Created on first use in selectCoin and reused afterwards.
     */
    internal var mCoinSelectProDialog: CoinSelectProDialog? = null

    private var mDialog: SingleChoiceWhiteDialog3<SingleChoiceEntity>? =
        null


    val mHook = object : TransferViewModel.UIHook {
        override fun goBack() {

        }

        // Picking a different currency sets the code, updates the name and scale, and clears the
        // entered amount. Picking the same one only closes the dialog.
        override fun selectCoin() {
            if (mCoinSelectProDialog == null) {
                mCoinSelectProDialog = CoinSelectProDialog(this@TransferActivity)
            }
            mCoinSelectProDialog?.showDialog(mViewModelPro?.codeField?.get(),
                null, mViewModelPro?.fromPurseType?.get(),
                mViewModelPro?.toPurseType?.get(),
                null,
                null,
                null,
                null,
                null, null, object : ListItemClickListener<CurrencySelectEntity> { override fun onItemClick(item: CurrencySelectEntity) {
                    if (!TextUtils.equals(item.cur, mViewModelPro?.codeField?.get())) {
                        mViewModelPro?.codeField?.set(item.cur)
                        mViewModelPro?.updateCurData(item.fullName,
                            DigitsUtils.getInstance().getCurrencyScale(item.cur))
                        mViewModelPro?.transferQuantity?.set("")

                    }
                    mCoinSelectProDialog?.close()
                } }, mViewModelPro?.run {
                    if (isInverse.get()) {
                        toPurseType
                    } else {
                        fromPurseType
                    }
                }?.get())
        }

        override fun showAccountDialog(isFrom: Boolean) {
            showDialog(isFrom)
        }

        override fun transfer() {
            mViewModelPro?.transfer(this@TransferActivity, bindToLifecycle<Any>())
        }

        // Only acts when the amount field has focus and holds text. It then moves the cursor to
        // the end after 100 ms. The !! throws if the binding is null.
        override fun all() {
            if (mBindingPro?.etTransfer?.isFocused!!) {
                if (!TextUtils.isEmpty(mViewModelPro?.transferQuantity?.get()))
                    mBindingPro?.etTransfer?.apply {
                        postDelayed({
                            setSelection(text.toString().length)
                        }, 100)
                    }
            }

        }

        // A progress at or below 0 means the start state, so it animates to the end. Any other
        // progress animates back to the start.
        override fun inverseAccount() {
            if (mBindingPro?.vHolder?.progress!! <= 0f) {
                mBindingPro?.vHolder?.transitionToEnd()
            } else {
                mBindingPro?.vHolder?.transitionToStart()
            }
        }
    }

    override fun initUIEvent() {
        super.initUIEvent()
        mViewModelPro?.uiEvent?.refreshAvailable?.observe(this, {
            mViewModelPro?.fetchAvailable(this)
        })
        mViewModelPro?.uiEvent?.digitChange?.observe(this, {
            // Caps the amount at 16 digits, with the event value as the decimal limit. A null
            // value throws.
            mBindingPro?.etTransfer?.filters = decimalLimitInputFilter.getMaxDigitFilters(16, it!!)
        })
        mViewModelPro?.uiEvent?.transferSuccess?.observe(this, {
            mViewModelPro!!.run {
                // Picks the opposite side from the one selectCoin passes: fromPurseType when
                // inverted, otherwise toPurseType.
                val account = if (isInverse.get()) {
                    fromPurseType
                } else {
                    toPurseType
                }.get()

                if (mTransferSuccessDialog == null) {
                    mTransferSuccessDialog = TransferSuccessDialog(this@TransferActivity)
                }
                mTransferSuccessDialog?.showDialog(codeField.get(), transferQuantity.get(),
                    account, mViewModelPro!!.mNextRoute)
            }
        })
    }

    override fun initBase() {
        // Sets the hook before init, so any callback made from init already reaches this activity.
        mViewModelPro?.setmHook(mHook)
        mViewModelPro?.init(this, code, fromType, toType,nextRoute)
        // Ties the subscription to the activity's lifetime. Each EVENT_REQ_BALANCE event triggers
        // another balance fetch.
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REQ_BALANCE,
            RequestEvent::class.java).subscribe {
            mViewModelPro?.fetchAvailable(this)
        })
        mViewModelPro?.fetchAvailable(this)
    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_transfer
    }

    override fun viewModelPro(): Class<TransferViewModel> {
        return TransferViewModel::class.java
    }


    /**
     * Lists accounts built from the other side's current type, with the current title of the
     * chosen side as the preselected title. Each call makes a new dialog and drops the reference
     * to the previous one.
     */
    fun showDialog(isFrom: Boolean) {
        val init: String?
        val pretitle: String?
        if (isFrom) {
            init = mViewModelPro?.toPurseType?.get()
            pretitle = mViewModelPro?.fromField?.get()
        } else {
            init = mViewModelPro?.fromPurseType?.get()
            pretitle = mViewModelPro?.toField?.get()
        }

        val list = WalletBindingUtil.getAccountList(this, init)

        mDialog = SingleChoiceWhiteDialog3<SingleChoiceEntity>(this,
            getString(R.string.choose_account), list, pretitle)
        mDialog?.setOnMenuItemSelectedListener(object :
            SingleChoiceWhiteDialog3.OnMenuItemSelectedListener<SingleChoiceEntity> {
            override fun onOptionSelected(data: SingleChoiceEntity?) {
                mViewModelPro?.apply {
                    if (isFrom) {
                        fromPurseType.set(data?.value)
                        fromField.set(data?.title)
                    } else {
                        toPurseType.set(data?.value)
                        toField.set(data?.title)
                    }
                    // Both saves get the same isFrom flag, whichever side was changed.
                    saveFrom(isFrom)
                    saveTo(isFrom)
                }
            }
        })
        // Skips showing when the activity is finishing, since its window is going away.
        if (!isFinishing) {
            mDialog?.show()
        }
    }


    override fun onPause() {
        super.onPause()
        // Only when leaving for good and the next route is the inner-withdraw screen, it
        // broadcasts EVENT_INNER_ASSETS with 0.
        if (isFinishing) {
            if (TextUtils.equals(nextRoute, "/app/activity/WalletWithdrawInner")) {
                RxBus.getInstance().send(RxCodeConstants.EVENT_INNER_ASSETS, 0)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the account dialog so its window does not outlive the activity.
        mDialog?.dismiss()
        mDialog = null
    }
}
