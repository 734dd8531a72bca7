/*
 * Runs a two-field currency exchange screen: subclasses supply the source and target inputs,
 * confirm button, refresh layout and exchange type, and this class links the two inputs through
 * ExchangeViewModel so that typing in one recomputes the other. Balance arrives through an RxBus
 * subscription and a USER_BALANCE websocket listener, both set up in initBase and released in
 * onDestroyView. A balance request is also sent on resume, on refresh and after a currency change.
 * A confirm tap is validated locally and then fetches a rate snapshot. The view-model's answer
 * then shows either a no-quote dialog or the confirm dialog, and that dialog's timer expiry
 * fetches the rate again.
 */
package com.melverex.exchange.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmFragment
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.RxBusUtil.destroyDisposable
import com.melverex.exchange.dialog.CoinSelectDialog
import com.melverex.exchange.dialog.FiatSelectDialog
import com.melverex.exchange.entity.BalanceData
import com.melverex.exchange.entity.CurrencyLimits
import com.melverex.exchange.entity.FiatCurrencyLimits
import com.melverex.exchange.entity.FiatExchangeRateResp
import com.melverex.exchange.entity.FiatExchangeResp
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.events.RequestEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.ui.CommonDialog
import com.melverex.exchange.ui.ExchangeConfirmDialog
import com.melverex.exchange.utils.RequestManager
import com.melverex.exchange.utils.StringUtil.formatMicrometer
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.viewmodel.ExchangeConfirmViewModel
import com.melverex.exchange.viewmodel.ExchangeViewModel
import com.melverex.exchange.websocket.WebSocketManager
import com.alibaba.android.arouter.launcher.ARouter
import com.evleza.klinelib.util.DoubleUtil.format2Decimal
import com.evleza.klinelib.util.DoubleUtil.format2Double
import com.evleza.klinelib.util.DoubleUtil.parseDouble
import com.rengwuxian.materialedittext.MaterialEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.disposables.Disposable
import java.math.RoundingMode
import java.util.UUID

abstract class AbstractExchangeFragment<B : ViewDataBinding> : BaseMvvmFragment<B, ExchangeViewModel>() {
    private lateinit var textWatcherSource: TextWatcher
    private lateinit var textWatcherTarget: TextWatcher
    /**
     * Created once by getConfirmDialog and reused for every order, so its result callback is
     * installed only once.
     */
    private var confirmDialog: ExchangeConfirmDialog? = null
    /**
     * Filled lazily by getConfirmDialogViewModel from this fragment's ViewModelProvider, so every
     * opening of the confirm dialog shares one instance.
     */
    private var dialogViewModel: ExchangeConfirmViewModel? = null
    private var mCoinSelectDialog: CoinSelectDialog? = null
    private var mFiatSelectDialog: FiatSelectDialog? = null
    /**
     * Balance event subscription made in initBase and disposed in onDestroyView.
     */
    private var rxSubBalance: Disposable? = null
    private var alertDialog: CommonDialog? = null
    /**
     * Offset added to the picker request codes; for example, index 2 makes the source code 9002
     * and the target code 8002.
     */
    open var indexOfFragment:Int = 0
    /**
     * Base request codes: updateSelectResult compares a picker's code against base plus
     * indexOfFragment to decide which side the picked currency fills.
     */
    private val rcSource: Int = 9000
    private val rcTarget: Int = 8000

    /**
     * The dialog is built on the first call and reused after that. Reload fetches the quote again
     * with showDialog true, so a valid rate goes straight on to the confirm dialog, while the
     * negative button only dismisses.
     */
    private fun showNoPriceDialog(){
        if (alertDialog == null) {
            alertDialog = CommonDialog(mAct)
            alertDialog?.run {
                this.setContent( R.string.failed_to_get_quote)
                    ?.setPositiveButton(R.string.reload_quote) { view ->
                        fetchExchangeRateBeforePlaceOrder(true)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }?.setNegativeButtonListener { view ->
                        this@AbstractExchangeFragment.alertDialog?.dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
            }
        }
        alertDialog?.show()
    }

    /**
     * Each return to the foreground requests the balance again, and the result comes back through
     * the RxBus subscription made in initBase.
     */
    override fun onResume() {
        super.onResume()
        RequestManager.fetchBalance()
    }

    /**
     * Any USER_BALANCE message triggers a new balance request; the message data itself is not
     * read.
     */
    private var onMsgListener: OnMsgListener = object : OnMsgListener(UUID.randomUUID().toString()) {
        override fun onMessage(data: String?) {
            RequestManager.fetchBalance()
        }
    }


    override fun inject() {
        mViewModel = ViewModelProvider(this).get(ExchangeViewModel::class.java)
        // Bundle.getBoolean returns false for a missing key, so isFiat defaults to true only when
        // there are no arguments at all.
        mViewModel.quoteField.set(arguments?.getString("quote"))
        mViewModel.baseField.set(arguments?.getString("base"))
        mViewModel.isFiat.set(arguments?.getBoolean("isFiat") ?: true)

        mViewModel.callback = vmCallback
        // The subclass init runs after vmCallback is attached but before exchangeKey is set from
        // getExchangeType.
        init()
        mViewModel.exchangeKey.set(getExchangeType())
        // Pull-to-refresh reloads the pair price and the balance, and vmCallback.onRefreshFinish
        // stops the spinner.
        refreshLayout().setOnRefreshListener { refreshLayout: RefreshLayout ->
            mViewModel.getPairPrice(mAct, bindToLifecycle())
            RequestManager.fetchBalance()
        }
    }

    private val vmCallback = object : ExchangeViewModel.Hook{
        // Setting the same trimmed text again fires textWatcherSource, so the target field is
        // recomputed with the newly fetched price. The caret is moved to the end only while the
        // field has focus.
        override fun onRefreshFinish() {
          refreshLayout().finishRefresh()
            val amount = etSource().text.toString().trim()
            if (!TextUtils.isEmpty(amount)){
                etSource().setText(amount)
               if (etSource().isFocused) etSource().setSelection(amount.length)
            }
        }

        override fun onCurrencyPairsFetched(currency: String?, digitCurrency: String?) {
            // Buy passes the fiat currency as source and the digit currency as target, and sell
            // swaps them. Any other side skips this step but still fetches the price.
            when(mViewModel.side.get()){
                "buy" -> onSourceNTargetChanged(currency, digitCurrency)
                "sell" -> onSourceNTargetChanged(digitCurrency, currency)
            }
            mViewModel.getPairPrice(mAct, bindToLifecycle())
        }

        override fun onExchangeRateFetchedWhenPlaceOrder(rateResp: FiatExchangeRateResp?, showConfirmDialog: Boolean) {
            // A null response, or an empty rate for the current side, forces rate to "0.0" so the
            // invalid-price branch below runs. Otherwise the rate already held by the view-model
            // is tested.
            if (rateResp == null){
                Log.e("ExchangeFragment", "FiatExchangeRateResp == null")
                mViewModel.rate.set("0.0")
            }else{
                if (TextUtils.equals(mViewModel.side.get(),"buy") && TextUtils.isEmpty(rateResp.buyRate)
                    ||TextUtils.equals(mViewModel.side.get(),"sell") && TextUtils.isEmpty(rateResp.sellRate)){

                    showShortToast("No "+mViewModel.side.get()+" rate found!")
                    mViewModel.rate.set("0.0")
                }
            }
            // 价格无效
            if (parseDouble(mViewModel.rate.get()) <= 0.0){
                // With no usable price, an open confirm dialog is closed, but only when this fetch
                // was asked to drive that dialog.
                showNoPriceDialog()
                if (showConfirmDialog){
                    getConfirmDialog()?.run {
                        if (isShowing) dismiss()
                    }
                }
            }else {
                setCurrentRate(rateResp)
                if (showConfirmDialog) {
                    getConfirmDialog()?.run {
                        // When the dialog is already open, the source field is set to its own text
                        // with textWatcherSource detached, so the target keeps its value. The
                        // dialog figures are then rebuilt and its timer restarted.
                        if (isShowing) {
                            textWatcherSource.let { etSource().setValueInternal(etSource().text.toString(), it) }
                            updateConfirmViewModel()
                            startTimer()
                        } else {
                            showConfirmDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the view-model for a rate snapshot, with vmCallback receiving the result. showDialog
     * decides whether a valid rate opens or refreshes the confirm dialog; the timer-expiry path
     * passes false.
     */
    private fun fetchExchangeRateBeforePlaceOrder(showDialog: Boolean) {
        mViewModel.fetchExchangeRateSnapshot(
            mAct,
            bindToLifecycle(),
            vmCallback,
            true,
            showDialog
        )
    }

    /**
     * Enabled only for a strictly positive parsed amount. Both watchers pass the text of whichever
     * field was just edited.
     */
    fun checkButtonAvailable(string: String) {
        tvConfirm().isEnabled = parseDouble(string) > 0.0
    }
    abstract fun getExchangeType(): String

    abstract fun etSource(): MaterialEditText
    abstract fun etTarget(): MaterialEditText

    abstract fun tvConfirm(): TextView
    abstract fun refreshLayout(): SmartRefreshLayout
    /**
     * Called only once a positive rate has been confirmed, with the same response that was
     * checked.
     */
    abstract fun setCurrentRate(rateResp: FiatExchangeRateResp?)



    abstract fun init()
    /**
     * No-op hook. After every recalculation, the watchers call it with the new text of the source
     * field.
     */
    open fun onSourceTextChanged(text: String) {

    }

    open fun onTargetTextChanged(text: String) {
    }


    /**
     * Receives the new source and target currency; a target-side pick passes null as source.
     */
    abstract fun onSourceNTargetChanged(source: String?, target: String?)


    /**
     * By default, the typed amount is stored as tradeRealQuantity, and updateConfirmViewModel
     * later copies it into the dialog.
     */
    open fun updateSourceBaseOn(changeValue: String) {
        mViewModel.tradeRealQuantity.set(changeValue)
    }

    open fun updateTargetBaseOn(changeValue: String) {
        mViewModel.tradeRealQuantity.set(changeValue)
    }

    val callback = object: Hook{
        override fun onConfirmClick() {
            // Checks run in order, and the first failure shows a toast and returns: non-zero
            // source amount, balance covering it, maximum, minimum, then daily limit. Only when
            // all pass is a rate snapshot fetched.
            if (!TextUtils.isEmpty(etSource().text.toString())
                && parseDouble(etSource().text.toString()) != 0.0) {
                if (parseDouble(mViewModel.balance.get()) < parseDouble(etSource().text.toString())) {
                    showBiuToast(R.string.insufficient_available_balance)
                    return
                }
                // The cap is changeDigitLimit when it is positive, else maxDigitChangeQuantity.
                // For example, a limit of "0", a max of "5" and a digitQuantity of "6" give a cap
                // of 5, and 5 < 6 shows exchange_max with 5.
                var mCap =
                    if (parseDouble(mViewModel.changeDigitLimit.get()) > 0) mViewModel.changeDigitLimit.get()
                    else mViewModel.maxDigitChangeQuantity.get()
                if (parseDouble(mCap) < parseDouble(mViewModel.digitQuantity.get())) {
                    showBiuToast(
                        String.format(
                            mAct.getString(R.string.exchange_max),
                            mCap,
                            mViewModel.digitCurrency.get()
                        )
                    )
                    return
                }
                if (parseDouble(mViewModel.minDigitChangeQuantity.get()) > parseDouble(mViewModel.digitQuantity.get())) {
                    showBiuToast(
                        String.format(
                            mAct.getString(R.string.exchange_min),
                            mViewModel.minDigitChangeQuantity.get(), mViewModel.digitCurrency.get()
                        )
                    )
                    return
                }
                // For the daily limit, buy tests the target field and sell tests the source field.
                // Each is compared with surplusLimit rounded by format2Double to that field's
                // decimal count.
                if (TextUtils.equals(mViewModel.side.get(), "buy")) {
                    if (parseDouble(etTarget().text.toString()) > format2Double(
                            parseDouble(mViewModel.surplusLimit.get()),
                            mViewModel.digitTarget
                        )
                    ) {
                        showBiuToast(mAct.getString(R.string.exchange_day_limit_tip))
                        return
                    }
                } else {
                    if (parseDouble(etSource().text.toString()) > format2Double(
                            parseDouble(mViewModel.surplusLimit.get()),
                            mViewModel.digitSource
                        )
                    ) {
                        showBiuToast(mAct.getString(R.string.exchange_day_limit_tip))
                        return
                    }
                }
                fetchExchangeRateBeforePlaceOrder(true)
            }
        }

        override fun selectSourceCurrency(fragmentIndex: Int, isFiatCurrency: Boolean) {
            // The request code is built from indexOfFragment rather than from the fragmentIndex
            // argument.
            selectCurrency(rcSource+ indexOfFragment, isFiatCurrency,true)
        }

        override fun selectTargetCurrency(fragmentIndex: Int, isFiatCurrency: Boolean) {
            selectCurrency(rcTarget+ indexOfFragment, isFiatCurrency,false)
        }

        override fun onBalanceActionClick(isFiatCurrency: Boolean) {
            // With a balance, the source field is filled with balanceString, which triggers
            // recalculation. Without one, the deposit page for the source currency opens: a web
            // page for fiat, or the wallet deposit route for coins.
            if (mViewModel.hasBalance.get()){
                etSource().setText(mViewModel.balanceString.get())
            }else {
                if (isFiatCurrency) WebPageUtil.goFiatTradeDepositPage(
                    activity,
                    mViewModel.sourceCurrency.get() ?: ""
                )
                else ARouter.getInstance().build("/app/activity/walletDeposit")
                    .withString("code",mViewModel.sourceCurrency.get())
                    .navigation(mAct)
            }
        }

        // Opens the same deposit routes as the no-balance case above, with no balance check.
        override fun onDepositClick(isFiatCurrency: Boolean) {
            if (isFiatCurrency) WebPageUtil.goFiatTradeDepositPage(activity,
                mViewModel.sourceCurrency.get()?:"")
            else ARouter.getInstance().build("/app/activity/walletDeposit")
                .withString("code",mViewModel.sourceCurrency.get()).navigation(mAct)
        }
    }


    /**
     * Actions implemented by the callback object above.
     */
    interface Hook{
        fun onConfirmClick()
        fun selectSourceCurrency(fragmentIndex: Int, isFiatCurrency: Boolean)
        fun selectTargetCurrency(fragmentIndex: Int, isFiatCurrency: Boolean)
        fun onBalanceActionClick(isFiatCurrency: Boolean)
        fun onDepositClick(isFiatCurrency: Boolean)
    }

    override fun initBase() {
        // The two watchers mirror each other. Each writes the other field with that field's
        // watcher detached, so an edit never loops back.
        textWatcherSource = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val amount = s.toString()
                // A leading dot is prefixed with zero: ".5" becomes "0.5" with the caret at 3.
                // That setText fires this watcher again with "0.5", so this pass returns before
                // doing any math.
                if (amount.startsWith(".")) {
                    etSource().setText("0$amount")
                    etSource().setSelection(amount.length + 1)
                    return
                }
                // The target is derived from the source amount through onBaseInput.
                val target = mViewModel.onBaseInput(amount)
                updateSourceBaseOn(amount)

                etTarget().setValueInternal(target, textWatcherTarget)
                checkButtonAvailable(amount)
                onSourceTextChanged(amount)
                onTargetTextChanged(target)
            }
        }
        textWatcherTarget = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val amount = s.toString()
                if (amount.startsWith(".")) {
                    etTarget().setText("0$amount")
                    etTarget().setSelection(amount.length + 1)
                    return
                }
                updateTargetBaseOn(amount)
                // The reverse conversion rounds down.
                val target = mViewModel.onQuoteInput(amount, RoundingMode.FLOOR)
                etSource().setValueInternal(target, textWatcherSource)
                checkButtonAvailable(amount)
                onTargetTextChanged(amount)
                onSourceTextChanged(target)
            }
        }

        etSource().addTextChangedListener(textWatcherSource)
        etTarget().addTextChangedListener(textWatcherTarget)
        rxSubBalance = RxBus.getInstance()
            .tObservable(RxCodeConstants.EVENT_REQ_BALANCE, RequestEvent::class.java)
            .subscribe { event: RequestEvent<*> ->
                val data = event.component1()
                if (data is BalanceData) mViewModel?.handleBalanceFetched(data) else mViewModel?.handleBalanceFetched(
                    null
                )
            }
        // The initial balance request and the websocket listener are both undone or outlived by
        // onDestroyView, which stops the listener.
        RequestManager.fetchBalance()
        WebSocketManager.getInstance().startListener("USER_BALANCE", onMsgListener)
    }

    private fun showConfirmDialog() {
        // The dialog view-model is filled before show, and the dialog receives it after show.
        updateConfirmViewModel()
        getConfirmDialog()?.show()
        getConfirmDialog()?.viewModel = dialogViewModel
    }

    private fun updateConfirmViewModel() {
        getConfirmDialogViewModel()?.run {
            side.set(mViewModel.side.get())
            currency.set(mViewModel.currency.get())
            digitCurrency.set(mViewModel.digitCurrency.get())
            price.set(formatMicrometer(mViewModel.rate.get()))
            pair.set(digitCurrency.get()+"/"+currency.get())

            // For buy, the amount gets thousands grouping from formatMicrometer; for sell, it is
            // shown as typed.
            tradeQuantity.set(
                if(TextUtils.equals("buy", side.get())) formatMicrometer(etSource().text.toString())
                else etSource().text.toString()
            )
            tradeRealQuantity.set(mViewModel.tradeRealQuantity.get())

            baseOnField.set(mViewModel.baseOnField.get())

            digitTarget = mViewModel.digitTarget

            when(side.get()){
                "buy" -> {
                    val source = parseDouble(etSource().text.toString())
                    val r = parseDouble(mViewModel.rate.get())
                    if (r == 0.0) {
                        total.set("-- ${digitCurrency.get()}")
                    }
                    else total.set(format2Decimal(source / r, digitTarget) + " ${digitCurrency.get()}")
                    sourceCurrency.set(mViewModel.currency.get())
                }
                "sell" -> {
                    val source = parseDouble(etSource().text.toString())
                    val r = parseDouble(mViewModel.rate.get())
                    if (r == 0.0) {
                        total.set("-- ${currency.get()}")
                    }
                    else total.set(formatMicrometer(format2Decimal(source  * r, digitTarget)) + " ${currency.get()}")
                    sourceCurrency.set(mViewModel.digitCurrency.get())
                }
                else ->{
                    tradeQuantity.set("")
                    tradeRealQuantity.set("")
                }
            }

            // ssNo is copied only when rateData is present; otherwise the dialog keeps its earlier
            // value.
            mViewModel.rateData.get()?.let {
                ssNo.set(it.ssNo)
            }
        }

    }


    private fun getConfirmDialogViewModel(): ExchangeConfirmViewModel? {
        if (dialogViewModel == null) dialogViewModel =
            ViewModelProvider(this).get(ExchangeConfirmViewModel::class.java)
        return dialogViewModel
    }

    private fun getConfirmDialog(): ExchangeConfirmDialog? {
        if (confirmDialog == null) {
            confirmDialog = ExchangeConfirmDialog(mAct).apply{
                this.callback = object : ExchangeConfirmDialog.ResultCallback {

                    // On success, clearing the source lets the watcher recompute the target from
                    // an empty amount, and the limits are fetched again.
                    override fun onSuccess(result: FiatExchangeResp) {
                        etSource().setText("")
                        mViewModel?.fiatExchangeCheckLimit(mAct, bindToLifecycle())
                    }

                    override fun onTimerEnds() {
                        // When the quote timer runs out, the rate is fetched again with showDialog
                        // false.
                        fetchExchangeRateBeforePlaceOrder(false)
                    }

                    override fun onFailed(msg: String?) {
                    }
                }
            }

        }
        return confirmDialog
    }

    /**
     * The dialog opens with mine set to the current currency of the side being picked. other is
     * the source currency only when picking the target side, and empty when picking the source
     * side.
     */
    private fun selectCurrency(rc: Int, isFiatCurrency: Boolean, isSource: Boolean) {
        if (isFiatCurrency) {
            if (null == mFiatSelectDialog) {
                mFiatSelectDialog = FiatSelectDialog(this)
            }
            var mine: String? = null
            mine = if (isSource)   mViewModel.sourceCurrency.get() else mViewModel.targetCurrency.get()
            val other = if (isSource) "" else   mViewModel.sourceCurrency.get()

            mFiatSelectDialog?.showDialog(
                mine,
                other,
                isExchange = true,
                listItemClickListener = object : ListItemClickListener<FiatCurrencyLimits.FiatCurrency> {
                    override fun onItemClick(item: FiatCurrencyLimits.FiatCurrency) {
                        // A fiat item supplies its code, plus its first changeCoins entry (or "")
                        // as the paired target.
                        val target = item.changeCoins.firstOrNull() ?: ""
                        updateSelectResult(rc, item.code, target)
                        mFiatSelectDialog?.close()
                    }
                })
        } else {
            if (null == mCoinSelectDialog) {
                mCoinSelectDialog = CoinSelectDialog(this)
            }
            var mine: String? = null
            mine = if (isSource)   mViewModel.sourceCurrency.get() else mViewModel.targetCurrency.get()
            val other = if (isSource) "" else   mViewModel.sourceCurrency.get()

            mCoinSelectDialog?.showDialog(
                mine,
                other,
                null,
                null,
                null,
                null,
                null,
                true,
                listItemClickListener = object : ListItemClickListener<CurrencyLimits.Currency> {
                    override fun onItemClick(item: CurrencyLimits.Currency) {
                        // A coin item supplies its groupName, plus its first changeFiats entry (or
                        // "") as the paired target.
                        val target = item.changeFiats.firstOrNull() ?: ""
                        updateSelectResult(rc, item.groupName, target)
                        mCoinSelectDialog?.close()
                    }
                })
        }
    }

    private fun updateSelectResult(rc: Int, code: String?, target: String?) {
        // A source pick sets both sides, while a target pick changes only the target. Codes that
        // match neither side are ignored.
        if (rc == rcSource+ indexOfFragment) {
            onSourceNTargetChanged(code, target)
            handleProcessAfterChanged()

        } else if (rc == rcTarget+ indexOfFragment) {
            onSourceNTargetChanged(null, code)
            handleProcessAfterChanged()
        }
    }

    /**
     * After a currency change, the pair price and the balance are reloaded.
     */
    private fun handleProcessAfterChanged() {
        mViewModel.run {
            getPairPrice(mAct, bindToLifecycle())
        }
        RequestManager.fetchBalance()
    }

    // Sets the text without triggering the field's own watcher
    private fun MaterialEditText.setValueInternal(newValue: String, textWatcher: TextWatcher) {
        removeTextChangedListener(textWatcher)
        setText(newValue)
        addTextChangedListener(textWatcher)
    }

    /**
     * Releases the balance subscription and the websocket listener that initBase created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        destroyDisposable(rxSubBalance)
        WebSocketManager.getInstance().stopListener("USER_BALANCE", onMsgListener)
    }
}
