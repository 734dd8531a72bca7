/*
 * Runs the withdrawal screen as the UI hook for WalletWithdrawViewModel, turning clicks, focus
 * changes and bus events into view-model calls and showing the dialogs, snackbars and countdown
 * the view model asks for. initBase wires both hooks, then loads the coin and protocol given by
 * the code and protocol fields. The FIO and invoice fields fetch again only when their text
 * differs from the value last looked up, which the view model records. One countdown subscription
 * is held at a time; it is cancelled whenever a new one starts and in onDestroy.
 */
package com.melverex.exchange.activity

import android.Manifest
import android.view.View
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.basiclib.utils.DecimalLimitInputFilter
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.databinding.ActivityWalletWithdrawBinding
import com.melverex.exchange.dialog.CoinSelectProDialog
import com.melverex.exchange.dialog.WithdrawConfirmDialog
import com.melverex.exchange.dialog.WithdrawInnerAddressDialog
import com.melverex.exchange.entity.CoinAddress
import com.melverex.exchange.entity.CurrencySelectEntity
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.ui.CommonBottomWinkDialog
import com.melverex.exchange.ui.choicedialog.SingleChoiceWhiteDialog3
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.viewmodel.WalletWithdrawViewModel
import com.melverex.exchange.wallet.ui.AddressSelectDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.evleza.klinelib.util.DoubleUtil
import com.rengwuxian.materialedittext.MaterialEditText
import com.tbruyelle.rxpermissions2.RxPermissions
import android.text.TextUtils
import io.intercom.android.sdk.utilities.SimpleTextWatcher
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WalletWithdrawActivity : BaseMVVMProActivity<ActivityWalletWithdrawBinding, WalletWithdrawViewModel>(), WalletWithdrawViewModel.WalletWithdrawHook {
    /**
     * Set from the "code" intent extra by the ARouter injector and passed to initData as the coin
     * to load.
     */
    @JvmField
    var code: String? = null

    /**
     * Set from the "protocol" intent extra the same way; selectCoin reloads with an empty protocol
     * instead.
     */
    @JvmField
    var protocol: String? = null
    /**
     * Created on first use and reused for later coin picks.
     */
    private var mCoinSelectDialog: CoinSelectProDialog? = null
    private var mRxPermissions: RxPermissions? = null
    private var mWithdrawConfirmDialog: WithdrawConfirmDialog? = null
    private var mChainDialog: SingleChoiceWhiteDialog3<SingleChoiceEntity>? = null
    /**
     * The running lock-warning countdown; countdownWarn replaces it and unSub cancels it.
     */
    private var timeSubscription: Subscription? = null
    private var mWithdrawInnerAddressDialog: WithdrawInnerAddressDialog? = null
    private val mDecimalLimitInputFilter = DecimalLimitInputFilter()

    override fun getLayoutRes(): Int {
        return R.layout.activity_wallet_withdraw
    }

    override fun viewModelPro(): Class<WalletWithdrawViewModel> {
        return WalletWithdrawViewModel::class.java
    }

    override protected fun initBase() {
        mBindingPro?.setUiHook(this)
        mViewModelPro?.setmHook(this)
        // Loads data for the coin and protocol taken from the intent extras.
        mViewModelPro?.initData(this, code, protocol)
        // On leaving the FIO field, looks it up only when the text differs from the last looked-up
        // value, and records the new value first, so refocusing without edits does not fetch
        // again.
        mBindingPro?.etFio?.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                val lastFIO: CharSequence? = mViewModelPro?.mWithdrawLastInputFIO?.get()
                val curFIO: CharSequence? = mViewModelPro?.mWithdrawInputFIO?.get()
                if (!TextUtils.equals(lastFIO, curFIO)) {
                    mViewModelPro?.mWithdrawLastInputFIO?.set(mViewModelPro?.mWithdrawInputFIO?.get())
                    mViewModelPro?.getFioAddress(this)
                }
            }
        }
        // Same check for the invoice: parseInvoice runs only when the text changed since the last
        // parse, and the focus state is copied to the view model on every focus change.
        mBindingPro?.etInvoice?.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                val lastInput: CharSequence? = mViewModelPro?.mLastInputInvoice?.get()
                val curInput: CharSequence? = mViewModelPro?.mEtInputInvoice?.get()
                if (!TextUtils.equals(lastInput, curInput)) {
                    parseInvoice()
                }
            }
            mViewModelPro?.mEtInvoiceFocus?.set(hasFocus)
        }
        mBindingPro?.etInvoice?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Let the invoice field scroll by itself once it grows past 8 lines
                mBindingPro?.svEtInvoice?.setDisallowIntercept((mBindingPro?.etInvoice?.getLineCount() ?: 0) > 8)
            }
        })
        // Another screen can post EVENT_FINISH_WITHDRAW to close this one; the subscription is
        // handed to bindDisposable.
        val tObservable: Disposable = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_FINISH_WITHDRAW, Int::class.javaObjectType)
                .subscribe { finish() }
        bindDisposable(tObservable)
        // A fee-refresh event hides the keyboard and reloads the currency details.
        val tObservable1: Disposable = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REFRESH_WITHDRAW_FEE, Int::class.javaObjectType)
                .subscribe {
                    hideInputKeyboard()
                    mViewModelPro?.getCurrencyDetail(this)
                }
        bindDisposable(tObservable1)
    }

    override fun rootClick() {
        hideInputKeyboard()
    }

    override fun fioSwitchChange(enable: Boolean) {
        hideInputKeyboard()
    }

    override fun selectCoin() {
        if (mCoinSelectDialog == null) {
            mCoinSelectDialog = CoinSelectProDialog(this)
        }
        // The dialog gets the current group name; picking the currency already shown only closes
        // the dialog, while a different one reloads the screen with no protocol.
        mCoinSelectDialog?.showDialog(mViewModelPro?.groupNameField?.get(), null, null, null, null, null, true, null, null, null, object : ListItemClickListener<CurrencySelectEntity> {
            override fun onItemClick(item: CurrencySelectEntity) {
                val cur: String? = item.getCur()
                val groupName: String? = mViewModelPro?.groupNameField?.get()
                if (!TextUtils.equals(cur, groupName)) {
                    mViewModelPro?.initData(this@WalletWithdrawActivity, cur, "")
                }
                hideInputKeyboard()
                mCoinSelectDialog?.close()
            }
        }, null)
    }

    override fun selectChain() {
        // Returns early when Check.isFastClick reports a repeated tap.
        if (Check.isFastClick()) {
            return
        }
        val list: List<SingleChoiceEntity>? = mViewModelPro?.convertChoiceList()
        if (list.isNullOrEmpty()) return
        // A new dialog is built on each open from the current chain list, and after showing, the
        // current protocol name is checked in it.
        mChainDialog = SingleChoiceWhiteDialog3<SingleChoiceEntity>(this, list, "")
        mChainDialog?.setOnMenuItemSelectedListener { name -> mViewModelPro?.selectChainClick(this, (name as SingleChoiceEntity).getTitle()) }
        // Showing the dialog is skipped while the activity is finishing.
        if (!isFinishing) {
            mChainDialog?.show()
            mChainDialog?.checkId(mViewModelPro?.mCurrSelectProtocolName?.get())
        }
    }

    override fun limitTipClick() {
        // One-button notice about the withdrawal cap; its confirm button calls
        // AppMk.setShowETHNote.
        val commonBottomWinkDialog = CommonBottomWinkDialog(this)
        commonBottomWinkDialog.showSingleButton = true
        commonBottomWinkDialog.mTitle = getString(R.string.memo_important)
        val content = String.format(getString(R.string.max_limit_withdraw_tip, getString(R.string.withdraw_cap)))
        commonBottomWinkDialog.mContent = content
        commonBottomWinkDialog.mConfirmClickListener = View.OnClickListener { view: View? -> AppMk.getInstance().setShowETHNote() }
        commonBottomWinkDialog.singleBtnText = getString(R.string.got_it)
        commonBottomWinkDialog.show()
    }

    override fun scanClick() {
        // 2015 and 2016 are passed as request codes so the address-scan and invoice-scan results
        // can be told apart.
        goScanResult(2015)
    }

    override fun scanInvoiceClick() {
        goScanResult(2016)
    }

    override fun addressSelectClick() {
        // An address can be chosen only after a coin is selected; the picker gets coin, protocol
        // and group, with false here where fioSelectClick passes true.
        if (TextUtils.isEmpty(mViewModelPro?.mCurrSelectCoin?.get())) {
            SnackbarUtils.showSnackbar(R.string.please_choose_transfer_network)
            return
        }
        mViewModelPro?.let {
            AddressSelectDialog(this).showDialog(it.mCurrSelectCoin.get(), it.mCurrSelectProtocolName.get(), it.groupNameField.get(), false) { data ->
                if (data is CoinAddress) {
                    mViewModelPro?.updateAddressSelect(data)
                }
            }
        }
    }

    override fun allClick() {
        mViewModelPro?.allWithdraw()
    }

    override fun confirmClick() {
        // The analytics click is logged before validation, so it is recorded even when no coin is
        // selected.
        SensorsDataManager.pageClick(R.string.button_page_name_fiat_withdraw, 0, 0, R.string.button_name_withdraw_coin_normal)
        if (TextUtils.isEmpty(mViewModelPro?.mCurrSelectCoin?.get())) {
            SnackbarUtils.showSnackbar(R.string.please_choose_transfer_network)
            return
        }
        // Submits through the view model's address check with submit and loading both on.
        mViewModelPro?.checkAddress(this, true, true)
    }

    /**
     * Both the network reload and the reload button refetch the currency limits.
     */
    override fun onNetReload() {
        mViewModelPro?.getCurrencyLimits(this)
    }

    override fun onReloadClick() {
        mViewModelPro?.getCurrencyLimits(this)
    }

    override fun checkAddress(isSubmit: Boolean?, isShowLoading: Boolean?) {
        mViewModelPro?.checkAddress(this, isSubmit, isShowLoading)
    }

    override fun showInvalid() {
        showSnackBar(R.string.the_address_is_invalid)
    }

    override fun showInnerTipDialog() {
        if (mWithdrawInnerAddressDialog == null) {
            mWithdrawInnerAddressDialog = WithdrawInnerAddressDialog(this)
        }
        // Shows the group name and entered quantity; its callback clears the address and memo
        // inputs.
        mWithdrawInnerAddressDialog?.showDialog(mViewModelPro?.groupNameField?.get() ?: "", mViewModelPro?.mWithdrawInputQty?.get() ?: "") {
            mViewModelPro?.mAddressInputValue?.set("")
            mViewModelPro?.mMemoInputValue?.set("")
        }
    }

    override fun goVerifyPasswordAndTransfer(address: String) {
        // Validates the quantity before the confirm dialog, with missing view-model values counted
        // as 0. The cap is the smaller of available and limit: available 5 and limit 3 give 3, so
        // an input of 4 shows the max-quantity message with 3 formatted to digitWithdraw places (8
        // when unset).
        val qty: String? = mViewModelPro?.mWithdrawInputQty?.get()
        val inputQty: Double = DoubleUtil.parseDouble(qty)
        val availableValue: Double = mViewModelPro?.getAvailableValue() ?: 0.0
        val limitWithdrawValue: Double = mViewModelPro?.getLimitWithdrawValue() ?: 0.0
        val minQty: String? = mViewModelPro?.mWithdrawMinQty?.get()
        val minQtyValue: Double = DoubleUtil.parseDouble(minQty)
        val newLimit: Double = availableValue.coerceAtMost(limitWithdrawValue)
        if (inputQty > newLimit) {
            showSnackBar(getString(R.string.max_withdraw_quantity_is) + DoubleUtil.subZeroAndDot(DoubleUtil.format2Digits(newLimit, mViewModelPro?.digitWithdraw ?: 8)))
            return
        } else if (inputQty > limitWithdrawValue && inputQty < availableValue || inputQty > availableValue && availableValue > limitWithdrawValue) {
            showSnackBar(R.string.withdraw_amount_exceeds_limit)
            return
        } else if (inputQty < minQtyValue) {
            showSnackBar(String.format(getString(R.string.amount_can_not_be_less_than), DoubleUtil.subZeroAndDot(DoubleUtil.format2Digits(minQtyValue, mViewModelPro?.digitWithdraw ?: 8))))
            return
        }
        // The memo is sent trimmed and only when the memo field is shown; otherwise it is empty.
        val showMemo: Boolean = mViewModelPro?.isShowMemo?.get() == true
        val memoStr: String = if (showMemo) (mViewModelPro?.mMemoInputValue?.get()?.trim() ?: "") else ""
        if (mWithdrawConfirmDialog == null) {
            mWithdrawConfirmDialog = WithdrawConfirmDialog(this)
        }
        // The quantity goes through format2Decimal and then subZeroAndDot, which strips trailing
        // zeros before display.
        mWithdrawConfirmDialog?.showDialog(mViewModelPro?.groupNameField?.get() ?: "", mViewModelPro?.mCurrSelectCoin?.get() ?: "", DoubleUtil.subZeroAndDot(DoubleUtil.format2Decimal(inputQty)), DoubleUtil.subZeroAndDot(mViewModelPro?.getFeeValue()),
                mViewModelPro?.mCurrSelectProtocolName?.get() ?: "", address, mViewModelPro?.mQtyIncome?.get() ?: "", memoStr, mViewModelPro?.mWithdrawInputFIO?.get() ?: "",
                mViewModelPro?.mIsLighting?.get())
    }

    override fun updateQtyDigits(digits: Int) {
        // Replaces the quantity field's input filters to match the given decimal precision.
        mBindingPro?.etQty?.setFilters(mDecimalLimitInputFilter.getDigitInputFilters(digits))
    }

    override fun goBack() {
        onBackPressed()
    }

    private fun hideInputKeyboard() {
        // Hides the keyboard only for whichever of these five inputs has focus.
        val targets: Array<MaterialEditText?> = arrayOf(mBindingPro?.etAddress, mBindingPro?.etMemo, mBindingPro?.etQty, mBindingPro?.etFio, mBindingPro?.etInvoice)
        for (i in targets.indices) {
            val current = targets[i]
            if (current != null && current.isFocused()) {
                hideKeyboard(current)
            }
        }
    }

    override fun countdownWarn(seconds: Long) {
        // Cancels any running countdown so only one updates the warning at a time.
        unSub()
        // Ticks once a second for seconds+1 seconds, delivered on the main thread, and reports the
        // seconds left, floored at 0; for 3 the ticks give 2, 1, 0.
        timeSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .take(seconds + 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ aLong -> mViewModelPro?.updateLockWarn(0L.coerceAtLeast(seconds - (aLong + 1))) }) { throwable ->
                    throwable.printStackTrace()
                    LogUtil.d("countdownWarn===:" + Unit)
                }
    }

    override fun fioTipClick() {
        val commonBottomWinkDialog = CommonBottomWinkDialog(this)
        commonBottomWinkDialog.showSingleButton = true
        commonBottomWinkDialog.mTitle = getString(R.string.fio_title)
        commonBottomWinkDialog.mContent = getString(R.string.fio_tip)
        commonBottomWinkDialog.singleBtnText = getString(R.string.got_it)
        commonBottomWinkDialog.show()
    }

    override fun fioSelectClick() {
        if (TextUtils.isEmpty(mViewModelPro?.mCurrSelectCoin?.get())) {
            SnackbarUtils.showSnackbar(R.string.please_choose_transfer_network)
            return
        }
        // While an FIO lookup is in progress the picker is not opened.
        if (mViewModelPro?.mShowFIOLoading?.get() == true) return
        mViewModelPro?.let {
            AddressSelectDialog(this).showDialog(it.mCurrSelectCoin.get(), it.mCurrSelectProtocolName.get(), it.groupNameField.get(), true) { data ->
                if (data is CoinAddress) {
                    // Clears focus first, so the field's focus listener runs its changed-text
                    // check before the picked address is applied.
                    mBindingPro?.etFio?.clearFocus()
                    mViewModelPro?.updateFIOAddressSelect(data)
                }
            }
        }
    }

    override fun clearInvoiceClick() {
        // Only empties the text; the last parsed invoice stays recorded.
        mViewModelPro?.mEtInputInvoice?.set("")
    }

    override fun parseInvoice() {
        // Recording the text before the request is what lets the focus listener skip an unchanged
        // invoice.
        mViewModelPro?.mLastInputInvoice?.set(mViewModelPro?.mEtInputInvoice?.get())
        mViewModelPro?.getInvoiceInfo(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep updating the view model after the screen is
        // gone.
        unSub()
    }

    private fun unSub() {
        if (timeSubscription?.isUnsubscribed() == false) {
            timeSubscription?.unsubscribe()
        }
    }

    private fun goScanResult(resultCode: Int) {
        // RxPermissions is created once and reused.
        if (mRxPermissions == null) {
            mRxPermissions = RxPermissions(this)
        }
        // With camera permission the scan screen opens for a result under the given request code;
        // denial or failure shows a snackbar.
        mRxPermissions?.request(Manifest.permission.CAMERA)?.subscribe(object : PermissionSubscriber() {
            override fun onSuccess(granted: Boolean) {
                if (granted) {
                    ARouter.getInstance().build("/activity/scan").navigation(this@WalletWithdrawActivity, resultCode)
                } else {
                    SnackbarUtils.showSnackbar(getString(R.string.permission_denied))
                }
            }

            override fun onFailed(msg: String) {
                SnackbarUtils.showSnackbar(getString(R.string.permission_denied))
            }
        })
    }
}
