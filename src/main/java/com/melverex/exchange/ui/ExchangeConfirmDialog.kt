/*
 * A full-width confirmation dialog, anchored to the bottom of the screen, for a fiat exchange.
 * Showing it starts a countdown on the confirm button, and tapping confirm submits through
 * ExchangeConfirmViewModel. While the submit runs, the dialog cannot be cancelled and the close
 * icon does nothing. On success it reports to callback, dismisses itself and opens a reused
 * ExchangeSuccessDialog; on failure it restores the button and cancelability. onCreate must run
 * before viewModel is assigned, because that setter writes into the binding.
 */
package com.melverex.exchange.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.databinding.ExchangeConfirmDialogBinding
import com.melverex.exchange.entity.FiatExchangeResp
import com.melverex.exchange.viewmodel.ExchangeConfirmViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle3.LifecycleProvider

class ExchangeConfirmDialog(var activity: Activity) : Dialog(activity, R.style.fill_dialog) {
    private var successDialog: ExchangeSuccessDialog? = null
    /**
     * Shadows Dialog's own flag so the close icon can read it; the Boolean? overload below only
     * stores the value, while the Boolean override also passes it on to Dialog.
     */
    private var cancelable: Boolean? = true

    fun getCancelable(): Boolean? {
        return cancelable
    }

    fun setCancelable(cancelable: Boolean?) {
        this.cancelable = cancelable
    }

    override fun setCancelable(flag: Boolean) {
        this.cancelable = flag
        super.setCancelable(cancelable!!)
    }

    lateinit var mBinding: ExchangeConfirmDialogBinding
    var callback: ResultCallback? = null
    var viewModel: ExchangeConfirmViewModel? = null
        set(value) {
            field = value
            mBinding.setViewModel(value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the close icon, gated by cancelable, closes the dialog through a tap.
        setCanceledOnTouchOutside(false)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.exchange_confirm_dialog,
            null,
            false
        ) as ExchangeConfirmDialogBinding
        setContentView(mBinding.root)
        mBinding.ivClosed.setOnClickListener {
            if (cancelable == true) {
                dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mBinding.tvConfirm.apply {
            setOnClickListener {
                // Locks the dialog before the request so back presses and the close icon cannot
                // dismiss it mid-submit. The countdown is stopped so onTimeUp cannot reset the
                // button while it shows processing.
                setCancelable(false)
                stopCount()
                showProcessing()
                setCancelable(false)

                // The activity must implement LifecycleProvider or the cast throws
                // ClassCastException; bindToLifecycle ties the request to the activity's
                // lifecycle.
                viewModel?.submit(
                    activity,
                    (activity as LifecycleProvider<*>).bindToLifecycle(),
                    object : ExchangeConfirmViewModel.Callback {
                        override fun onSuccess(result: FiatExchangeResp) {
                            // Inside the finish block the order is: cancelability restored, caller
                            // notified, this dialog dismissed, then the success dialog shown.
                            showFinish {
                                setCancelable(true)
                                LogUtil.d(result)
                                callback?.onSuccess(result)
                                dismiss()
                                onExchangeSuccess(result)
                            }
                        }

                        override fun onFailed(msg: String) {
                            setCancelable(true)
                            showDefault()
                            callback?.onFailed(msg)
                        }
                    })
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private val countDownListener: ProgressButton.CountDownListener = object :
        ProgressButton.CountDownListener {
        override fun onTimeUp() {
            callback?.onTimerEnds()
            // When the countdown runs out, the caller is notified first and then the button
            // returns to its default look.
            mBinding.tvConfirm.showDefault()
        }
    }

    fun startTimer() {
        mBinding.tvConfirm.apply {
            stopCount()
            showDefault()
            // Counts from 10 and then calls countDownListener; the stopCount and showDefault calls
            // before it keep a repeated show from running two countdowns.
            showDefaultCounting(10, countDownListener)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Resets the confirm button so the next show starts from its default state.
        mBinding.tvConfirm.showDefault()
    }

    override fun show() {
        super.show()
        // Applied on every show: full width, content height, anchored to the bottom; the countdown
        // also restarts each time.
        window?.let {
            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.setGravity(Gravity.BOTTOM)
            it.attributes = layoutParams
        }
        startTimer()
    }


    fun onExchangeSuccess(result: FiatExchangeResp) {
        // One success dialog is created on first use and reused for later successes. It is shown
        // before digitTarget and data are set, and digitTarget falls back to 0 when there is no
        // viewModel.
        if (successDialog == null) {
            successDialog = ExchangeSuccessDialog(context)
        }
        successDialog?.show()
        successDialog?.digitTarget = viewModel?.digitTarget ?: 0
        successDialog?.data = result
    }


    /**
     * onFailed receives the view model's failure message; onTimerEnds fires when the confirm
     * countdown runs out.
     */
    interface ResultCallback {
        fun onSuccess(result: FiatExchangeResp)
        fun onFailed(msg: String?)
        fun onTimerEnds()
    }
}
