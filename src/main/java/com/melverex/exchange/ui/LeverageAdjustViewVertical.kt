/*
 * Shows an editable leverage value beside a slider and keeps the two in step, with plus/minus
 * buttons and a focus rule that refill the field. Typing goes through onEdit, dragging through
 * onDrag, and buttons or callers through setLeverageValue. Each path writes the other control with
 * its listener detached, so one change never starts another, then reports the value to listener.
 * The leverage field holds the current value for all three paths and for leverageValue. Setting
 * maxLeverage rebuilds the slider range and tick labels and re-clamps the current value into that
 * range.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.os.Vibrator
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import com.melverex.exchange.R
import com.melverex.exchange.ui.slider.Slider
import com.melverex.exchange.utils.KochavaAddSubEditListener
import com.melverex.exchange.utils.SensorsDataManager
import com.evleza.klinelib.util.DoubleUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LeverageAdjustViewVertical @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var listener: LeverageListener? = null
    var kochavaListener: KochavaAddSubEditListener? = null
    /**
     * Starts at 1, the slider minimum that setTickerData sets.
     */
    private var leverage: Float = 1f
    /**
     * Each assignment resizes the slider range to 1..value and rebuilds the tick labels through
     * setTickerData.
     */
    var maxLeverage: Double = 1.0
        set(value) {
            field = value
            setTickerData()
        }
    /**
     * Looked up on the first vibrate call and then reused.
     */
    private var vibrator: Vibrator? = null
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEdit(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }
    /**
     * Reports every slider change, but only user drags trigger the short vibration.
     */
    private val seekListener = Slider.OnChangeListener { _, value, fromUser ->
        onDrag(value)
        if (fromUser) {
            vibrate()
        }
    }

    private fun vibrate() {
        if (vibrator == null) {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        vibrator?.vibrate(3)
    }

    var themeLight: Boolean = true
        set(value) {
            field = value
            setTheme()
        }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_leverage_adjust_vertical, this, true)
        // The change listener is attached before any value is set, so later silent updates must
        // remove and re-add it.
        findViewById<LabeledSlider>(R.id.slider).addOnChangeListener(seekListener)
        findViewById<LabeledSlider>(R.id.slider).labelFormatter = { value: Float ->
            "${value.toInt()}x"
        }
        // Input is limited to at most 5 characters.
        findViewById<AppCompatEditText>(R.id.et_leverage).filters =
            arrayOf(DigitsInputFilter(0), InputFilter.LengthFilter(5))
        findViewById<AppCompatEditText>(R.id.et_leverage).addTextChangedListener(textWatcher)
        // The add/sub/edit listener hears every focus change, and leaving the field blank resets
        // it to the slider minimum.
        findViewById<AppCompatEditText>(R.id.et_leverage).setOnFocusChangeListener { _, hasFocus ->
            kochavaListener?.onEdit(hasFocus)
            if (!hasFocus && findViewById<AppCompatEditText>(R.id.et_leverage).text!!.trim().isEmpty()) {
                setLeverageValue(findViewById<LabeledSlider>(R.id.slider).valueFrom)
            }
        }
        findViewById<ImageView>(R.id.iv_add_leverage).setOnClickListener {
            kochavaListener?.onAdd()
            // At the maximum, the click is still tracked, but the value does not change and no
            // page-click event is sent.
            if (leverage >= findViewById<LabeledSlider>(R.id.slider).valueTo) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            // Infinite or NaN would make toBigDecimal throw, so the value restarts from 0.
            if (leverage.isInfinite() || leverage.isNaN()) {
                leverage = 0f
            }
            SensorsDataManager.pageClick(
                R.string.button_page_name_future,
                R.string.button_area_leverage,
                0,
                R.string.button_name_leverage_add_sub
            )
            // Adds 1 in decimal form through the string, so 2.5 becomes 3.5 without float rounding
            // noise.
            leverage = (leverage.toString().toBigDecimal() + "1".toBigDecimal()).toFloat()
            setLeverageValue(leverage)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
        findViewById<ImageView>(R.id.iv_sub_leverage).setOnClickListener {
            kochavaListener?.onSub()

            // At the minimum, the click is tracked and nothing else happens.
            if (leverage <= findViewById<LabeledSlider>(R.id.slider).valueFrom) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            SensorsDataManager.pageClick(
                R.string.button_page_name_future,
                R.string.button_area_leverage,
                0,
                R.string.button_name_leverage_add_sub
            )
            leverage -= 1f
            setLeverageValue(leverage)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setLabelFormatter(formatter: String) {
        findViewById<LabeledSlider>(R.id.slider)?.let {
            // Shows the raw float plus the suffix, so 12 with "x" reads "12.0x", unlike the
            // whole-number formatter set in init.
            it.labelFormatter = { value: Float -> "$value$formatter" }
        }
    }

    private fun setTheme() {
        findViewById<LabeledSlider>(R.id.slider).themeLight = themeLight
    }

    /**
     * Handles every edit of the field. Blank text reports "0" and leaves the slider alone.
     * Unparsable text keeps value 0, which is then raised to the minimum.
     */
    fun onEdit(ll: String) {
        var value = 0f
        try {
            if (ll.isNotEmpty()) {
                value = ll.toFloat()
            } else {
                leverage = 0f
                listener?.onLeverageChange("0")
                return
            }

        } catch (e: Exception) {
        }
        // A trailing dot below the maximum, such as "3." with max 100, is left as typed so the
        // user can go on entering decimals.
        if (ll.endsWith(".") && value < maxLeverage) {
            return
        }
        // Out-of-range input is reported with the typed number, then clamped. With max 50, typing
        // 75 reports 75 and shows 50.
        if (value < findViewById<LabeledSlider>(R.id.slider).valueFrom) {
            listener?.onErrorInput(value)
            value = findViewById<LabeledSlider>(R.id.slider).valueFrom.toFloat()
        } else if (value > findViewById<LabeledSlider>(R.id.slider).valueTo) {
            listener?.onErrorInput(value)
            value = findViewById<LabeledSlider>(R.id.slider).valueTo.toFloat()
        }
        var valueString = value.toString()
        // Turns "12.0" into "12" so whole leverages show no decimal part.
        if (valueString.endsWith(".0")) {
            valueString = valueString.dropLast(2)
        } else if (valueString.endsWith(".") && value == maxLeverage.toFloat()) {
            valueString = valueString.drop(1)
        }
        // The watcher is removed so that writing the field does not call onEdit again.
        findViewById<AppCompatEditText>(R.id.et_leverage).removeTextChangedListener(textWatcher)
        findViewById<AppCompatEditText>(R.id.et_leverage).setText(valueString)
        try {
            findViewById<AppCompatEditText>(R.id.et_leverage).setSelection(valueString.length)
        } catch (e: Exception) {

        }
        findViewById<TextView>(R.id.tv_shadow).text = valueString
        findViewById<AppCompatEditText>(R.id.et_leverage).addTextChangedListener(textWatcher)

        // Detached so that moving the slider here does not call onDrag or vibrate.
        findViewById<LabeledSlider>(R.id.slider).removeOnChangeListener(seekListener)
        findViewById<LabeledSlider>(R.id.slider)
            .setValue(getProgressPercent(value))
        findViewById<LabeledSlider>(R.id.slider).addOnChangeListener(seekListener)
        leverage = value
        listener?.onLeverageChange(value.toString())
    }


    /**
     * Reacts to slider moves. The field shows the value with no decimals, while leverage and the
     * listener get the float as is, for example "12.0".
     */
    private fun onDrag(value: Float) {
        if (value < findViewById<LabeledSlider>(R.id.slider).valueFrom || value > findViewById<LabeledSlider>(
                R.id.slider
            ).valueTo
        ) {
            return
        }
        findViewById<AppCompatEditText>(R.id.et_leverage).removeTextChangedListener(textWatcher)
        findViewById<AppCompatEditText>(R.id.et_leverage).setText(DoubleUtil.format2DecimalHalfUp(value.toString(), 0))
        // Dropping focus calls the focus listener, and since the text is not blank, it does not
        // reset the value.
        findViewById<AppCompatEditText>(R.id.et_leverage).clearFocus()
        findViewById<AppCompatEditText>(R.id.et_leverage).addTextChangedListener(textWatcher)

        this.leverage = value
        listener?.onLeverageChange(value.toString())
        findViewById<TextView>(R.id.tv_shadow).text = findViewById<AppCompatEditText>(R.id.et_leverage).text.toString()
    }

    interface LeverageListener {
        fun onLeverageChange(leverage: String?)
        fun onErrorInput(inputValue: Float)
    }

    fun showWarning(isShow: Boolean) {
        findViewById<TextView>(R.id.tv_warning).visibility =
            if (isShow) View.VISIBLE else View.INVISIBLE
    }

    fun setLeverageValue(value: Float) {
        resetInputLeverage(value)
    }

    /**
     * Rounds to whole units with DoubleUtil, then clamps the stored leverage into the slider
     * range. The field and the listener get the rounded text.
     */
    private fun resetInputLeverage(value: Float) {
        val realValue = DoubleUtil.format2DecimalHalfUp(value.toString(), 0)
        try {
            leverage = realValue.toFloat()
            if (leverage < findViewById<LabeledSlider>(R.id.slider).valueFrom) {
                leverage = findViewById<LabeledSlider>(R.id.slider).valueFrom.toFloat()
            } else if (leverage > findViewById<LabeledSlider>(R.id.slider).valueTo) {
                leverage = findViewById<LabeledSlider>(R.id.slider).valueTo.toFloat()
            }
        } catch (e: Exception) {
        }
        setInputSilently(leverage, realValue)

        // Puts the cursor at the end of the new text, or at 0 when it is empty.
        findViewById<AppCompatEditText>(R.id.et_leverage).setSelection(if (findViewById<AppCompatEditText>(R.id.et_leverage).text.toString().isEmpty())
            0
        else
            findViewById<AppCompatEditText>(R.id.et_leverage).text.toString().length)
            setSeekBarSilently(leverage)
        listener?.onLeverageChange(realValue)

        findViewById<TextView>(R.id.tv_shadow).text = findViewById<AppCompatEditText>(R.id.et_leverage).text.toString()
    }

    private fun setInputSilently(value: Float, text: String) {
        leverage = value
        findViewById<AppCompatEditText>(R.id.et_leverage).removeTextChangedListener(textWatcher)
        findViewById<AppCompatEditText>(R.id.et_leverage).setText(text)
        findViewById<AppCompatEditText>(R.id.et_leverage).addTextChangedListener(textWatcher)
    }

    private fun setSeekBarSilently(value: Float) {
        findViewById<LabeledSlider>(R.id.slider).removeOnChangeListener(seekListener)
        findViewById<LabeledSlider>(R.id.slider).setValue(getProgressPercent(value))
        findViewById<LabeledSlider>(R.id.slider).addOnChangeListener(seekListener)
    }


    fun setTickerData() {
        // The range is set before setLeverageValue, so the current value is clamped against the
        // new bounds.
        findViewById<LabeledSlider>(R.id.slider).valueFrom = 1f
        findViewById<LabeledSlider>(R.id.slider).valueTo = maxLeverage.toFloat()
        setLeverageValue(leverage)
        invalidate()
        // Builds six labels from 1x to max; a max below 6 gives one label per integer instead.
        var leverageSteps = listOf("1x")
        var max = maxLeverage.toInt()
        if (max < 6) {
            // With max 1 the range 2..1 is empty, leaving only "1x".
            for (i in 2..max) {
                leverageSteps = leverageSteps.plus("${i}x")
            }
        } else if (max % 5 == 0) {
            val step = max / 5
            for (i in 1..5) {
                leverageSteps = leverageSteps.plus("${i * step}x")
            }
        } else {
            // Splits 1..max into five equal parts and rounds each to a whole number. Max 23 gives
            // step 4.4, so the labels are 5x, 10x, 14x, 19x and 23x.
            val step = (max - 1).toDouble() / 5
            for (i in 1..5) {
                val temp = DoubleUtil.format2DecimalHalfUp((i * step+1).toString(),0)
                leverageSteps = leverageSteps.plus("${temp}x")
            }
        }
        findViewById<LabeledSlider>(R.id.slider)?.setData(leverageSteps)
        findViewById<LabeledSlider>(R.id.slider).invalidate()
    }

    /**
     * The slider works in leverage units, so the value passes through unchanged.
     */
    private fun getProgressPercent(value: Float) = value
    val leverageValue: Float
        get() = leverage
}
