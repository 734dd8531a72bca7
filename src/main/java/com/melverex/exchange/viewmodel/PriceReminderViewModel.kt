/*
 * Drives a price-alert form for one trading pair: it holds the layout-bound threshold fields,
 * tracks the live price from ticker pushes and saves the alert to the server. initData reads base,
 * quote and an optional existing ReminderItem from the intent, and fetches the stored alert only
 * when none was passed. Every edit to a threshold field runs onValueChange, which toggles
 * saveEnable and refreshes the hint for whichever field has focus. The focus handlers set a
 * per-field flag before asking for the hint, because updatePriceReminderTip picks its formula from
 * those flags. submit checks the high/low pair, then updates the alert by its _id or creates a new
 * one.
 */
package com.melverex.exchange.viewmodel

import android.animation.Animator
import android.animation.FloatEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DeviceUtil
import com.melverex.exchange.entity.CoinListWebSocket
import com.melverex.exchange.entity.Reminder
import com.melverex.exchange.entity.ReminderItem
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.BigDecimalUtil
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.ThemePref
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.utils.toOpenNotificationSetting
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.evleza.klinelib.util.DoubleUtil
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

class PriceReminderViewModel : BaseViewModelPro<PriceReminderViewModel.UIHook>() {
    /**
     * The alert being edited. When it is non-null, getReminder skips the server fetch. When its
     * _id is also non-empty, submit sends a put instead of a post.
     */
    var item: ReminderItem? = null

    /**
     * Read once at construction; nothing in this class refreshes it afterwards.
     */
    val isNotifyOpen = ObservableBoolean(DeviceUtil.isNotifyOpen(App.getContext()))

    /**
     * base + quote form the symbol used for ticker matching, the digits lookup and both requests,
     * e.g. "BTC" + "USDT" gives "BTCUSDT".
     */
    val base = ObservableField("")
    val quote = ObservableField("")

    /**
     * Latest close of the matching ticker; it stays 0.0 until the first match, and every hint then
     * shows "0%".
     */
    val mClose = ObservableDouble(0.0)
    val change = ObservableDouble(0.0)
    val changePercent = ObservableDouble(0.0)
    /**
     * Stays "--" until refreshCoinDetail finds a ticker for this symbol.
     */
    val closePriceString = ObservableField("--")
    val changePercentString = ObservableField("--")

    // 价格上限提醒
    val priceMaximumLimit = ObservableField("")

    // 价格下限提醒
    val priceMinimumLimit = ObservableField("")

    /**
     * Percent thresholds as typed text. The decline fields may carry a leading "-", which submit
     * strips before sending.
     */
    val twentyFourHourIncrease = ObservableField("")
    val twentyFourHourDecline = ObservableField("")
    val fiveMinutesIncrease = ObservableField("")
    val fiveMinutesDecline = ObservableField("")

    // ONCE: 只提醒一次
    // DAILY: 一天一次
    // ALWAYS: 持续提醒
    val reminderFrequencyType = ObservableField(REMIND_ONLY_ONCE)
    /**
     * Display label and explanation for reminderFrequencyType; setReminderFrequency keeps them in
     * step with it.
     */
    val reminderFrequency = ObservableField("")
    val reminderFrequencyTip = ObservableField("")

    /**
     * At most one of these should be true at a time; updatePriceReminderTip checks them in
     * declaration order and the first true flag wins.
     */
    val priceMaximumLimitFocus = ObservableBoolean(false)
    val priceMinimumLimitFocus = ObservableBoolean(false)

    val twentyFourHourIncreaseFocus = ObservableBoolean(false)
    val twentyFourHourDeclineFocus = ObservableBoolean(false)

    val fiveMinutesIncreaseFocus = ObservableBoolean(false)
    val fiveMinutesDeclineFocus = ObservableBoolean(false)

    val priceReminderTip = ObservableField("")
    /**
     * Defaults to 2 decimals until initData looks up the digits for the symbol.
     */
    val priceDigits = ObservableInt(2)

    // 是否可以保存
    val saveEnable = ObservableBoolean(false)

    /**
     * These values are sent unchanged as the "frequency" request field.
     */
    companion object {
        // ONCE: 只提醒一次
        const val REMIND_ONLY_ONCE = "ONCE"
        // DAILY: 一天一次
        const val ONCE_A_DAY = "DAILY"
        // ALWAYS: 持续提醒
        const val CONTINUOUS_REMINDER = "ALWAYS"
    }

    /**
     * Labels are set first so they match the default ONCE. The callbacks are attached afterwards,
     * so the later sets in initItem each run onValueChange; ObservableField.set notifies only when
     * the value actually changes.
     */
    init {
        setReminderFrequency()
        priceMaximumLimit.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                onValueChange()
            }
        })
        priceMinimumLimit.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                onValueChange()
            }
        })
        twentyFourHourIncrease.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                onValueChange()
            }
        })
        twentyFourHourDecline.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A lone "-" is cleared. Setting "" fires this same callback again, so
                // onValueChange runs once for the nested call and once more when this call
                // continues.
                if (TextUtils.equals("-", twentyFourHourDecline.get())) {
                    twentyFourHourDecline.set("")
                }
                onValueChange()
            }
        })
        fiveMinutesIncrease.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                onValueChange()
            }
        })
        fiveMinutesDecline.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (TextUtils.equals("-", fiveMinutesDecline.get())) {
                    fiveMinutesDecline.set("")
                }
                onValueChange()
            }
        })
    }

    /**
     * The focus flag must be set before updatePriceReminderTip, since the hint branch is chosen
     * from the flags. Losing focus clears the hint.
     */
    fun onFocusPriceMaximumLimit(v: View, hasFocus: Boolean) {
        priceMaximumLimitFocus.set(hasFocus)
        if (hasFocus) {
            mHook?.showPopWindow(v)
            updatePriceReminderTip()
        } else {
            priceReminderTip.set("")
        }
    }

    fun onFocusPriceMinimumLimit(v: View, hasFocus: Boolean) {
        priceMinimumLimitFocus.set(hasFocus)
        if (hasFocus) {
            mHook?.showPopWindow(v)
            updatePriceReminderTip()
        } else {
            priceReminderTip.set("")
        }
    }

    fun onFocusTwentyFourHourIncrease(v: View, hasFocus: Boolean) {
        twentyFourHourIncreaseFocus.set(hasFocus)
        if (hasFocus) {
            mHook?.showPopWindow(v)
            updatePriceReminderTip()
        } else {
            priceReminderTip.set("")
        }
    }

    fun onFocusTwentyFourHourDecline(v: View, hasFocus: Boolean) {
        twentyFourHourDeclineFocus.set(hasFocus)
        if (hasFocus) {
            mHook?.showPopWindow(v)
            updatePriceReminderTip()
        } else {
            priceReminderTip.set("")
        }
    }

    fun onFocusFiveMinutesIncrease(v: View, hasFocus: Boolean) {
        fiveMinutesIncreaseFocus.set(hasFocus)
        if (hasFocus) {
            mHook?.showPopWindow(v)
            updatePriceReminderTip()
        } else {
            priceReminderTip.set("")
        }
    }

    fun onFocusFiveMinutesDecline(v: View, hasFocus: Boolean) {
        fiveMinutesDeclineFocus.set(hasFocus)
        if (hasFocus) {
            mHook?.showPopWindow(v)
            updatePriceReminderTip()
        } else {
            priceReminderTip.set("")
        }
    }

    /**
     * The price-limit branches show the distance from the close as a percent. With close 100 and a
     * high limit of 110, (110 − 100) / 100 × 100 gives 10, so the hint reads "10%". With a low
     * limit of 90, (100 − 90) / 100 × 100 also gives 10. The value goes through format2Decimal
     * with 2 decimals and then subZeroAndDot before "%" is appended.
     */
    fun updatePriceReminderTip() {
        val close = mClose.get()
        if (priceMaximumLimitFocus.get()) {
            if (TextUtils.isEmpty(priceMaximumLimit.get())) {
                priceReminderTip.set("")
            } else if (close == 0.0) {
                priceReminderTip.set(App.getContext().getString(R.string.price_maximum_limit_tip).format("0%"))
            } else {
                val value = BigDecimalUtil.div(DoubleUtil.parseDouble(priceMaximumLimit.get()) - close, close).toDouble() * 100
                priceReminderTip.set(App.getContext().getString(R.string.price_maximum_limit_tip).format(StringUtil.subZeroAndDot(DoubleUtil.format2Decimal(value, 2)) + "%"))
            }
        } else if (priceMinimumLimitFocus.get()) {
            if (TextUtils.isEmpty(priceMinimumLimit.get())) {
                priceReminderTip.set("")
            } else if (close == 0.0) {
                priceReminderTip.set(App.getContext().getString(R.string.price_minimum_limit_tip).format("0%"))
            } else {
                val value = BigDecimalUtil.div(close - DoubleUtil.parseDouble(priceMinimumLimit.get()), close).toDouble() * 100
                priceReminderTip.set(App.getContext().getString(R.string.price_minimum_limit_tip).format(StringUtil.subZeroAndDot(DoubleUtil.format2Decimal(value, 2)) + "%"))
            }
        } else if (twentyFourHourIncreaseFocus.get()) {
            updatePriceReminderTip(close, twentyFourHourIncrease.get())
        } else if (twentyFourHourDeclineFocus.get()) {
            updatePriceReminderTip(close, twentyFourHourDecline.get())
        } else if (fiveMinutesIncreaseFocus.get()) {
            updatePriceReminderTip(close, fiveMinutesIncrease.get())
        } else if (fiveMinutesDeclineFocus.get()) {
            updatePriceReminderTip(close, fiveMinutesDecline.get())
        }
    }

    /**
     * Turns a percent change into a target price: (rate + 100) × close / 100. With close 200, rate
     * "5" gives 210 and "-10" gives 180. Dividing by 100 always terminates, so BigDecimal.divide
     * without a scale gives an exact result.
     */
    private fun updatePriceReminderTip(close: Double, changeRate: String?) {
        if (TextUtils.isEmpty(changeRate)) {
            priceReminderTip.set("")
        } else {
            if (close == 0.0) {
                priceReminderTip.set(App.getContext().getString(R.string.price_increase_decline_tip).format("0%"))
            } else {
                var reminderPrice = BigDecimalUtil.mul(DoubleUtil.parseDouble(changeRate) + 100, close).divide(BigDecimal("100")).toDouble()
                // A decline beyond −100%, e.g. "-150" with close 200, would give −100, so it is
                // shown as 0.
                if (reminderPrice < 0) reminderPrice = 0.0
                priceReminderTip.set(App.getContext().getString(R.string.price_increase_decline_tip).format(DoubleUtil.format2Decimal(reminderPrice, priceDigits.get()) + quote.get()))
            }
        }
    }

    /**
     * With a null intent, the fields stay empty and only the digits lookup and the fetch run. An
     * extra of any other type leaves item null, which makes getReminder load the stored alert
     * instead.
     */
    fun initData(intent: Intent?, context: Context) {
        intent?.let {
            base.set(it.getStringExtra("base"))
            quote.set(it.getStringExtra("quote"))
            val serializableExtra = it.getSerializableExtra("bundle_key_item_date")
            item = if (serializableExtra is ReminderItem) {
                serializableExtra
            } else null
            initItem()
        }
        // Must run after base and quote are set, because the lookup key is their concatenation.
        priceDigits.set(DigitsUtils.getInstance().getPriceDigits(base.get() + quote.get()))
        getReminder(context)
    }

    /**
     * Copies the stored thresholds into the form; each set fires the field callback, so saveEnable
     * is recomputed.
     */
    private fun initItem() {
        item?.let {
            priceMaximumLimit.set(it.highLimit)
            priceMinimumLimit.set(it.lowLimit)
            twentyFourHourIncrease.set(it.h24UpLimit)
            twentyFourHourDecline.set(it.h24DownLimit)
            fiveMinutesIncrease.set(it.m5UpLimit)
            fiveMinutesDecline.set(it.m5DownLimit)
        }
    }

    fun goNotifySettings(context: Context) {
        toOpenNotificationSetting(context)
    }

    /**
     * Opens the alert list for the same pair by route path.
     */
    fun goMyReminder(context: Context) {
        ARouter.getInstance().build("/app/activity/MyPriceReminderActivity")
                .withString("base", base.get())
                .withString("quote", quote.get())
                .navigation(context)
    }

    /**
     * Must be called again after reminderFrequencyType changes. An unknown type leaves the
     * previous labels in place.
     */
    fun setReminderFrequency() {
        when (reminderFrequencyType.get()) {
            REMIND_ONLY_ONCE -> {
                reminderFrequency.set(App.getContext().getString(R.string.remind_only_once))
                reminderFrequencyTip.set(App.getContext().getString(R.string.remind_only_once_tip))
            }
            ONCE_A_DAY -> {
                reminderFrequency.set(App.getContext().getString(R.string.once_a_day))
                reminderFrequencyTip.set(App.getContext().getString(R.string.once_a_day_tip))
            }
            CONTINUOUS_REMINDER -> {
                reminderFrequency.set(App.getContext().getString(R.string.continuous_reminder))
                reminderFrequencyTip.set(App.getContext().getString(R.string.continuous_reminder_tip))
            }
        }
    }

    /**
     * Saving is enabled when any of the six fields parses to a non-zero number, so "0" or "0.00"
     * alone keeps it disabled.
     */
    fun onValueChange() {
        saveEnable.set(haveValue(priceMaximumLimit.get()) || haveValue(priceMinimumLimit.get())
                || haveValue(twentyFourHourIncrease.get()) || haveValue(twentyFourHourDecline.get())
                || haveValue(fiveMinutesIncrease.get()) || haveValue(fiveMinutesDecline.get()))
        updatePriceReminderTip()
    }

    private fun haveValue(string: String?) = DoubleUtil.parseDouble(string) != 0.0

    /**
     * Converts zero to "", so unset thresholds reach the server as empty strings.
     */
    private fun getValue(string: String?) = if (DoubleUtil.parseDouble(string) == 0.0 || string == null) "" else string

    /**
     * Time of the last accepted animateChange call. It starts at construction, so calls in the
     * first 2.5 s are ignored.
     */
    var flag: Long = System.currentTimeMillis()

    /**
     * A null tickers object is ignored, leaving the last price shown.
     */
    fun handleTickers(tickers: Tickers?) {
        if (tickers == null) {
            return
        }
        refreshCoinDetail(tickers.tickers)
    }

    /**
     * Uses only the first entry whose s equals the symbol. With c = 105 and o = 100, the change is
     * 5 and the percent is 100 × 5 / 100 = 5. With o = 0, the percent falls back to 0.0 to avoid
     * dividing by zero.
     */
    private fun refreshCoinDetail(list: List<CoinListWebSocket>?) {
        if (list == null) {
            return
        }
        val symbol = base.get() + quote.get()
        for (socket in list) {
            if (socket.s != symbol) {
                continue
            }

            val close = DoubleUtil.parseDouble(socket.c)
            val open = DoubleUtil.parseDouble(socket.o)
            val changeVal = close - open
            val changePercent1 = if (open != 0.0) {
                100 * (changeVal / open)
            } else {
                0.0
            }

            // mClose is updated here, so an open hint reflects the new price only on its next
            // recompute.
            mClose.set(close)
            change.set(changeVal)
            changePercent.set(changePercent1)

            // Reads change after it was just set, so the up/down styling matches this tick.
            closePriceString.set(XmlBindingUtils.getTradeCurrentPriceWithUpDown(close, change.get(), priceDigits.get()))
            changePercentString.set(XmlBindingUtils.getSignNumber(DoubleUtil.format2DigitsDown(changePercent1, 2) + "%"))
            break
        }
    }

    /**
     * Throttled to one flash per 2500 ms, the same as the animation duration. The timestamp is
     * updated before the null and visibility checks, so a skipped call still uses up the window.
     */
    fun animateChange(changeBg: ImageView?, newBgResId: Int) {
        if (System.currentTimeMillis() - flag <= 2500) {
            return
        }
        flag = System.currentTimeMillis()

        if (changeBg != null) {
            if (changeBg.visibility != View.VISIBLE) {
                return
            }
            changeBg.setImageResource(newBgResId)

            var animation: ValueAnimator
            // One animator is cached in the view tag and reused. A running one is cancelled and
            // restarted, which avoids stacking animators on the same view.
            val oldAnimation = changeBg.tag
            if (oldAnimation is ValueAnimator) {
                animation = oldAnimation

                if (animation.isStarted) {
                    animation.cancel()
                }
            } else {
                // Alpha keyframes rise to 0.3 and fade back to 0 at a linear pace over the 2500
                // ms.
                animation = ObjectAnimator.ofFloat(changeBg, "alpha", 0f, 0.3f, 0.2f, 0.1f, 0f)
                changeBg.tag = animation

                animation.interpolator = LinearInterpolator()
                animation.duration = 2500
                animation.setEvaluator(FloatEvaluator())
                animation.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
            }
            animation.start()
        }
    }

    /**
     * Neutral theme color for zero change; the rise or fall background from ThemePref otherwise.
     */
    fun getItemBgRes(): Int {
        val change = change.get()
        return if (change == 0.0) {
            AAXTheme.getColorResId(App.getContext(), R.attr.base_item_color)
        } else if (change > 0.0) {
            ThemePref.getInstance().getIncreaseResId("mk_list_background")
        } else {
            ThemePref.getInstance().getDecreaseResId("mk_list_background")
        }
    }

    fun showReminderFrequencyChoice() {
        mHook?.showReminderFrequencyChoice()
    }

    /**
     * The ordering check runs only when both limits are filled and the high is strictly below the
     * low; high 90 with low 100 is rejected, while equal values pass.
     */
    fun submit(context: Context) {
        if (!TextUtils.isEmpty(priceMaximumLimit.get()) && !TextUtils.isEmpty(priceMinimumLimit.get())
                && DoubleUtil.parseDouble(priceMaximumLimit.get()) < DoubleUtil.parseDouble(priceMinimumLimit.get())) {
            SnackbarUtils.showSnackbar(R.string.price_limit_tip)
            return
        }

        val map = hashMapOf<String, String>()
        map["symbol"] = base.get() + quote.get()
        map["frequency"] = reminderFrequencyType.get() ?: ""
        map["highLimit"] = getValue(priceMaximumLimit.get())
        map["lowLimit"] = getValue(priceMinimumLimit.get())
        map["h24UpLimit"] = getValue(twentyFourHourIncrease.get())
        // Every "-" is removed, so a decline of "-5" is sent as "5"; the field name already
        // carries the direction.
        map["h24DownLimit"] = getValue(twentyFourHourDecline.get()?.replace("-", ""))
        map["m5UpLimit"] = getValue(fiveMinutesIncrease.get())
        map["m5DownLimit"] = getValue(fiveMinutesDecline.get()?.replace("-", ""))

        launch(context, object : BaseCoroutinesCallBack<Any>() {
            override suspend fun createRequest(): BaseResponse<Any> {
                // Updates the existing alert when it has a non-empty _id; otherwise creates a new
                // one.
                return if (item != null && !TextUtils.isEmpty(item?._id)) {
                    APIKT.service.putRemindTickerAsync(item?._id!!, map).await()
                } else {
                    APIKT.service.postRemindTickerAsync(map).await()
                }
            }

            override fun success(): suspend (context: Context, scope: CoroutineScope, response: BaseResponse<Any>) -> Unit {
                // Only an Activity context is finished, and only when the snackbar's dismiss
                // action runs. Other contexts get no feedback here.
                return { _, _, _ ->
                    if (context is Activity) {
                        SnackbarUtils.showSnackbarWithDismissAction(context.getString(R.string.save_success)) {
                            context.finish()
                        }
                    }
                }
            }
        })
    }

    /**
     * Skipped when the intent already supplied the alert. Otherwise the first alert returned for
     * the symbol is used; an empty or missing list leaves item null and the form empty.
     */
    private fun getReminder(context: Context) {
        if (item != null) return

        val map = hashMapOf<String, String>()
        map["symbol"] = base.get() + quote.get()

        launch(context, object : BaseCoroutinesCallBack<Reminder>() {
            override suspend fun createRequest(): BaseResponse<Reminder> {
                return APIKT.service.getRemindTickerAsync(map).await()
            }

            override fun success(): suspend (context: Context, scope: CoroutineScope, response: BaseResponse<Reminder>) -> Unit {
                return { _, _, rsp ->
                    item = rsp.data?.items?.firstOrNull()
                    initItem()
                }
            }
        })
    }

    /**
     * Implemented by the screen. mHook may be null, and each call is then skipped.
     */
    interface UIHook : IHook {
        fun showPopWindow(view: View)

        fun showReminderFrequencyChoice()
    }
}
