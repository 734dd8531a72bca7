/*
 * Shows a dialog as a banner pinned to the top of the screen, dismissed by tapping its text.
 * onCreate sets full-screen mode, the layout and the tap handler. show() then reshapes the window
 * to full width, content height, no dimming and not focusable, with the popup_win animation. The
 * window attributes are changed after super.show(), so they act on a window that already exists.
 */
package com.melverex.exchange.utils.toast

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.StatusBarUtil


class DialogToast : Dialog {
    companion object {

    }
    constructor(context: Context, apply: Int) : super(context, apply) {
    }
    /**
     * Falls back to the fullScreenDialog style when no theme is given.
     */
    constructor(context: Context) : this(context, R.style.fullScreenDialog) {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            StatusBarUtil.setFullScreenMode(it)
        }
        // Outside touches do not close it; the back key still does, through setCancelable(true).
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        setContentView(R.layout.dialog_snackbar)
        findViewById<TextView>(R.id.snackbar_text).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.snackbar_text)
                .text="我这是在测试你知道吗，不知道就一边待着去，不去一边待着我就揍你了"
    }

    override fun show() {
        super.show()
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            val attributes = this.attributes
            // Display-cutout mode exists only from API 28, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.dimAmount = 0f
            try {
                // Assigning replaces every existing flag instead of adding to them.
                // FLAG_NOT_FOCUSABLE leaves key input with the window underneath.
                attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
            setWindowAnimations(R.style.popup_win)
            setGravity(Gravity.TOP)
            // Writing the attributes back is what makes the window apply the edited copy.
            this.attributes = attributes
        }
    }
}
