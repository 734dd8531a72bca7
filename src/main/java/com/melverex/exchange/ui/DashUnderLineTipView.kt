/*
 * Shows a dashed-underlined label that opens a tip dialog with its title and content when tapped.
 * The needUnderLine flag switches the underline, click handling and focus on or off together, and
 * data-binding adapters set the flag and the dialog texts from layout attributes.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.utils.DialogManager

/**
 * @Description  虚线+提示+弹窗确认
 */
class DashUnderLineTipView(context: Context, attributeSet: AttributeSet) : DashUnderlineTextView(context, attributeSet) {

    var mTitle: String? = ""
    var mContent: String? = ""
    var mPaddingTop = DensityUtil.dip2px(3).toFloat()
    var mPaddingBottom = DensityUtil.dip2px(3).toFloat()
    /**
     * The initial value is written straight to the backing field, so the setter and its enable and
     * click changes only run on later assignments.
     */
    override var needUnderLine = true
        set(value) {
            field = value
            isEnabled = value
            isClickable = value
            isFocusable = value
            invalidate()
        }

    init {
        // Runs after the parent constructor, so these 3 dp values replace the parent's 3 px bottom
        // padding and any top or bottom padding from XML.
        setPadding(paddingStart, mPaddingTop.toInt(), paddingEnd, mPaddingBottom.toInt())
        setOnClickListener {
            // A view with its underline off ignores taps even though the listener stays attached.
            if (!needUnderLine) {
                return@setOnClickListener
            }
            DialogManager.showTipDialog(
                context, mTitle ?: "", mContent ?: ""
            )
        }
    }

    companion object {
        @BindingAdapter("need_under_line")
        @JvmStatic
        fun bindUnderLine(view: DashUnderLineTipView, need_under_line: Boolean?) {
            // A missing or null binding value turns the underline on.
            view.needUnderLine = need_under_line ?: true
        }

        @BindingAdapter(value = ["under_title", "under_content"], requireAll = false)
        @JvmStatic
        fun bindUnderLine2(view: DashUnderLineTipView, under_title: String?, under_content: String?) {
            // With requireAll false, an attribute absent from the layout arrives as null, which
            // the click handler shows as an empty string.
            view.mTitle = under_title
            view.mContent = under_content
        }
    }
}
