/*
 * Builds a bottom-anchored confirmation dialog whose title, message, buttons and optional "confirm
 * again" checkbox are configured through public fields before display. The first show triggers
 * onCreate, which inflates the layout, binds the views, wires the button clicks and then applies
 * the fields through refreshView; fields changed afterwards take effect only when refreshView is
 * called again. Every button path runs its listener, then the confirm listener when the checkbox
 * is shown and checked, and then dismisses. Each show stretches the window to full width and pins
 * it to the bottom.
 */
package com.melverex.exchange.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melverex.exchange.R
import com.melverex.exchange.ui.material.MaterialCheckBox

/**
 * @Description  公共的底部弹窗
 */
class CommonBottomWinkDialog : Dialog {

    var mTitle: CharSequence? = null
    var mContent: CharSequence? = null
    var mContentSpan: SpannableStringBuilder? = null
    /**
     * Centering applies only to plain mContent, not to mContentSpan.
     */
    var contentIsCenter = false
    var showSingleButton: Boolean = false
    /**
     * Zero means keep the layout's colour, so fully transparent black cannot be chosen here.
     */
    var contentTextColor = 0

    var mOnRightClickListener: View.OnClickListener? = null
    var mOnLeftClickListener: View.OnClickListener? = null
    /**
     * Used instead of mOnRightClickListener when showSingleButton is true.
     */
    var mPositiveClickListener: View.OnClickListener? = null
    /**
     * Runs after the left, right or positive listener, only when showConfirmAgain is true and the
     * checkbox is ticked.
     */
    var mConfirmClickListener: View.OnClickListener? = null
    var singleBtnText: String? = null

    var showConfirmAgain: Boolean = false
    /**
     * Color.WHITE is -1 as an Int, so by default refreshView leaves the layout's own background on
     * the left button.
     */
    var bgColorLeft = Color.WHITE
    var leftText: String? = null
    var rightText: String? = null
    var againText: String? = null

    /**
     * iv close
     */
    var ivClose: ImageView? = null

    /**
     * Tv title
     */
    var tvTitle: TextView? = null

    /**
     * Tv tip
     */
    var tvTip: TextView? = null

    /**
     * cb check of confirm again
     */
    var cbConfirmAgain: MaterialCheckBox? = null

    constructor(context: Context) : this(context, R.style.common_bottom_dialog)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_common_bottom_wink)

        ivClose = findViewById(R.id.iv_close)
        tvTitle = findViewById(R.id.tv_title)
        tvTip = findViewById(R.id.tv_tip)
        cbConfirmAgain = findViewById(R.id.cb_confirm_again)

        initView()
        refreshView()
    }

    private fun initView() {
        // The close icon dismisses without calling any listener.
        ivClose?.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            mOnLeftClickListener?.onClick(it)
            if (showConfirmAgain and cbConfirmAgain!!.isChecked) {
                mConfirmClickListener?.onClick(it)
            }
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // In single-button mode the right button is the only visible one, so it reports to the
            // positive listener rather than the right one.
            if (showSingleButton) {
                mPositiveClickListener?.onClick(it)
                if (showConfirmAgain and cbConfirmAgain!!.isChecked) {
                    mConfirmClickListener?.onClick(it)
                }
                dismiss()
            } else {
                mOnRightClickListener?.onClick(it)
                if (showConfirmAgain and cbConfirmAgain!!.isChecked) {
                    mConfirmClickListener?.onClick(it)
                }
                dismiss()
            }
        }
    }

    /**
     * 想要底部弹框显示的效果,需要设置mWindow.setGravity(Gravity.BOTTOM)和attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
     */
    override fun show() {
        // The first call to super.show runs onCreate, so the views exist before the window is
        // resized.
        super.show()
        window?.run {
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            setGravity(Gravity.BOTTOM)
            attributes = lp
        }
    }

    /**
     * Views are only ever made VISIBLE here, never hidden, so clearing a flag and refreshing does
     * not hide the title, tip or checkbox again.
     */
    fun refreshView() {
        mTitle?.let {
            tvTitle?.text = it
            tvTitle?.visibility = View.VISIBLE
        }
        // LinkMovementMethod makes clickable spans in the text respond to taps, and the
        // transparent highlight keeps a tapped link from being tinted.
        mContentSpan?.let {
            tvTip?.movementMethod = LinkMovementMethod.getInstance()
            tvTip?.highlightColor = ContextCompat.getColor(context, R.color.transparent)
            tvTip?.text = it
            tvTip?.visibility = View.VISIBLE
        }
        // When both contents are set, this text replaces the span but the link movement method
        // stays on the view.
        mContent?.let {
            tvTip?.text = it
            tvTip?.visibility = View.VISIBLE
            if (contentIsCenter) {
                tvTip?.gravity = Gravity.CENTER
            }
            if (contentTextColor != 0) {
                tvTip?.setTextColor(contentTextColor)
            }
        }
        if (showConfirmAgain) {
            cbConfirmAgain?.visibility = View.VISIBLE
        }
        if (showSingleButton) {
            findViewById<TextView>(R.id.tv_cancel)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_confirm)?.visibility = View.VISIBLE
            // Defaults are written first so singleBtnText, and after it rightText, can override
            // them; rightText wins if both are set.
            findViewById<TextView>(R.id.tv_confirm).text = context.getString(R.string.ok_i_know)
            singleBtnText?.let {
                findViewById<TextView>(R.id.tv_confirm)?.text = it
            }
        } else {
            findViewById<TextView>(R.id.tv_cancel)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_confirm)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_cancel).text = context.getString(R.string.cancel)
            findViewById<TextView>(R.id.tv_confirm).text = context.getString(R.string.commit)
        }
        // Compares against -1, which is Color.WHITE, so white itself can never be applied through
        // this field.
        if (bgColorLeft != -1) {
            findViewById<TextView>(R.id.tv_cancel)?.setBackgroundColor(bgColorLeft)
        }
        leftText?.let {
            findViewById<TextView>(R.id.tv_cancel)?.text = it
        }
        rightText?.let {
            findViewById<TextView>(R.id.tv_confirm)?.text = it
        }
        againText?.let {
            cbConfirmAgain?.text = it
        }
    }

    /**
     * Returns null until the dialog has been created by its first show.
     */
    fun getTipView(): TextView? {
        return tvTip
    }
}
