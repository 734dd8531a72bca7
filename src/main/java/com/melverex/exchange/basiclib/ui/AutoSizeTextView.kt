/*
 * Sets its own layout width to fit the text measured at the autosize maximum size, plus padding
 * and compound drawables, capped at maxWidth. When a split string is set, the text from its last
 * occurrence onward is measured and shown at a separate suffix size through a span. The split
 * string and suffix size come from XML in initView or from setSpiltInfo, and take effect on the
 * next setText. Width is adjusted only when layout params exist, the autosize maximum is positive
 * and the text is not empty.
 */
package com.melverex.exchange.basiclib.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.melverex.exchange.basiclib.R
import com.melverex.exchange.basiclib.utils.DensityUtil

/**
 * @Description: 自适应字体的textView
 */
class AutoSizeTextView : AppCompatTextView {

    //分割文本
    private var spiltStr: String = ""

    //左边的drawable
    private var startDrawable: Drawable? = null

    //右边的drawable
    private var endDrawable: Drawable? = null

    //最大textSize
    private var maxTextSize = DensityUtil.dp2px(14)

    /**
     * Pixel size for the text from the split string onward; 0 when the attribute is absent.
     */
    private var suffixTextSize = 0

    //drawable占用的宽度
    private var mDrawableWidth: Int = 0

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    /**
     * A missing split string becomes "", which turns splitting off; a missing suffix size becomes
     * 0.
     */
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val ta: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.AutoSizeTextView, defStyleAttr, 0
        )
        spiltStr = ta.getString(R.styleable.AutoSizeTextView_auto_spiltStr) ?: ""
        suffixTextSize =
            ta.getDimensionPixelSize(R.styleable.AutoSizeTextView_auto_suffix_text_size, 0)
        ta.recycle()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        var displayText = text
        // Relative start and end drawables win; the left and right ones are used only when no
        // relative one is set.
        val start = compoundDrawablesRelative[0] ?: compoundDrawables[0]
        val end = compoundDrawablesRelative[2] ?: compoundDrawables[2]
        // The drawable width is recomputed only when a different drawable object is set.
        if (startDrawable != start || endDrawable != end) {
            startDrawable = start
            endDrawable = end
            mDrawableWidth = calDrawableWidth(start, end)
        }
        //按最大字号测量文本宽度并调整控件宽度，分割后的后缀使用单独的字号
        maxTextSize = TextViewCompat.getAutoSizeMaxTextSize(this)
        // A non-positive autosize maximum or empty text skips the width work and the text is set
        // unchanged.
        if (maxTextSize > 0 && !TextUtils.isEmpty(displayText)) {
            // The paint is set to the largest size autosize may pick, so the measured width fits
            // that case.
            paint.textSize = maxTextSize.toFloat()
            val params = layoutParams
            if (params != null) {
                val textWidth: Int
                if (TextUtils.isEmpty(spiltStr)) {
                    textWidth = paint.measureText(displayText ?: "", 0, displayText?.length ?: 0).toInt()
                } else {

                    // The last occurrence is used, so for "12.50 USDT" split on " " the suffix is
                    // " USDT", separator included.
                    val index = displayText?.lastIndexOf(spiltStr) ?: 0
                    // No occurrence gives -1, and the whole text is measured as if no split were
                    // set.
                    if (index < 0 || index >= (displayText?.length ?: 0)) {
                        textWidth =
                            paint.measureText(displayText ?: "", 0, displayText?.length ?: 0)
                                .toInt()
                    } else {
                        val prefixText = displayText?.subSequence(0, index)
                        val suffixText = displayText?.subSequence(index, displayText!!.length)
                        val prefixTextWidth =
                            paint.measureText(prefixText ?: "", 0, prefixText?.length ?: 0).toInt()
                        // The suffix is measured at its own size; the next measure uses the max
                        // size again.
                        paint.textSize = suffixTextSize.toFloat()
                        val suffixTextWidth =
                            paint.measureText(suffixText ?: "", 0, suffixText?.length ?: 0).toInt()
                        // Restores the max size so the paint ends in the same state as in the
                        // other branches.
                        paint.textSize = maxTextSize.toFloat()
                        // An incoming SpannableStringBuilder gets the span added in place,
                        // changing the caller's object; other text is copied into a new builder.
                        var displayTextContainer = displayText as? SpannableStringBuilder
                        if (displayTextContainer == null)
                            displayTextContainer =
                                if (TextUtils.isEmpty(displayText)) SpannableStringBuilder("") else SpannableStringBuilder(
                                    displayText!!)
                        // AbsoluteSizeSpan(int) takes pixels, matching suffixTextSize, and covers
                        // from the split string to the end.
                        displayTextContainer.setSpan(
                            AbsoluteSizeSpan(suffixTextSize),
                            index,
                            displayTextContainer.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        displayText = displayTextContainer
                        // Adds 1dp of slack, for example prefix 60 plus suffix 30 gives 90 plus
                        // the pixel value of 1dp.
                        textWidth = prefixTextWidth + suffixTextWidth + DensityUtil.dp2px(1)
                    }
                }


                // For example 90 text, 8 and 8 padding and 40 for drawables give 146.
                val expectWidth = textWidth + paddingStart + paddingEnd + mDrawableWidth
                // maxWidth reads -1 when no pixel maximum is set, so the cap then never applies.
                params.width =
                    if (maxWidth > 0 && expectWidth >= maxWidth) maxWidth else expectWidth
                // Assigning layoutParams again requests a new layout with the computed width.
                layoutParams = params
            }
        }
        // The spanned text is passed on so the suffix size is shown, not only measured.
        super.setText(displayText, type)
    }

    /**
     * 设置文本分割信息
     * @param spiltStr 分割的字符
     * @param suffixTextSize 分割的文本的size
     */
    fun setSpiltInfo(spiltStr: String?, suffixTextSize: Int) {
        // The new values apply on the next setText; the current text keeps its span and width.
        this.spiltStr = spiltStr ?: ""
        this.suffixTextSize = suffixTextSize
    }


    /**
     * Each drawable adds its intrinsic width plus one compoundDrawablePadding; for example two
     * 16px icons with 4px padding give 40.
     */
    private fun calDrawableWidth(startDrawable: Drawable?, endDrawable: Drawable?): Int {
        var width = 0
        startDrawable?.apply {
            width += intrinsicWidth + compoundDrawablePadding
        }
        endDrawable?.apply {
            width += intrinsicWidth + compoundDrawablePadding
        }
        return width
    }


}
