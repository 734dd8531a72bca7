/*
 * Provides a price keypad that keeps the typed price both as the text shown in tv_content and as a
 * parsed Double, and reports the text to a listener after each key. onClick routes digits and the
 * dot to onAppend, delete to onDelete, and the minus and plus images to onMinus and onAdd. Each of
 * these rewrites content, the label and contentDigit together, then onClick calls onChange. The
 * text keys edit content directly, while plus and minus start from contentDigit and overwrite
 * content with that number's text.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.LogUtil

/**
 * @property content text shown on the keyboard
 * @property contentDigit numeric value of the content
 * @property step amount added or subtracted by the plus and minus buttons
 * @property listener listener after change the content
 */
class PriceKeyboard : ConstraintLayout, View.OnClickListener {
    /**
     * Receives the raw content string, not contentDigit, after every handled key.
     */
    var listener: PriceKeyboardListener? = null

    private var content = ""
    private var contentDigit = 0.00
    /**
     * Plus and minus change contentDigit by this amount, so 1.5 becomes 1.6 after plus.
     */
    private var step = 0.1

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout is attached to this view, so every findViewById below and the later
        // tv_content lookups search it.
        LayoutInflater.from(context)
            .inflate(R.layout.layout_digit_keyboard_price_horizontal, this, true)

        findViewById<TextView>(R.id.kb_0).setOnClickListener(this)
        findViewById<TextView>(R.id.kb_1).setOnClickListener(this)
        findViewById<TextView>(R.id.kb_2).setOnClickListener(this)
        findViewById<TextView>(R.id.kb_3).setOnClickListener(this)
        findViewById<TextView>(R.id.kb_4).setOnClickListener(this)
        findViewById<TextView>(R.id.kb_5).setOnClickListener(this)
        findViewById<TextView>(R.id.kb_6).setOnClickListener(this)
        findViewById<TextView>(R.id.kb_7).setOnClickListener(this)
        findViewById<TextView>(R.id.kb_8).setOnClickListener(this)
        findViewById<TextView>(R.id.kb_9).setOnClickListener(this)
        findViewById<TextView>(R.id.kb_dot).setOnClickListener(this)
        findViewById<ImageButton>(R.id.kb_del).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_minus).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_plus).setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // Unknown or null views return early and skip onChange, so the listener hears only about
        // keys handled here.
        when (v?.id) {
            R.id.kb_0 -> onAppend("0")
            R.id.kb_1 -> onAppend("1")
            R.id.kb_2 -> onAppend("2")
            R.id.kb_3 -> onAppend("3")
            R.id.kb_4 -> onAppend("4")
            R.id.kb_5 -> onAppend("5")
            R.id.kb_6 -> onAppend("6")
            R.id.kb_7 -> onAppend("7")
            R.id.kb_8 -> onAppend("8")
            R.id.kb_9 -> onAppend("9")
            R.id.kb_dot -> onAppend(".")
            R.id.kb_del -> onDelete()
            R.id.iv_minus -> onMinus()
            R.id.iv_plus -> onAdd()
            else -> return
        }
        onChange()
    }

    private fun onAppend(s: String) {
        // A second dot is ignored, and a dot on empty input becomes "0.", so the text always
        // parses as a Double.
        if ("." == s) {
            if (content.contains(".")) return
            if (content.isEmpty()) content = "0"
        }


        content += s
        findViewById<TextView>(R.id.tv_content).text = content
        // A trailing dot still parses: "3." gives 3.0.
        contentDigit = when (content.isEmpty()) {
            true -> 0.0
            else -> content.toDouble()
        }
    }

    private fun onDelete() {
        // Empty input is a no-op, but onClick still calls onChange afterwards.
        if (content.isEmpty()) return
        content = content.dropLast(1)
        findViewById<TextView>(R.id.tv_content).text = content
        // Deleting from "0.1" leaves "0.", which parses to 0.0; deleting the last character leaves
        // "" and 0.0.
        contentDigit = when (content.isEmpty()) {
            true -> 0.0
            else -> content.toDouble()
        }
    }

    private fun onMinus() {
        // Works from contentDigit rather than reparsing content, so the two must already match;
        // from 1.0 it gives 0.9 and shows Double.toString of that value.
        contentDigit -= step
        content = contentDigit.toString()
        findViewById<TextView>(R.id.tv_content).text = content

    }

    private fun onAdd() {
        contentDigit += step
        content = contentDigit.toString()
        findViewById<TextView>(R.id.tv_content).text = content
    }

    /**
     * Public, so callers can push the current content to the listener without a key press.
     */
    fun onChange() {
        LogUtil.d("", "onChange-> \n $content \n $contentDigit")
        listener?.onChange(content)
    }

    interface PriceKeyboardListener {
        fun onChange(value: String)
    }
}
