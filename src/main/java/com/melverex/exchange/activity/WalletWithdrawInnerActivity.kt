/*
 * Runs an in-account transfer screen that lets the user send a coin amount to another user, with a
 * coin field and a linked fiat field that the view model keeps converted into each other. The
 * activity acts as the view model's hook: it sets the hook and user, then loads data, and the view
 * model calls back to set input digit limits, report rate changes and start lock countdowns. Input
 * passes through text watchers into the view model's conversion methods, while dialogs pick the
 * coin and fiat currency and confirm the transfer. The only extra state here is the countdown
 * subscription, which is cancelled before each new countdown and on destroy.
 */
package com.melverex.exchange.activity

import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.DecimalLimitInputFilter
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.databinding.ActivityWalletWithdrawInnerBinding
import com.melverex.exchange.dialog.CoinSelectProDialog
import com.melverex.exchange.dialog.FiatSelectDialog
import com.melverex.exchange.dialog.InsufficientBalanceDialog
import com.melverex.exchange.dialog.WithdrawInnerConfirmDialog
import com.melverex.exchange.entity.CurrencySelectEntity
import com.melverex.exchange.entity.FiatCurrencyLimits
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.ui.CommonBottomWinkDialog
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel
import com.evleza.klinelib.util.DoubleUtil
import io.intercom.android.sdk.utilities.SimpleTextWatcher
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlin.math.max
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 账户内部转账
 */
class WalletWithdrawInnerActivity :
    BaseMVVMProActivity<ActivityWalletWithdrawInnerBinding, WalletWithdrawInnerViewModel>(),
    WalletWithdrawInnerViewModel.WalletWithdrawInnerHook {

    @JvmField
    var code = ""

    /**
     * accountType, content and prefix are read only when the confirm dialog is shown.
     */
    @JvmField
    var accountType: Int = -1

    @JvmField
    var prefix: String? = null

    @JvmField
    var content: String? = null

    @JvmField
    var country: String? = null

    /**
     * Initial quantity, passed to initData only on first load; reloads and coin switches call
     * initData without it.
     */
    @JvmField
    var qty: String = ""

    @JvmField
    var nickName: String = ""

    @JvmField
    var typeValue: String = ""

    @JvmField
    var uid: String = ""


    /**
     * Dialogs are created lazily on first use and then reused for later clicks.
     */
    private var mCoinSelectDialog: CoinSelectProDialog? = null
    private var mInsufficientBalanceDialog: InsufficientBalanceDialog? = null
    private var mWithdrawInnerConfirmDialog: WithdrawInnerConfirmDialog? = null

    private var timeSubscription: Subscription? = null

    /**
     * Each field gets its own filter instance, so the coin and fiat decimal limits stay
     * independent.
     */
    private val mDecimalLimitInputFilter: DecimalLimitInputFilter = DecimalLimitInputFilter()
    private val mDecimalLimitFiatInputFilter: DecimalLimitInputFilter = DecimalLimitInputFilter()

    override fun getLayoutRes(): Int = R.layout.activity_wallet_withdraw_inner

    override fun viewModelPro(): Class<WalletWithdrawInnerViewModel> = WalletWithdrawInnerViewModel::class.java

    override fun initBase() {
        mBindingPro?.uiHook = (this)
        // The hook and user are set before initData, so any hook calls made while data loads reach
        // this activity.
        mViewModelPro?.setmHook(this)
        mViewModelPro?.initUser(nickName, typeValue, uid)
        mViewModelPro?.initData(this, code, qty)

        /**
         * 数量输入框输入监听
         */
        mBindingPro?.etCoin?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Concatenating with an empty string turns a null Editable into the text "null"
                // instead of throwing.
                val str = "" + s
                if (str.startsWith(".")) {
                    // A leading dot becomes "0." plus the rest; setText fires this watcher again
                    // with text that no longer starts with a dot, and the cursor goes to the end
                    // of the one-character-longer text. For ".5" the field becomes "0.5" with the
                    // cursor at 3.
                    mBindingPro?.etCoin?.setText("0$str")
                    mBindingPro?.etCoin?.setSelection(str.length + 1)
                    // Returning skips conversion of the dotted text; the re-fired watcher converts
                    // "0.5" instead.
                    return
                }
                // Converts only when the user is typing in this field, so when the view model
                // writes the converted value into the fiat field, that field's watcher does not
                // convert back and loop.
                if (mBindingPro?.etCoin?.isFocused == true && mBindingPro?.etFiat?.isFocused != true) {
                    mViewModelPro?.convertFiatValue("".plus(str))
                }

            }
        })

        /**
         * 法币输入框输入监听
         */
        mBindingPro?.etFiat?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                val str = "" + s
                if (str.startsWith(".")) {
                    mBindingPro?.etFiat?.setText("0$str")
                    mBindingPro?.etFiat?.setSelection(str.length + 1)
                    return
                }
                if (mBindingPro?.etFiat?.isFocused == true && mBindingPro?.etCoin?.isFocused != true) {
                    // Coin values derived from fiat input are rounded down.
                    mViewModelPro?.convertCoinValue("".plus(str), RoundingMode.FLOOR)
                }
            }
        })

        // Each EVENT_INNER_ASSETS event on the bus reloads the coin limit; the subscription is
        // handed to bindDisposable of the base activity.
        val disposable = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_INNER_ASSETS, Int::class.javaObjectType)
            .subscribe { nothing ->
                mViewModelPro?.fetchCoinLimit(this)
            }
        bindDisposable(disposable)

        // Underlines the transferable-amount label, whose tap opens the explanation in
        // transferAmountClick.
        mBindingPro?.tvTransferableAmount?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        mBindingPro?.tvTransferableAmount?.paint?.isAntiAlias = true
    }

    override fun rootClick() {
        hideInputKeyboard()
    }

    override fun selectCoin() {
        if (mCoinSelectDialog == null) {
            mCoinSelectDialog = CoinSelectProDialog(this)
        }
        // Focus is cleared so that values written during a reload are not treated as user typing
        // by the focus checks in the watchers.
        mBindingPro?.etCoin?.clearFocus()
        mBindingPro?.etFiat?.clearFocus()

        mCoinSelectDialog?.showDialog(
            mViewModelPro?.groupNameField?.get(), null, null, null, true, null, null, null, null, null,
            object : ListItemClickListener<CurrencySelectEntity> {
                override fun onItemClick(item: CurrencySelectEntity) {
                    item.apply {
                        // Picking the coin already shown only closes the dialog and reloads
                        // nothing.
                        if (!TextUtils.equals(cur, mViewModelPro?.groupNameField?.get())) {
                            mViewModelPro?.initData(this@WalletWithdrawInnerActivity, cur)
                        }
                    }
                    hideInputKeyboard()
                    mCoinSelectDialog?.close()
                }
            }
        )
    }

    override fun allClick() {
        mBindingPro?.etCoin?.clearFocus()
        mBindingPro?.etFiat?.clearFocus()
        mViewModelPro?.allTransfer()
    }

    override fun limitTipClick() {
        hideInputKeyboard()
        val commonBottomWinkDialog = CommonBottomWinkDialog(this)
        commonBottomWinkDialog.showSingleButton = true
        commonBottomWinkDialog.mTitle = (getString(R.string.memo_important))
        commonBottomWinkDialog.mContent = (String.format(getString(R.string.max_limit_withdraw_tip, "")))
        commonBottomWinkDialog.mConfirmClickListener = View.OnClickListener {
            AppMk.getInstance().setShowETHNote()
        }

        commonBottomWinkDialog.singleBtnText = getString(R.string.got_it)
        commonBottomWinkDialog.show()
    }

    override fun confirmClick() {
        /**神策上报：点击划转 */
        SensorsDataManager.pageClick(
            R.string.button_page_name_transfer_page, 0, 0,
            R.string.button_name_withdraw_coin_inner
        )

        val inputValue = mViewModelPro?.mTransferInputValue?.get()
        // The checks run in order and the first failure stops the method: balance, then the
        // smaller of balance and limit, then the limit, then the minimum. With available 5 and
        // limit 3, input 6 opens the insufficient-balance dialog, and input 4 shows the maximum
        // message with 3.
        val inputFigure = DoubleUtil.parseDouble(inputValue)
        val available = DoubleUtil.parseDouble(mViewModelPro?.mAvailable?.get())
        
        //划转限额
        val limitTransferValue = mViewModelPro?.formatLimitTransfer() ?: 0.0
        
        // 当前余额与划转限额 选中最小的那个做为可划转额度 比较输入框值
        // 必须小于等于可输入额度
        val maxWithdrawLimit = available.coerceAtMost(limitTransferValue)

        if (inputFigure > available) {
            if (mInsufficientBalanceDialog == null) {
                mInsufficientBalanceDialog = InsufficientBalanceDialog(this)
            }
            // A missing coin name is passed to the dialog as an empty string.
            mInsufficientBalanceDialog?.showDialog(mViewModelPro?.groupNameField?.get() ?: "")
            return
        }

        if (inputFigure > maxWithdrawLimit) {
            //最大提币额度是
            showSnackBar(getString(R.string.max_withdraw_quantity_is) + DoubleUtil.subZeroAndDot(
                DoubleUtil.format2Digits(
                    maxWithdrawLimit,
                    mViewModelPro?.mDigitTransfer ?: 8
                )
            ))
            return
        }

        // 1. 输入值大于划转限额 保底显示划转限额
        // 2. 输入值大于可用余额 并且可用余额 大于划转限额 保底显示划转限额
        if (inputFigure > limitTransferValue) {
            if (inputFigure < available || (inputFigure > available && available > limitTransferValue)) {
                //提示回归到划转限额
                showSnackBar(R.string.withdraw_amount_exceeds_limit)
                return
            }
        }

        val withdrawMinLimit = DoubleUtil.parseDouble(mViewModelPro?.transferMin)
        // Input equal to the minimum passes; only a strictly smaller amount is rejected.
        if (inputFigure < withdrawMinLimit) {
            showSnackBar(
                String.format(
                    getString(R.string.amount_can_not_be_less_than),
                    DoubleUtil.subZeroAndDot(
                        DoubleUtil.format2Digits(
                            withdrawMinLimit,
                            mViewModelPro?.mDigitTransfer ?: 8
                        )
                    )
                )
            )
            return
        }

        if (mWithdrawInnerConfirmDialog == null) {
            mWithdrawInnerConfirmDialog = WithdrawInnerConfirmDialog(this)
        }
        // The confirm dialog gets the amount as parsed from the input, not the raw text, with null
        // string fields passed as empty strings.
        mWithdrawInnerConfirmDialog?.showDialog(
            accountType, content ?: "", prefix ?: "", mViewModelPro?.groupNameField?.get() ?: "",
            DoubleUtil.format2Decimal(inputFigure)
        )
    }


    /**
     * 选择法币
     */
    override fun selectCurrency() {
        if (mFiatSelectDialog == null) {
            mFiatSelectDialog = FiatSelectDialog(this)
        }
        mFiatSelectDialog?.showDialog(
            mViewModelPro?.mFiatCurrency?.get(), null, null, null, null, true, null,
            object : ListItemClickListener<FiatCurrencyLimits.FiatCurrency> {
                override fun onItemClick(item: FiatCurrencyLimits.FiatCurrency) {
                    // Focus is cleared before the rate is reloaded, so sellRateChange converts the
                    // coin amount into fiat rather than the reverse.
                    mBindingPro?.etCoin?.clearFocus()
                    mBindingPro?.etFiat?.clearFocus()
                    mViewModelPro?.mFiatCurrency?.set(item.code)
                    mViewModelPro?.initSellRate(item.code)
                    mViewModelPro?.fetchFiatExchangeRate(this@WalletWithdrawInnerActivity)
                    mFiatSelectDialog?.close()
                }
            }
        )
    }

    private var mFiatSelectDialog: FiatSelectDialog? = null

    /**
     * 汇率发生变化触发
     */
    override fun sellRateChange() {
        // If the fiat field alone has focus, the coin amount is recomputed from the fiat text; in
        // every other case the fiat value is recomputed from the coin amount.
        val changeFiat = mBindingPro?.etCoin?.isFocused != true && mBindingPro?.etFiat?.isFocused == true
        if (!changeFiat) {
            mViewModelPro?.convertFiatValue(mViewModelPro?.mTransferInputValue?.get() ?: "")
        } else {
            mViewModelPro?.convertCoinValue(mViewModelPro?.mFiatInputValue?.get() ?: "", RoundingMode.FLOOR)
        }
    }


    override fun onNetReload() {
        // Reloads the current coin without the initial quantity.
        mViewModelPro?.initData(this, code)
    }

    override fun onReloadClick() {
        mViewModelPro?.initData(this, code)
    }

    /**
     * coin限制小数位输入
     */
    override fun updateQtyDigits(digits: Int) {
        // Replaces the whole filter array on the coin field, so any filters set earlier are
        // dropped.
        mBindingPro?.etCoin?.filters = mDecimalLimitInputFilter.getDigitInputFilters(digits)
    }

    /**
     * fiat限制小数位输入
     */
    override fun updateFiatDigits(digits: Int) {
        mBindingPro?.etFiat?.filters = mDecimalLimitFiatInputFilter.getDigitInputFilters(digits)
    }

    override fun goBack() = onBackPressed()

    private fun hideInputKeyboard() {
        // Only a focused field hides the keyboard; null or unfocused fields are skipped.
        for (etView in arrayOf(mBindingPro?.etCoin, mBindingPro?.etFiat)) {
            etView?.let {
                if (it.isFocused) {
                    hideKeyboard(it)
                }
            }
        }
    }

    override fun transferAmountClick() {
        hideInputKeyboard()
        DialogManager.showTipDialogPadding(
            this,
            getString(R.string.transferable_amount),
            getString(R.string.transfer_inner_amount_tip),
            DensityUtil.dp2px(90)
        )
    }

    override fun countdownWarn(seconds: Long) {
        // Any running countdown is cancelled first, so only one timer updates the warning at a
        // time.
        unSub()
        // Ticks come on the main thread once a second, counting from 0. With seconds 3, ticks 0, 1
        // and 2 report 2, 1 and 0 remaining, and max clamps any later tick to 0.
        timeSubscription = Observable.interval(1, TimeUnit.SECONDS).take(1 + seconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mViewModelPro?.updateLockWarn(max(0L, seconds - (it + 1)))
            }, {
                // Errors are only logged; the warning keeps its last value.
                it.printStackTrace()
                LogUtil.d("countdownWarn===:$it")
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so no tick calls the view model after the activity is gone.
        unSub()
    }

    private fun unSub() {
        timeSubscription?.run {
            if (!isUnsubscribed) {
                unsubscribe()
            }
        }
    }

}
