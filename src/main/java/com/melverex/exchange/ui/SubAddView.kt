/*
 * A numeric stepper: an EditText between a minus and a plus icon, where each click hands the
 * current text to an SAVListener and writes back whatever string it returns. Every text change,
 * typed or written back, goes out through onValueChange and then through textContentOnValueChange.
 * When a description suffix is set, that method swaps between the editable text and a tv_content
 * label showing the text plus the suffix, depending on focus. Light and dark palettes are applied
 * by setTheme whenever themeLight or stateEnable is assigned. The view can also switch to a
 * tips-only mode that hides the stepper and shows tv_market_tips instead.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.melverex.exchange.R
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.utils.StringUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SubAddView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The setter is renamed on the JVM so it does not clash with the explicit setListener below,
     * which has the same signature.
     */
    @set:JvmName("listener")
    var listener: SAVListener? = null

    fun setListener(listener: SAVListener?) {
        this.listener = listener
    }

    private var ivSub: ImageView
    private var ivAdd: ImageView
    private var etContent: EditText

    private var showBottomLine = false

    /**
     * Writes straight through to the inner field's hint. The initial empty value does not run the
     * setter, so any assignment must come after etContent is found in init.
     */
    @set:JvmName("hint")
    var hint: CharSequence = ""
        set(value) {
            field = value
            etContent.hint = value
        }

    fun setHint(hint: CharSequence) {
        this.hint = hint
    }

    /**
     * Defaults to true in code, but inflation from XML reads the attribute with a default of
     * false. Every assignment recolors the view through setTheme.
     */
    @set:JvmName("themeLight")
    var themeLight: Boolean = true
        set(value) {
            field = value
            setTheme()
        }

    fun setThemeLight(themeLight: Boolean) {
        this.themeLight = themeLight
    }

    /**
     * Re-applies the theme colors, then picks the display by focus. A focused field shows the
     * editable text; an unfocused one shows the tv_content label when the field is not empty.
     */
    var stateEnable: Boolean = true
        set(value) {
            field = value
            setTheme()

            if (etContent.hasFocus())
                showETContent()
            else
                showTContent()
        }

    /**
     * Suffix appended to the value in tv_content while the field is unfocused. While it is empty,
     * textContentOnValueChange returns early.
     */
    var description: String = ""

    init {
        // Inflates into this view with attachToRoot true, so the lookups below find the layout's
        // children. They must run before any property setter that touches etContent.
        LayoutInflater.from(context).inflate(R.layout.view_sub_add, this, true)

        ivSub = findViewById(R.id.iv_sub)
        ivAdd = findViewById(R.id.iv_add)
        etContent = findViewById(R.id.et_content)
        // Without attributes, no theme is applied here, so the layout's own colors stay until
        // themeLight or stateEnable is assigned; showBottomLine then stays false.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubAddView)
            hint = typedArray.getString(R.styleable.SubAddView_mahint) ?: ""
            themeLight = typedArray.getBoolean(R.styleable.SubAddView_mtheme_light, false)
            showBottomLine = typedArray.getBoolean(R.styleable.SubAddView_mshowBottomLine, false)

            typedArray.recycle()

            setTheme()
        }
        // A null listener or a null return leaves the text unchanged. Otherwise the returned
        // string replaces the text, which fires afterTextChanged, and the cursor moves to the end.
        ivSub.setOnClickListener {
            listener?.onSub(etContent.text.toString())?.let {
                etContent.setText(it)
                etContent.setSelection(etContent.text.length)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }

        ivAdd.setOnClickListener {
            listener?.onAdd(etContent.text.toString())?.let {
                etContent.setText(it)
                etContent.setSelection(etContent.text.length)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);

        }

        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs for every change, including setText from the buttons and from callers, so
            // onValueChange also sees programmatic updates.
            override fun afterTextChanged(s: Editable?) {
                listener?.onValueChange(s.toString())
                textContentOnValueChange(s.toString())
            }
        })
        // Read once here. showBottomLine has no other writer, so the bottom divider's visibility
        // is fixed after construction.
        findViewById<View>(R.id.divider).visibility =
            if (showBottomLine) VISIBLE else GONE
    }

    /**
     * This explicit two-argument constructor gives the JVM the (Context, AttributeSet) signature
     * that layout inflation looks up. The primary constructor's defaults alone do not produce that
     * overload.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The light theme uses dark text, the theme divider color for the bottom line, fixed gray for
     * divider_1 and divider_2, and a blue stroke background. The dark theme uses white text, a
     * fixed color for the bottom line, the theme color for the other dividers, and a gray stroke
     * background.
     */
    private fun setTheme() {
        if (themeLight) {
            etContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.base_color_121212
                )
            )
            etContent.setHintTextColor(
                ContextCompat.getColor(
                    context, R.color.base_color_666666_40
                )
            )
            findViewById<TextView>(R.id.tv_content).setTextColor(
                ContextCompat.getColor(
                    context, R.color.base_color_121212
                )
            )
            findViewById<View>(R.id.divider).setBackgroundColor(
                AAXTheme.getColor(
                    context, R.attr.base_divider_color
                )
            )
            findViewById<TextView>(R.id.tv_market_tips).setTextColor(
                ContextCompat.getColor(
                    context, R.color.base_color_121212
                )
            )
            findViewById<View>(R.id.divider_1).setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.base_color_d9d9d9
                )
            )
            findViewById<View>(R.id.divider_2).setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.base_color_d9d9d9
                )
            )
            background =
                ContextCompat.getDrawable(context, R.drawable.selected_stroke_blue)

        } else {
            etContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.base_color_ffffff
                )
            )
            etContent.setHintTextColor(
                ContextCompat.getColor(
                    context, R.color.base_color_999999
                )
            )
            findViewById<TextView>(R.id.tv_content).setTextColor(
                ContextCompat.getColor(
                    context, R.color.base_color_ffffff
                )
            )
            findViewById<View>(R.id.divider).setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.search_bg
                )
            )
            // Only the dark branch tints the two icons; the light branch sets no color filter on
            // them.
            ivSub.setColorFilter(
                ContextCompat.getColor( context, R.color.base_color_969696))
            ivAdd.setColorFilter(
                ContextCompat.getColor( context, R.color.base_color_969696))

            findViewById<TextView>(R.id.tv_market_tips).setTextColor(
                ContextCompat.getColor(
                    context, R.color.base_color_ffffff
                )
            )
            findViewById<View>(R.id.divider_1).setBackgroundColor(
                AAXTheme.getColor(
                    context, R.attr.base_divider_color
                )
            )
            findViewById<View>(R.id.divider_2).setBackgroundColor(
                AAXTheme.getColor(
                    context, R.attr.base_divider_color
                )
            )
            background =
                ContextCompat.getDrawable(context, R.drawable.trans_rect_gray_stroke_26)

        }
    }


    /**
     * Swaps the background for focus feedback and adds 1dp top and bottom padding while focused,
     * keeping the left and right padding. The unfocused background is the dark theme's gray
     * stroke, whatever themeLight is.
     */
    fun setFocusLight(isFocus: Boolean) {
        if (isFocus) {
            background =
                ContextCompat.getDrawable(context, R.drawable.shape_blue_stroke_1)
            setPadding(paddingLeft, DensityUtil.dp2px(1), paddingRight, DensityUtil.dp2px(1))
        } else {
            background =
                ContextCompat.getDrawable(context, R.drawable.trans_rect_gray_stroke_26)
            setPadding(paddingLeft, 0, paddingRight, 0)
        }
    }


    fun setText(text: CharSequence) {
        etContent.setText(text)
    }

    /**
     * The renamed setter avoids a clash with setText(CharSequence). The getter returns the field's
     * live Editable.
     */
    @set:JvmName("text")
    var text: CharSequence
        get() = etContent.text
        set(value) = setText(value)

    val contentText: String
        get() = etContent.text.toString()

    /**
     * Replaces the field's whole filter array, so filters declared in the layout are dropped
     * unless they are passed in again.
     */
    fun setInputFilter(inputFilters: Array<InputFilter>) {
        etContent.filters = inputFilters
    }

    /**
     * True shows the stepper and the input. False hides them and shows tv_market_tips in their
     * place. tv_content is not touched here.
     */
    fun setButtonEnable(enable: Boolean) {
        if (enable) {
            ivAdd.visibility = VISIBLE
            ivSub.visibility = VISIBLE
            findViewById<TextView>(R.id.tv_market_tips).visibility = GONE
            etContent.visibility = VISIBLE
        } else {
            ivAdd.visibility = GONE
            ivSub.visibility = GONE
            findViewById<TextView>(R.id.tv_market_tips).visibility = VISIBLE
            etContent.visibility = GONE
        }
    }

    fun setMarketTips(text: String) {
        findViewById<TextView>(R.id.tv_market_tips).text = text
    }

    /**
     * Overload that takes a string resource id rather than literal text.
     */
    fun setMarketTips(text: Int) {
        findViewById<TextView>(R.id.tv_market_tips).setText(text)
    }

    /**
     * Stores the suffix and installs a focus listener on the inner field. The field holds a single
     * focus listener, so this method and setOnFocusListener replace each other, and whichever runs
     * last wins.
     */
    fun showTextContent(dsc: String) {
        description = dsc
        etContent.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showETContent()
            } else {
                showTContent()
            }
        }
    }

    /**
     * If the field is empty, nothing changes and the hint stays visible. Otherwise, with value 5
     * and description %, tv_content reads 5% and the field's text turns transparent while still
     * holding 5.
     */
    private fun showTContent() {
        if (!TextUtils.isEmpty(etContent.text)) {
            findViewById<TextView>(R.id.tv_content).text = etContent.text.toString() + description
            etContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.transparent
                )
            )
        }
    }

    /**
     * Restores a visible text color for the current theme and clears tv_content, undoing
     * showTContent.
     */
    private fun showETContent() {
        if (themeLight) {
            etContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.bg_121212
                )
            )
        } else
            etContent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.base_color_ffffff
                )
            )

        findViewById<TextView>(R.id.tv_content).text = ""
    }

    /**
     * Called after every change with the new text. An unfocused, non-empty field shows the label;
     * a focused or emptied one shows the field. For example, a caller setting 7 while the field is
     * unfocused updates the label to 7 plus the suffix at once.
     */
    fun textContentOnValueChange(dsc: String) {
        if (StringUtil.isEmpty(description)) {
            return
        }
        if (!etContent.isFocused && !StringUtil.isEmpty(dsc)) {
            showTContent()
        } else {
            showETContent()
        }
    }


    /**
     * Also clears the inner field, where focus normally sits.
     */
    override fun clearFocus() {
        super.clearFocus()
        etContent.clearFocus()
    }

    fun hasEtFocus(): Boolean {
        return etContent.hasFocus()
    }


    /**
     * Replaces the listener installed by showTextContent, which stops the label swap on focus
     * changes.
     */
    fun setOnFocusListener(listener: OnFocusChangeListener?) {
        etContent.onFocusChangeListener = listener
    }

    /**
     * Exposes the inner field directly. Changes made through it bypass the setters here but still
     * reach the text watcher.
     */
    val editText: EditText
        get() = etContent


    /**
     * onSub and onAdd receive the current text and return the new text, or null to keep it.
     * onValueChange gets the text after every change.
     */
    interface SAVListener {
        fun onSub(value: String): String?
        fun onAdd(value: String): String?
        fun onValueChange(value: String)

    }
}
