/*
 * Lets the user pick a leverage either by dragging a slider or by typing into et_leverage, and
 * keeps the two in step. setTickerData supplies the range: its strings become an ordered tick map,
 * and the map's first and last values bound the slider. Typed text goes through onEdit, which
 * clamps it and moves the slider, while slider changes go through onDrag, which rewrites the text.
 * Each side detaches the other's listener while writing, so a change does not bounce back, and
 * each path that accepts a value stores leverage and tells listener.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.os.Vibrator
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.melverex.exchange.R
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.ui.slider.Slider
import com.evleza.klinelib.util.DoubleUtil
import kotlinx.android.synthetic.main.view_leverage_adjust.view.*

import kotlin.jvm.JvmStatic

class LeverageAdjustView : ConstraintLayout {
    /**
     * Renames the generated Java setter so it does not clash with the explicit setListener below;
     * themeLight uses the same pattern.
     */
    @set:JvmName("listener")
    var listener: LeverageListener? = null

    fun setListener(listener: LeverageListener?) {
        this.listener = listener
    }
    private var vibrator: Vibrator? = null
    /**
     * Insertion order matters, because setTickMap treats the first value as the minimum and the
     * last as the maximum.
     */
    private var tickMap = linkedMapOf<String, Float>()  //有序map
    @set:JvmName("themeLight")
    var themeLight: Boolean = true
        set(value) {
            field = value
            setTheme()

        }

    fun setThemeLight(themeLight: Boolean) {
        this.themeLight = themeLight
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun setTickMap(value: LinkedHashMap<String, Float>) {
        this.tickMap = value
        val valuesArr = value.values
        this.tickValues = valuesArr.toFloatArray()
        // With no ticks the slider keeps its old range, but the current leverage is still
        // re-applied below, which notifies listener.
        if (tickValues.isNotEmpty()) {
            slider.valueFrom = tickValues.first()
            slider.valueTo = tickValues.last()
            slider.value = tickValues.first()
        }
        setLeverageValue(leverage)
        invalidate()
        LogUtil.d(tickMap)
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.view_leverage_adjust, this, true)
        slider.addOnChangeListener(seekListener)
        slider.setLabelFormatter {
            "${it.toInt()}x"
        }
        et_leverage.filters = arrayOf(DigitsInputFilter(0), InputFilter.LengthFilter(5))
        et_leverage.addTextChangedListener(textWatcher)
        et_leverage.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val inputText = et_leverage.text!!
                // an empty input falls back to the minimum leverage
                if (inputText.trim().isEmpty()) {
                    setLeverageValue(slider.valueFrom)
                }
            }
        }
        if (!this.isInEditMode) {
            slider.setThemeLight(!AAXTheme.curIsNight)
        }
    }

    private fun setTheme() {
        if (themeLight) {
            et_leverage.setTextColor(ContextCompat.getColor(context, R.color.base_color_000000))

        } else {
            et_leverage.setTextColor(ContextCompat.getColor(context, R.color.base_color_ffffff))
        }
    }

    /**
     * The system service is looked up once and cached; each call vibrates for 3 ms.
     */
    private fun vibrate() {
        if (vibrator == null) {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        vibrator?.vibrate(3)
    }

    val leverageValue: Float
        get() = leverage

    private var tickValues = FloatArray(0)

    private var leverage = 1.0f

    /**
     * Handles each text change. Empty text sets leverage to 0 and reports "0" without touching the
     * slider, and text that fails to parse counts as 0, so it is clamped up to the minimum.
     * Nothing happens while the tick list is empty. Example with range 1..100: "150" becomes 100,
     * onErrorInput(150) fires, the text shows "100" and listener gets "100.0".
     */
    fun onEdit(ll: String) {
        var ldouble = 0f
        try {
            if (ll.isEmpty()) return kotlin.run {
                leverage = 0.0f
                listener?.onLeverageChange("0")
            }
            ldouble = ll.toFloat()
        } catch (e:Exception){}

        if (tickValues.isNotEmpty()) {
            // Below the maximum, text ending in a dot is left as typed so the user can keep going;
            // at or above it, the value is clamped like any other.
            if (ll.endsWith(".")) { //结尾如果是点，无法转为float
                if (ldouble < tickValues.last()) {
                    return
                }
            }
            var inputValue = ldouble
            if (inputValue < slider.valueFrom) {
                inputValue = slider.valueFrom
                listener?.onErrorInput(ldouble)
            } else if (inputValue > slider.valueTo) {
                inputValue = slider.valueTo
                listener?.onErrorInput(ldouble)
            }
            var inputS = inputValue.toString()
            if (inputS.endsWith(".0")) {
                inputS = inputValue.toString().dropLast(2)
            } else if (inputS.endsWith(".") && inputValue == tickValues.last()) {
                inputS = inputS.drop(1)
            }
            // The watcher is detached while the text is replaced, since setText would otherwise
            // re-enter onEdit; seekListener is detached below for the same reason, so the slider
            // move does not run onDrag.
            et_leverage.removeTextChangedListener(textWatcher)
            et_leverage.setText(inputS)
            try {
                et_leverage.setSelection(inputS.length)
            } catch (e: Exception) {

            }
            et_leverage.addTextChangedListener(textWatcher)
            slider.removeOnChangeListener(seekListener)
            slider.value = getProgressPercent(inputValue)
            slider.addOnChangeListener(seekListener)
            this.leverage = inputValue
            listener?.onLeverageChange(inputValue.toString())
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            onEdit(s.toString())
        }
    }

    /**
     * Runs onDrag for every value change made while attached, including ones set in code; only
     * user drags vibrate.
     */
    private val seekListener = Slider.OnChangeListener { _, value, fromUser ->
        onDrag(value)
        if (fromUser) {
            vibrate()
        }
    }

    /**
     * This is an identity mapping, so the slider works directly in leverage units.
     */
    private fun getProgressPercent(valueFloat: Float): Float {
        return valueFloat
    }

    private fun getThumbPos(valueFloat: Float): Float {
        return valueFloat
    }

    /**
     * Out-of-range values are ignored. Clearing focus fires the focus listener, which leaves the
     * text alone because it was just filled.
     */
    private fun onDrag(value: Float?) {
        if ((value!! < slider.valueFrom)
            or
            (value > slider.valueTo)
        ) {
            return
        }
        et_leverage.removeTextChangedListener(textWatcher)
        et_leverage.setText(DoubleUtil.format2DecimalHalfUp(value.toString(), 0))
        et_leverage.clearFocus()
        et_leverage.addTextChangedListener(textWatcher)
        this.leverage = value
        listener?.onLeverageChange(value.toString())
    }

    fun setLeverageValue(newValue: Float) {
        LogUtil.d("", "new Value = $newValue")
        resetInputLeverage(newValue)
    }

    /**
     * Formats with DoubleUtil.format2DecimalHalfUp at 0 and parses the result back, keeping the
     * previous leverage if parsing fails. Unlike onEdit and onDrag, it gives listener the
     * formatted string rather than Float.toString.
     */
    private fun resetInputLeverage(newValue: Float) {
        val inputValue = DoubleUtil.format2DecimalHalfUp(newValue.toString(), 0)
        try {
            this.leverage = inputValue.toFloat()
        } catch (e: Exception) {

        }
        setInputSilently(this.leverage, inputValue)
        et_leverage.setSelection(et_leverage.text.toString().length)
        setSeekBarSilently(this.leverage)
        listener?.onLeverageChange(inputValue)
    }

    private fun setInputSilently(newValue: Float, inputValue: String) {
        this.leverage = newValue
        et_leverage.removeTextChangedListener(textWatcher)
        et_leverage.setText(inputValue)
        et_leverage.addTextChangedListener(textWatcher)
    }

    private fun setSeekBarSilently(leverage: Float) {
        slider.removeOnChangeListener(seekListener)
        slider.value = getProgressPercent(leverage)
        slider.addOnChangeListener(seekListener)
    }

    /**
     * Example: ticks ending at 100 give the labels 1x, 20x, 40x, 60x, 80x and 100x. With a maximum
     * of 12, the step truncates to 2, giving 1x, 2x, 4x, 6x, 8x and 10x. Null or empty data leaves
     * the labels untouched.
     */
    fun setTickerData(data: Array<String>?) {
        val datas = ArrayList<String>()
        val data0 = getTickerMapByArray(data)
        this.setTickMap(data0)
        if (this.tickMap.isEmpty()) {
            return
        }
        datas.add("1x")
        // five evenly spaced labels up to the highest tick
        val dataSub = (this.tickMap.values.last() / 5).toInt()
        for (index in 1 until 6) {
            datas.add("${dataSub * index}x")
        }
        slider.setData(datas.toList())
        slider.invalidate()
    }

    interface LeverageListener {
        fun onErrorInput(inputValue: Float)
        fun onLeverageChange(leverage: String)
    }

    companion object {
        @JvmStatic
        fun getTickerMapByArray(data: Array<String>?): LinkedHashMap<String, Float> {
            return data?.associateTo(LinkedHashMap()) { "${it}x" to it.toFloat() } ?: LinkedHashMap()
        }
    }


}
