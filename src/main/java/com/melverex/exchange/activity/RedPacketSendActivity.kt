/*
 * Runs the screen where a user composes and sends a red packet of a chosen coin. Two toggles in
 * the view model decide how the amount field is read: type (0 random, 1 identical per packet) and
 * way (0 entry in coin quantity, 1 entry in currency value). Text watchers and the toggles call
 * updateCurrencyValue to refresh the coin and currency previews. Sending runs through
 * generateRedPacket, which checks identity status, pay password, lock state and limits before
 * opening the pay password dialog. The entered code goes to commitForRequest, which posts the
 * request through the view model and reports back through RedPacketHook. Price pushes over the
 * websocket refresh the view model's rate until onDestroy unregisters the listener.
 */
package com.melverex.exchange.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.EncryptManager
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.ActivityRedPacketSendBinding
import com.melverex.exchange.databinding.DialogCommonOneBtnBinding
import com.melverex.exchange.databinding.DialogCommonTwoBtnBinding
import com.melverex.exchange.dialog.CoinSelectProDialog
import com.melverex.exchange.entity.CurrencySelectEntity
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.entity.RedBagResp
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.ui.DigitsInputFilter
import com.melverex.exchange.ui.PayPasswordDialog
import com.melverex.exchange.ui.SuspendDialogRedPacket
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.LockedUtil
import com.melverex.exchange.viewmodel.OneBtnViewModel
import com.melverex.exchange.viewmodel.RedPacketSendViewModel
import com.melverex.exchange.viewmodel.TwoBtnViewModel
import com.melverex.exchange.websocket.WebSocketManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.evleza.klinelib.util.DoubleUtil

import java.util.UUID

/**
 * Request code for the pay password setup screen opened from isPayPasswordNotSet; onActivityResult
 * matches on it to resume sending.
 */
private const val RC_SET_PAY_PASSWORD_CODE = 0X0430

class RedPacketSendActivity : BaseMVVMProActivity<ActivityRedPacketSendBinding, RedPacketSendViewModel>() {

    private val RC_SET_PAY_PASSWORD = RC_SET_PAY_PASSWORD_CODE

    /**
     * Result callbacks handed to the view model's commitRedPacket; the implementation in
     * commitForRequest uses them to drive the pay password dialog.
     */
    interface RedPacketHook {
        fun onRedPacketCreated(data: RedBagResp?)
        fun onRedPacketError(code: Int, msg: String?)
    }

    /**
     * Click actions bound to the layout through mBindingPro.hook in initBase; goBack comes from
     * IHook.
     */
    interface UIHook : IHook {
        fun toRecords()
        fun selectCoin()
        fun switchType()
        fun switchWay()
        fun generateRedPacket()
    }

    private val callback = object : UIHook {
        override fun goBack() {
            onBackPressed()
        }

        override fun toRecords() {
            ARouter.getInstance().build("/activity/RedPacketStatisticActivity").navigation(this@RedPacketSendActivity)
        }

        override fun selectCoin() {
            // Created on first use and then reused, so later taps show the same dialog instance.
            if (mCoinSelectDialog == null) {
                mCoinSelectDialog = CoinSelectProDialog(this@RedPacketSendActivity)
            }
            mCoinSelectDialog?.showDialog(mViewModelPro?.coin?.get(), listItemClickListener = object : ListItemClickListener<CurrencySelectEntity> {
                override fun onItemClick(item: CurrencySelectEntity) {
                    val cur = item.cur
                    // Picking the coin that is already selected skips setCoin, so the amount
                    // filter and previews are not reset; the dialog closes either way.
                    if (!TextUtils.equals(cur, mViewModelPro?.coin?.get())) {
                        setCoin(cur)
                    }
                    mCoinSelectDialog?.close()
                }
            })
        }

        override fun switchType() {
            // Type flips between 0 (random) and 1 (identical), and every label derived from it is
            // reset before the preview is recomputed, because the meaning of the amount field
            // changes with it.
            mViewModelPro!!.type.set(if (mViewModelPro!!.type.get() == 0) 1 else 0)
            mViewModelPro!!.typeMark.set(getString(
                if (mViewModelPro!!.type.get() == 0) R.string.red_packet_mark_random else R.string.red_packet_mark_identical
            ))
            setAmountString()
            mViewModelPro!!.typeDesc.set(getString(
                if (mViewModelPro!!.type.get() == 0) R.string.red_packet_random_desc else R.string.red_packet_identical
            ))
            // typeFullName names the other type, the one a tap would switch to, so its branch test
            // is inverted relative to the labels above.
            mViewModelPro!!.typeFullName.set(getString(
                if (mViewModelPro!!.type.get() == 1) R.string.random_amount else R.string.identical_amount
            ))
            updateCurrencyValue()
        }

        override fun switchWay() {
            mViewModelPro!!.way.set(if (mViewModelPro!!.way.get() == 0) 1 else 0)
            mViewModelPro!!.wayFullName.set(getString(
                if (mViewModelPro!!.way.get() == 0) R.string.switch_to_amount else R.string.switch_to_quantity
            ))
            // The unit beside the amount follows the way: the coin code when entering a coin
            // quantity (way 0), the currency when entering a value (way 1).
            mViewModelPro!!.unit.set(
                if (mViewModelPro!!.way.get() == 0) mViewModelPro!!.coin.get() else mViewModelPro!!.currency.get()
            )
            setAmountString()
            updateCurrencyValue()
        }

        override fun generateRedPacket() {
            // Identity status "404" or "-1" offers to open the verification entrance, and "0" only
            // shows an informational dialog; any other status goes on to the send checks.
            if (TextUtils.equals("404", AccountMk.getInstance().kycStatus)
                || TextUtils.equals("-1", AccountMk.getInstance().kycStatus)
            ) {
                SimpleDialog.newBuilder<DialogCommonTwoBtnBinding, TwoBtnViewModel>(supportFragmentManager)
                    .setViewModel(TwoBtnViewModel())
                    .setLayoutId(R.layout.dialog_common_two_btn)
                    .setDimAmount(0.6f)
                    .setDialogWidth((DensityUtil.getScreenWidthPx() * 0.93).toInt())
                    .setBindViewListener(object : SimpleDialog.BindViewListener<DialogCommonTwoBtnBinding, TwoBtnViewModel> {
                        override fun onBindView(dialog: SimpleDialog<DialogCommonTwoBtnBinding, TwoBtnViewModel>, mBinding: DialogCommonTwoBtnBinding, viewModel: TwoBtnViewModel?) {
                            viewModel?.dialogTitle?.set(App.getContext()
                                .getString(R.string.identity_verify))
                            viewModel?.content?.set(App.getContext()
                                .getString(R.string.identity_not_verification_tip))
                            viewModel?.leftBtnTxt?.set(App.getContext().getString(R.string.cancel))
                            viewModel?.rightBtnTxt?.set(App.getContext().getString(R.string.verify_now))
                            mBinding.setHook(object : TwoBtnViewModel.UIHook {
                                override fun leftBtnClick(v: View) {
                                    dialog.close()
                                }

                                override fun rightBtnClick(v: View) {
                                    ARouter.getInstance().build("/activity/kycEntrance").navigation(dialog.context)
                                    dialog.close()
                                }
                            })
                        }
                    })
                    .build()
                    .show()
            } else if (TextUtils.equals("0", AccountMk.getInstance().kycStatus)) {
                SimpleDialog.newBuilder<DialogCommonOneBtnBinding, OneBtnViewModel>(supportFragmentManager)
                    .setViewModel(OneBtnViewModel())
                    .setLayoutId(R.layout.dialog_common_one_btn)
                    .setDimAmount(0.6f)
                    .setDialogWidth((DensityUtil.getScreenWidthPx() * 0.93).toInt())
                    .setBindViewListener(object : SimpleDialog.BindViewListener<DialogCommonOneBtnBinding, OneBtnViewModel> {
                        override fun onBindView(dialog: SimpleDialog<DialogCommonOneBtnBinding, OneBtnViewModel>, mBinding: DialogCommonOneBtnBinding, viewModel: OneBtnViewModel?) {
                            viewModel?.dialogTitle?.set(App.getContext()
                                .getString(R.string.identity_verify))
                            viewModel?.content?.set(App.getContext()
                                .getString(R.string.identity_verificationing_tip))
                            viewModel?.submitTxt?.set(App.getContext().getString(R.string.ok_i_know))
                            mBinding.setHook(object : OneBtnViewModel.UIHook {
                                override fun submitClick(v: View) {
                                    dialog.close()
                                }
                            })
                        }
                    })
                    .build()
                    .show()
            } else {
                //是否已经设置支付密码
                if (isPayPasswordNotSet()) {
                    return
                }
                // Returns without an alert from this screen when LockedUtil reports that sending
                // is not allowed.
                if (!LockedUtil.canSendRedPacket()) {
                    return
                }
                if (TextUtils.isEmpty(mBindingPro!!.etAmount.text)) {
                    showAlert(getString(R.string.input_value))
                    return
                }
                if (TextUtils.isEmpty(mBindingPro!!.etCount.text)) {
                    showAlert(getString(R.string.input_amount))
                    return
                }

                var comment: String = mBindingPro!!.etComment.text.toString()
                if (TextUtils.isEmpty(comment)) {
                    comment = getString(R.string.red_packet_default_message)
                }

                // A count above 300 is refused before any amount checks run.
                var count = DoubleUtil.parseDouble(mBindingPro!!.etCount.text.toString())
                if (count > 300) {
                    showAlert(getString(R.string.send_up_to_500))
                    return
                }
                // Example: identical type, way 1, amount 10, count 3 and coinValueByLT 2 give 10 ×
                // 3 = 30 in currency, then 30 / 2 = 15 coin; balance and maximum are checked
                // against that 15.
                var total = DoubleUtil.parseDouble(mBindingPro!!.etAmount.text.toString())
                //把每个金额换算成总额度
                if (mViewModelPro!!.type.get() == 1) {
                    total *= count
                }
                //再转换为币种计价的总额度
                if (mViewModelPro!!.way.get() == 1) {
                    total /= mViewModelPro!!.coinValueByLT.get()
                }
                if (total > mViewModelPro!!.balance.get()) {
                    showAlert(getString(R.string.the_total_of_red_packet_exceeds))
                    return
                }
                if (total > mViewModelPro!!.maximum.get()) {
                    showAlert(String.format(
                        getString(R.string.the_total_of_red_packet_exceed_s_coin),
                        DoubleUtil.format2Decimal(mViewModelPro!!.maximum.get() , mViewModelPro!!.precision.get()),
                            mViewModelPro!!.coin.get()
                    ))
                    return
                }
                //换算
                total =
                    if ((mViewModelPro!!.type.get() == 0 && mViewModelPro!!.way.get() == 0)
                        || (mViewModelPro!!.type.get() == 0 && mViewModelPro!!.way.get() == 1)
                    ) {
                        total / count
                    } else if (mViewModelPro!!.type.get() == 1 && mViewModelPro!!.way.get() == 0) {
                        total / count
                    } else if (mViewModelPro!!.type.get() == 1 && mViewModelPro!!.way.get() == 1) {
                        total / count
                    } else {
                        0.0
                    }

                // Every valid type/way pair divides the coin total by count, so this compares each
                // packet's coin share with minimum; 15 coin over 3 packets gives 5. The 0.0 branch
                // is reached only if type or way holds a value other than 0 or 1.
                if (total < mViewModelPro!!.minimum.get()) {
                    showAlert(
                        String.format(
                            getString(R.string.minimum_single_red_packet),
                            mViewModelPro!!.scale.get(),
                            mViewModelPro!!.coin.get()
                        )
                    )
                    return
                }

                // The comment is captured by the password dialog's listener, and the request goes
                // out only after the user enters a code.
                showPasswordDialog(comment)
            }

        }
    }

    /**
     * A fresh UUID string is passed to OnMsgListener. The same instance is registered in initBase
     * and removed in onDestroy. Each push only calls updatePrice; the preview is not recomputed
     * here.
     */
    private val priceListener = object : OnMsgListener(UUID.randomUUID().toString()) {
        override fun onMessage(data: String) {
            mViewModelPro!!.updatePrice()
        }
    }

    /**
     * Picks the amount field label from the four type/way pairs: random with coin gives total
     * quantity, identical with coin gives per-packet quantity, random with currency gives total
     * amount, and identical with currency gives per-packet amount.
     */
    private fun setAmountString() {
        mViewModelPro!!.amountString.set(getString(
            if (mViewModelPro!!.type.get() == 0 && mViewModelPro!!.way.get() == 0) {
                R.string.total_quantity
            } else if (mViewModelPro!!.type.get() == 1 && mViewModelPro!!.way.get() == 0) {
                R.string.identical_quantity
            } else if (mViewModelPro!!.type.get() == 0 && mViewModelPro!!.way.get() == 1) {
                R.string.red_packet_total_amount
            } else if (mViewModelPro!!.type.get() == 1 && mViewModelPro!!.way.get() == 1) {
                R.string.red_packet_single_amount
            } else R.string.red_packet_single_amount
        ))
    }

    /**
     * Sends nothing when code is null. The total is converted by the same rules as in
     * generateRedPacket, so the quantity sent is the coin total formatted to the coin's precision,
     * not the per-packet share.
     */
    private fun commitForRequest(code: String?, comment: String?) {
        code?.also {
            mViewModelPro!!.commitRedPacket(this, JSONObject().apply {
                put("random", mViewModelPro!!.type.get() == 0)
                put("currencyCode", mViewModelPro!!.coin.get())
                //红包数量
                val count =
                    (if (TextUtils.isEmpty(mBindingPro!!.etCount.text)) 0
                    else Integer.parseInt(mBindingPro!!.etCount.text.toString()))
                put("totalNum", count)
                //红包总额度
                val total = mBindingPro!!.etAmount.text.toString()
                val totalValue =
                    if (mViewModelPro!!.way.get() == 1) {
                        if (mViewModelPro!!.type.get() == 0)
                            total.toDouble() / mViewModelPro!!.coinValueByLT.get()
                        else
                            (total.toDouble() * count) / mViewModelPro!!.coinValueByLT.get()
                    } else {
                        if (mViewModelPro!!.type.get() == 0)
                            total.toDouble()
                        else
                            (total.toDouble() * count)
                    }
                put("quantity", DoubleUtil.format2Decimal(totalValue, mViewModelPro!!.precision.get()))
                put("nickname", AccountMk.getInstance().loginInfo.nickname)
                put("content", comment)
                // Only the output of EncryptManager.encryptRsa on the entered code is placed in
                // the request body.
                put("payPassword", EncryptManager.encryptRsa(it))
            }, object : RedPacketHook {
                override fun onRedPacketCreated(data: RedBagResp?) {
                    // The finish state and the jump to the cover screen happen only while the
                    // password dialog is still visible. The input fields are cleared in either
                    // case, which fires the text watchers and zeroes the preview.
                    if (payPasswordDialog != null && payPasswordDialog!!.isShowing) {
                        payPasswordDialog!!.showFinished({ goSelectCoverAndShare(data) },
                            getString(R.string.red_packet_succeeded))
                    }
                    mBindingPro!!.etAmount.setText("")
                    mBindingPro!!.etCount.setText("")
                }

                override fun onRedPacketError(code: Int, msg: String?) {
                    // The message is shown as a snackbar, and if the dialog is still open it
                    // receives the code and message to leave its loading state.
                    showSnackBar(msg)
                    if (payPasswordDialog != null && payPasswordDialog!!.isShowing) {
                        payPasswordDialog!!.dismissStateLayout(code, msg)
                    }
                }
            })
        }
    }

    /**
     * Recomputes the coin total (coinDesc), its currency value (currencyDesc) and the exchange
     * hint from the current fields. An empty count is treated as 0 and makes both totals 0. An
     * empty amount field or a lone "." is treated as 0.0.
     */
    private fun updateCurrencyValue() {
        val count: Int = if (TextUtils.isEmpty(mBindingPro!!.etCount.text)) 0 else
            Integer.parseInt(mBindingPro!!.etCount.text.toString())
        val value = mBindingPro!!.etAmount.text.toString()
        val amount = if (TextUtils.isEmpty(value) || TextUtils.equals(".", value)) 0.0 else value.toDouble()
        val total: Double
        val currency: Double
        // Way 1: the amount is in currency, so the coin figure is the currency value divided by
        // coinValueByLT.
        if (mViewModelPro!!.way.get() == 1) {
            total = if (count > 0) {
                if (mViewModelPro!!.type.get() == 0) amount / mViewModelPro!!.coinValueByLT.get()
                else count * amount / mViewModelPro!!.coinValueByLT.get()
            } else 0.0
            currency = if (count > 0) {
                if (mViewModelPro!!.type.get() == 0) amount
                else count * amount
            } else 0.0
            mViewModelPro!!.exchangeDesc.set(
                getString(R.string.price_tips) + DoubleUtil.format2Decimal(amount / mViewModelPro!!.coinValueByLT.get(),
                    mViewModelPro!!.precision.get()).toString() + " " + mViewModelPro!!.coin.get().toString())
        } else {
            // Way 0: the amount is in coin. Example: identical type, amount 2, count 5 and
            // coinValueByLT 3 give a coin total of 10 and a currency value of 2 × 5 × 3 = 30.
            total = if (count > 0) {
                if (mViewModelPro!!.type.get() == 0) amount else count * amount
            } else 0.0
            currency = if (count > 0) {
                if (mViewModelPro!!.type.get() == 0) mViewModelPro!!.coinValueByLT.get() * amount
                else count * amount * mViewModelPro!!.coinValueByLT.get()
            } else 0.0
            mViewModelPro!!.exchangeDesc.set(
                getString(R.string.price_tips) +
                        DoubleUtil.format2Decimal(amount * mViewModelPro!!.coinValueByLT.get(),
                            mViewModelPro!!.priceDigit.get()).toString() + " " +
                        mViewModelPro!!.currency.get().toString())
        }
        // Coin figures are formatted with precision, currency figures with priceDigit.
        mViewModelPro!!.coinDesc.set(DoubleUtil.format2Decimal(total, mViewModelPro!!.precision.get()))
        mViewModelPro!!.currencyDesc.set(DoubleUtil.format2Decimal(currency, mViewModelPro!!.priceDigit.get()))
    }

    private fun goSelectCoverAndShare(data: RedBagResp?) {
        // The RedBag payload is attached under "bundle_key_date" only when the response is
        // non-null; the cover screen opens either way.
        ARouter.getInstance().build("/activity/RedPacketCoverActivity")
            .apply {
                data?.also {
                    this.withSerializable("bundle_key_date", it.redBag)
                }
            }
            .navigation(this)
    }

    private var payPasswordDialog: PayPasswordDialog? = null
    private fun showPasswordDialog(comment: String) {
        // The dialog is built once and kept for the activity's life, and the hook callbacks in
        // commitForRequest read this field to update it.
        if (payPasswordDialog == null) {
            payPasswordDialog = PayPasswordDialog(this)
            payPasswordDialog!!.setTextLoading(getString(R.string.red_packet_preparing))
        }

        // The listener is replaced on every call so it captures the latest comment. The code is
        // cleared after each submit and again on show, so an earlier entry does not linger.
        payPasswordDialog!!.setEditCodeListener {
            commitForRequest(it, comment)
            payPasswordDialog?.codeView?.clearCode()
        }
        payPasswordDialog?.show()
        payPasswordDialog?.codeView?.clearCode()
    }

    /**
     * 自动消除提示信息
     */
    private var animatorShow: ObjectAnimator? = null
    /**
     * Builds a new animator for each alert and stores it in animatorShow, where showAlert checks
     * whether it is still running and onDestroy cancels it. Over 3000 ms the alpha rises from 0.1,
     * pulses between 1 and 0.5 three times and ends at 0.
     */
    private fun getAnimatorShow(): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(
            ViewWrapper(mBindingPro!!.tvAlert),
            "alpha",
            0.1f,
            1f,
            0.5f,
            1f,
            0.5f,
            1f,
            0.5f,
            0f
        )
        animator.duration = 3000
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Clearing the text at the end leaves the faded view without a stale message.
            override fun onAnimationEnd(animation: Animator) {
                mBindingPro!!.tvAlert.text = ""
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorShow = animator
        return animator
    }

    private var mCoinSelectDialog : CoinSelectProDialog? =null
    /**
     * Unregisters the same priceListener instance that initBase registered, and cancels any
     * running alert animation before the base teardown.
     */
    override fun onDestroy() {
        WebSocketManager.getInstance().stopListener("PRICE", priceListener)
        animatorShow?.cancel()
        super.onDestroy()
    }

    /**
     * Ignored while the activity is finishing or while an earlier alert is still animating; the
     * new message is dropped, not queued.
     */
    private fun showAlert(msg: String) {
        if (isFinishing) {
            return
        }
        if (animatorShow != null && animatorShow!!.isStarted) {
            return
        }
        mBindingPro!!.tvAlert.text = msg
        getAnimatorShow().start()
    }

    override fun getLayoutRes(): Int = R.layout.activity_red_packet_send

    override fun viewModelPro(): Class<RedPacketSendViewModel> = RedPacketSendViewModel::class.java

    /**
     * Binds the hook and the text watchers, starts listening for price pushes, then loads the
     * defaults through initData.
     */
    override fun initBase() {
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#f0f0f0"))
        mBindingPro!!.hook = callback
        //监听备注内容输入变化
        mBindingPro!!.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // wordCount follows the length of the comment text for the layout.
                    mViewModelPro!!.wordCount.set(it.length)
                }
            }
        })
        // Any edit to the amount or the count refreshes the previews.
        mBindingPro!!.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateCurrencyValue()
            }
        })
        mBindingPro!!.etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateCurrencyValue()
            }
        })
        WebSocketManager.getInstance().startListener("PRICE", priceListener)
        initData()
    }

    /**
     * 初始化数据
     */
    fun initData() {
        // Starts in random type with coin-quantity entry, with the same labels switchType and
        // switchWay would set for type 0 and way 0. Balance is zeroed here, and then the default
        // coin code is selected.
        mViewModelPro!!.way.set(0)
        mViewModelPro!!.wayFullName.set(getString(R.string.switch_to_amount))
        mViewModelPro!!.type.set(0)
        mViewModelPro!!.typeMark.set(getString(R.string.red_packet_mark_random))
        mViewModelPro!!.typeDesc.set(getString(R.string.red_packet_random_desc))
        mViewModelPro!!.typeFullName.set(getString(R.string.identical_amount))
        mViewModelPro!!.amountString.set(getString(R.string.total_quantity))
        mViewModelPro!!.balance.set(0.0)
        setCoin("AAB")
    }

    fun setCoin(coin: String?) {
        // The view model handles the coin change first. Precision is read afterwards, so the input
        // filter and the zero hint use whatever precision it holds at that point.
        mViewModelPro!!.onCoinSelected(this, coin )

        mBindingPro!!.etAmount.filters = arrayOf(DigitsInputFilter(mViewModelPro!!.precision.get()))
        mBindingPro!!.etAmount.hint = DoubleUtil.format2Decimal(0.0, mViewModelPro!!.precision.get())
        updateCurrencyValue()
    }

    /**
     * 判断是否设置交易密码
     */
    fun isPayPasswordNotSet(): Boolean {
        // An empty fundsHash shows a dialog offering the reset password screen for result, and
        // returning true stops the send flow. onActivityResult retries the send when that screen
        // returns RESULT_OK.
        if (TextUtils.isEmpty(AccountMk.getInstance().loginInfo.fundsHash)) {
            SuspendDialogRedPacket(this).apply {
                setRightClickListener(SuspendDialogRedPacket.OnClickListener { v: View ->
                    ARouter.getInstance().build("/activity/resetPassword")
                        .navigation(this@RedPacketSendActivity, RC_SET_PAY_PASSWORD)
                    dismiss()
                })
            }
                .show()
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the pay password screen re-runs generateRedPacket, which
        // repeats every check from the start.
        if (requestCode == RC_SET_PAY_PASSWORD && resultCode == Activity.RESULT_OK) {
            callback.generateRedPacket()
        }
    }

    /**
     * Wraps a view so ObjectAnimator can drive it through property names; getAnimatorShow animates
     * its alpha.
     */
    private class ViewWrapper(val rView: View) {

        var width: Int
            get() {
                return rView.layoutParams.width
            }
            set(width) {
                // Changing a layoutParams field alone does not lay the view out again, so each
                // size setter calls requestLayout.
                rView.layoutParams.width = width
                rView.requestLayout()
            }

        var height: Int
            get() {
                return rView.layoutParams.height
            }
            set(height) {
                rView.layoutParams.height = height
                rView.requestLayout()
            }

        var alpha: Float
            get() {return rView.alpha}
            set(alpha) { rView.alpha = alpha }

    }
}
