/*
 * A countdown bar that counts down to an end timestamp and shows the time left as day, hour,
 * minute and second fields, each sliding to its new value when it changes. startTime cancels any
 * earlier timer, works out the seconds left, draws them at once, then redraws once a second on the
 * main thread until zero. Ticks, the finish event and both button clicks go to one listener. That
 * listener must be set before startTime, or an already-finished countdown reports to nobody.
 * Data-binding adapters route layout attributes to startTime and the two button-text setters, and
 * detaching from the window stops the timer.
 */
package com.melverex.exchange.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DateUtil
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.LogUtil
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MarketOnlineReminder : ConstraintLayout {

    /**
     * The running one-second interval, replaced by each startTime and cancelled through unSub.
     */
    private var timeSubscription: Subscription? = null
    private var mMarketOnlineListener: MarketOnlineListener? = null

    /**
     * Each field has its own builder, reused on every tick and rebuilt from empty each time.
     */
    private val invalidDaySsb = SpannableStringBuilder()
    private val invalidHourSsb = SpannableStringBuilder()
    private val invalidMinusSsb = SpannableStringBuilder()
    private val invalidSecondsSsb = SpannableStringBuilder()

    /**
     * A single grey span shared by all four builders. It is assigned in initView, before any tick
     * can use it.
     */
    private lateinit var invalidColorSpan: ForegroundColorSpan

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * The layout is inflated with attachToRoot, so every child is looked up with findViewById on
     * this view. Button clicks are dropped while no listener is set.
     */
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_market_online_reminder, this, true)
        isClickable = true
        isFocusable = true
        invalidColorSpan = ForegroundColorSpan(
            AAXTheme.getColor(
                this.context,
                R.attr.base_content_level_2
            )
        )

        findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            mMarketOnlineListener?.onMarketLeftBtnClick(findViewById(R.id.tv_buy))
        }
        findViewById<TextView>(R.id.tv_deposit).setOnClickListener {
            mMarketOnlineListener?.onMarketRightBtnClick(findViewById(R.id.tv_deposit))
        }

    }


    fun startTime(endTimeStamp: Long) {
        // Cancels any running countdown first, so neither an early return nor a restart leaves
        // an old timer writing to the fields.
        unSub()
        if (endTimeStamp <= 0) {
            return
        }
        // The end time in seconds is compared with the current epoch second. For example, an end
        // of 1000 s with the clock at 990 s leaves 10.
        val endSeconds = DateUtil.transformSeconds(endTimeStamp)
        val seconds = endSeconds - System.currentTimeMillis() / 1000
        // When the end is now or already past, finish fires and the fields keep whatever they
        // showed before.
        if (seconds <= 0) {
            mMarketOnlineListener?.onMarketTimeFinish()
            return
        }
        updateTime(seconds)
        // The interval is subscribed on the io scheduler but observed on the main thread, because
        // every tick writes to views.
        timeSubscription =
            Observable.interval(1, TimeUnit.SECONDS).takeWhile { it < seconds }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Tick k (0-based) arrives k+1 seconds in. With seconds = 3 the fields show 3,
                    // then 2, 1 and 0, and 0 fires the finish callback. Ticks past the last second
                    // are dropped before they reach here.
                    updateTime((seconds - (it + 1L)).coerceAtLeast(0))
                }, {
                    // An error in the stream also counts as finished, so the caller is told either
                    // way.
                    mMarketOnlineListener?.onMarketTimeFinish()
                    it.printStackTrace()
                    LogUtil.d("MarketOnlineReminder===:${Unit}")
                })
    }


    /**
     * Splits the seconds left into fields. For example, 90061 gives 1 day, 1 hour, 1 minute and 1
     * second. Days have no upper bound, so 100 or more shows three digits.
     */
    private fun updateTime(currentSecond: Long) {
        val days = currentSecond / (60 * 60 * 24)
        val hours = currentSecond % (60 * 60 * 24) / (60 * 60)
        val minus = (currentSecond % (60 * 60 * 24) % (60 * 60)) / 60
        val seconds = (currentSecond % (60 * 60 * 24) % (60 * 60)) % 60
        setTextStyleForTime(
            findViewById<TextView>(R.id.tv_day),
            findViewById(R.id.tv_next_day),
            invalidDaySsb,
            days
        )
        setTextStyleForTime(
            findViewById<TextView>(R.id.tv_hour),
            findViewById(R.id.tv_next_hour),
            invalidHourSsb,
            hours
        )
        setTextStyleForTime(
            findViewById<TextView>(R.id.tv_minus),
            findViewById(R.id.tv_next_minus),
            invalidMinusSsb,
            minus
        )
        setTextStyleForTime(
            findViewById<TextView>(R.id.tv_seconds),
            findViewById(R.id.tv_next_seconds),
            invalidSecondsSsb,
            seconds
        )

        // Reported on every call, including the first draw and the final zero.
        mMarketOnlineListener?.onMarketUpdateTime(currentSecond)

        // Finish fires only after all fields show 00.
        if (currentSecond <= 0) {
            mMarketOnlineListener?.onMarketTimeFinish()
        }
    }

    /**
     * Pads to at least two digits, so 7 becomes "07". TextUtils.equals compares characters, so a
     * spanned "07" matches the string "07" and an unchanged field is set without animating.
     */
    private fun setTextStyleForTime(tv: TextView, tvNext: TextView, ssb: SpannableStringBuilder, time: Long) {
        val timeFormat = if (time < 10) {
            "0$time"
        } else {
            "$time"
        }
        val isAnim = !TextUtils.equals(tv.text, timeFormat)

        // Values of 10 or more need no grey part, so they are set as plain strings.
        if (time >= 10) {
            if (isAnim) {
                tvNext.text = timeFormat
                startAnim(tv, tvNext) { tv.text = timeFormat }
            } else {
                tv.text = timeFormat
            }
            return
        }

        // Text and old spans are both removed before the new digits go in.
        ssb.clear()
        ssb.clearSpans()
        ssb.append(timeFormat)
        // At zero both digits of "00" are greyed.
        if (time == 0L) {
            ssb.setSpan(invalidColorSpan, 0, ssb.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        } else if (time < 10) {
            // grey out only the leading zero
            ssb.setSpan(
                invalidColorSpan,
                0,
                ssb.length / 2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // When animating, the new value is shown on the incoming view, and the main view only gets
        // it once the slide ends.
        if (isAnim) {
            tvNext.text = ssb
            startAnim(tv, tvNext) { tv.text = ssb }
        } else {
            tv.text = ssb
        }

    }

    // Slides the current value down while the next value drops in from above.
    private fun startAnim(
        tv: TextView,
        tvNext: TextView,
        animEnd: Runnable? = null
    ) {
        // The slide distance is one view height. The incoming view starts one height above and
        // moves in step with the outgoing view's animated fraction. With a height of 40 and a
        // fraction of 0.5, tv sits at +20 and tvNext at -20.
        val distance = 1f * tv.height
        tvNext.translationY = -distance
        tvNext.visibility = View.VISIBLE
        tv.animate().translationY(distance).setDuration(300)
            .setUpdateListener {
                tvNext.translationY = -distance + (it.animatedValue as? Float ?: 0f) * distance
            }.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // On end, the main view returns to its place holding the new text and the
                    // incoming view is hidden.
                    tv.translationY = 0f
                    tvNext.visibility = View.GONE
                    animEnd?.run()
                }

                // A cancelled slide still resets the views and applies the new value, so the field
                // is not left mid-slide or showing an old value.
                override fun onAnimationCancel(animation: Animator?) {
                    super.onAnimationCancel(animation)
                    tv.translationY = 0f
                    tvNext.visibility = View.GONE
                    animEnd?.run()
                }

            }).start()
    }

    /**
     * A null text clears the button and keeps its size. Text longer than 12 characters is shrunk
     * to 8 dp, so a 13-character label gets 8 dp and a 12-character one keeps 14 dp.
     */
    fun setLeftText(leftText: String?) {
        findViewById<TextView>(R.id.tv_buy).text = leftText
        leftText?.let {
            findViewById<TextView>(R.id.tv_buy).setTextSize(
                TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(
                    if (it.length > 12) {
                        8
                    } else {
                        14
                    }
                ).toFloat()
            )
        }
    }

    /**
     * Sized the same way as the left button.
     */
    fun setRightText(rightText: String?) {
        findViewById<TextView>(R.id.tv_deposit).text = rightText
        rightText?.let {
            findViewById<TextView>(R.id.tv_deposit).setTextSize(
                TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(
                    if (it.length > 12) {
                        8
                    } else {
                        14
                    }
                ).toFloat()
            )
        }
    }

    fun setMarketOnlineListener(marketOnlineListener: MarketOnlineListener) {
        mMarketOnlineListener = marketOnlineListener
    }

    /**
     * Receives the two button clicks, every displayed seconds value and the finish event.
     */
    interface MarketOnlineListener {
        fun onMarketLeftBtnClick(view: View)
        fun onMarketRightBtnClick(view: View)
        fun onMarketUpdateTime(time: Long)
        fun onMarketTimeFinish()
    }

    /**
     * The timer stops when the view leaves the window, and nothing restarts it on reattach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unSub()
    }

    /**
     * Skips the call when there is no subscription or it is already cancelled.
     */
    private fun unSub() {
        if (timeSubscription != null && !timeSubscription!!.isUnsubscribed) {
            timeSubscription?.unsubscribe()
        }
    }

    companion object {
        /**
         * Lets a layout set the end timestamp directly. Each new value restarts the countdown
         * through startTime.
         */
        @BindingAdapter("endTimeStamp")
        @JvmStatic
        fun setStartTime(marketOnlineReminder: MarketOnlineReminder, endTimeStamp: Long) {
            marketOnlineReminder.startTime(endTimeStamp)
        }


        /**
         * Binds the left button label and sizes it through setLeftText.
         */
        @BindingAdapter("marketLeftBtnText")
        @JvmStatic
        fun marketLeftBtnText(marketOnlineReminder: MarketOnlineReminder, marketLeftBtnText: String) {
            marketOnlineReminder.setLeftText(marketLeftBtnText)
        }

        /**
         * Binds the right button label and sizes it through setRightText.
         */
        @BindingAdapter("marketRightBtnText")
        @JvmStatic
        fun marketRightBtnText(marketOnlineReminder: MarketOnlineReminder, marketRightBtnText: String) {
            marketOnlineReminder.setRightText(marketRightBtnText)
        }
    }
}
