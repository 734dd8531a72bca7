/*
 * Price-reminder screen: the activity sets input limits on the threshold fields and feeds live
 * ticker data into its view model while it is alive. initBase first loads the intent data into the
 * view model and gives it the UI hook. It then starts the socket listener and sets up the inputs;
 * onNewIntent only reloads the intent data. The hook lets the view model ask the activity to open
 * the frequency dialog or move the reminder panel. One lazily created ticker listener is
 * registered at start, and that same instance is unregistered in onDestroy, where the cached
 * dialog is also dismissed.
 */
package com.melverex.exchange.activity

import android.content.Intent
import android.text.InputFilter
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.utils.DecimalLimitLengthFilter
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.DeviceUtil
import com.melverex.exchange.databinding.ActivityPriceReminderBinding
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.ui.DigitsInputFilter
import com.melverex.exchange.ui.choicedialog.SingleChoiceWhiteDialog2
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity
import com.melverex.exchange.viewmodel.PriceReminderViewModel
import com.melverex.exchange.websocket.SocketManagerPro
import com.melverex.exchange.websocket.TickerManager
import com.melverex.exchange.websocket.WsTickerListener
import java.util.UUID

class PriceReminderActivity : BaseMVVMProActivity<ActivityPriceReminderBinding, PriceReminderViewModel>() {

    // 弹框对象
    private var mDialog: SingleChoiceWhiteDialog2<SingleChoiceEntity>? = null
    /**
     * Reused by showPopWindow, which clones the current layout of clLimit into it on every call,
     * so nothing from an earlier call carries over.
     */
    private val constraintSet = ConstraintSet()

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The activity instance is reused with the new intent, so without this call the view model
        // would keep the previous intent's data.
        mViewModelPro?.initData(intent, this)
    }

    override fun initBase() {
        // Must run before initView, which reads priceDigits from the view model when it builds the
        // price filters.
        mViewModelPro?.initData(intent, this)
        // The hook is set before anything else, so the view model can open the dialog or move the
        // panel as soon as it calls back.
        mViewModelPro?.setmHook(mHook)
        initWebSocket()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a notification setting changed while the screen was in the
        // background shows up when the user returns.
        mViewModelPro?.isNotifyOpen?.set(DeviceUtil.isNotifyOpen(App.getContext()))
    }

    fun initView(){
         mBindingPro?.run {
             // 点击空白位置 隐藏键盘
             clLimit.setOnClickListener {
                 hideKeyboard(it)
             }
             // Falls back to 2 decimal places when the view model holds no precision value.
             val pd = mViewModelPro?.priceDigits?.get() ?: 2
             etPriceMaximumLimit?.filters =
                 arrayOf(
                     DigitsInputFilter(pd),
                     DecimalLimitLengthFilter(12, pd) // 12 is fixed
                 )
             etPriceMinimumLimit?.filters =
                 arrayOf(
                     DigitsInputFilter(pd),
                     DecimalLimitLengthFilter(12, pd) // 12 is fixed
                 )
             // The decline fields below accept up to 8 characters, one more than the 7 allowed in
             // the increase fields.
             etTwentyFourHourIncrease?.filters = arrayOf(DigitsInputFilter(2), InputFilter.LengthFilter(7))
             etTwentyFourHourDecline?.filters = arrayOf(DigitsInputFilter(2, false, true), InputFilter.LengthFilter(8))
             etFiveMinutesIncrease?.filters = arrayOf(DigitsInputFilter(2), InputFilter.LengthFilter(7))
             etFiveMinutesDecline?.filters = arrayOf(DigitsInputFilter(2, false, true), InputFilter.LengthFilter(8))
         }
    }

    /**
     * 初始化WebSocket
     */
    private fun initWebSocket() {
        // Registers the listener, then feeds it the cached tickers at once, so the screen shows
        // data before the first socket message arrives.
        SocketManagerPro.getInstance().startListener(getTickerListener())
        getTickerListener().onMessage(
            TickerManager.getInstance().getFirstCacheTickers()
        )
    }
    /**
     * Ticker信息监听器
     */
    private var tickerListener: WsTickerListener? = null
    /**
     * Builds the listener once with a random id; onDestroy calls this again and depends on getting
     * the same instance back to unregister it.
     */
    private fun getTickerListener(): WsTickerListener {
        if (tickerListener == null) {
            val uuid = UUID.randomUUID().toString()
            tickerListener = object : WsTickerListener(uuid, "tickers") {
                override fun onMessage(tickers: Tickers?) {
                    // Socket messages are moved onto the UI thread because handling them updates
                    // views through the view model and binding.
                    runOnUiThread {
                        try {
                            // Null or empty updates are ignored, and any exception from handling
                            // or animating is only printed, so a bad message does not crash the
                            // screen.
                            if (tickers != null && !tickers.isEmpty()) {
                                mViewModelPro?.handleTickers(tickers.copy())
                                //变色
                                mViewModelPro?.animateChange(mBindingPro!!.vCode, mViewModelPro?.getItemBgRes() ?: 0)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // Never null here, because the branch above assigns it when it was null.
        return tickerListener!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // 弹框对象
        if (mDialog != null) {
            // Dismissed and cleared so the dialog window does not outlive the activity.
            mDialog?.dismiss()
            mDialog = null
        }
        // 停止Ticker信息监听器
        SocketManagerPro.getInstance().stopListener(getTickerListener())
    }

    /**
     * Callbacks through which the view model reaches this activity; goBack does nothing on this
     * screen.
     */
    private var mHook: PriceReminderViewModel.UIHook = object : PriceReminderViewModel.UIHook{
        override fun showReminderFrequencyChoice() {
            showDialog()
        }

        override fun showPopWindow(v: View) {
            this@PriceReminderActivity.showPopWindow(v)
        }

        override fun goBack() {
        }
    }

    /**
     * 提醒频率 选择弹框
     */
    fun showDialog(){
        // The dialog is built only once. Later calls just show it again, so the preselected
        // frequency is whatever was current when the dialog was first opened.
        if (null == mDialog) {
            val choices: MutableList<SingleChoiceEntity> = ArrayList()
            // The value codes ONCE, DAILY and ALWAYS are what the selection listener writes into
            // reminderFrequencyType.
            choices.add(SingleChoiceEntity(getString(R.string.remind_only_once), getString(R.string.remind_only_once_tip), "ONCE"))
            choices.add(SingleChoiceEntity(getString(R.string.once_a_day), getString(R.string.once_a_day_tip), "DAILY"))
            choices.add(SingleChoiceEntity(getString(R.string.continuous_reminder), getString(R.string.continuous_reminder_tip), "ALWAYS"))

            mDialog = SingleChoiceWhiteDialog2(
                this,
                getString(R.string.reminder_frequency),
                choices,
                mViewModelPro?.reminderFrequency?.get()
            );

            mDialog?.setOnMenuItemSelectedListener(object : SingleChoiceWhiteDialog2.OnMenuItemSelectedListener<SingleChoiceEntity>{
                override fun onOptionSelected(enum: SingleChoiceEntity?) {
                    mViewModelPro?.run {
                        // Writes the choice's display text, tip and code into the view model; a
                        // null selection sets all three to null.
                        reminderFrequency.set(enum?.contentDisp)
                        reminderFrequencyTip.set(enum?.contentTip)
                        reminderFrequencyType.set(enum?.value)
                    }
                }

            })
        }
        // Skips showing while the activity is finishing, when attaching a dialog window would no
        // longer be valid.
        if(!isFinishing){
            mDialog?.show()
        }
    }

    /**
     * 选择 PopupWindow弹框
     */
    fun showPopWindow(view: View){
        mBindingPro?.run {
            // Copies the current constraints so that applying the set changes only the two
            // connections below.
            constraintSet.clone(clLimit)
            // Puts the panel's start 4dp from the tapped view's start and its bottom 30dp from
            // that view's bottom. The panel then moves next to whichever view the view model
            // passed in.
            constraintSet.connect(
                llPriceReminder.id,
                ConstraintSet.START,
                view.id, // 设置View之间的关联 组件id
                ConstraintSet.START,
                DensityUtil.dip2px(this@PriceReminderActivity, 4f)
            )
            constraintSet.connect(llPriceReminder.id,
                ConstraintSet.BOTTOM,
                view.id, // 设置View之间的关联 组件id
                ConstraintSet.BOTTOM,
                DensityUtil.dip2px(this@PriceReminderActivity, 30f),
                )
            constraintSet.applyTo(clLimit)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_price_reminder
    }

    override fun viewModelPro(): Class<PriceReminderViewModel>? {
        return PriceReminderViewModel::class.java
    }
}
