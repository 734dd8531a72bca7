package com.melverex.exchange.basiclib.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * PopupWindow with a data-binding layout (or a ready view) and a view model of any type. Call
 * initPopWindow once the getPop* values are ready. A pop alpha in 0..1 dims the activity behind
 * while the popup shows; -1 (as for the animation) means unset.
 */
abstract class BaseMVVMPopWindow<T : ViewDataBinding, D> : PopupWindow() {

    var mBinding: T? = null
    var mViewModel: D? = null

    private var mActivity: Activity? = null

    abstract fun getLayoutRes(): Int

    open fun getPopView(): View? = null

    open fun getPopAlpha(): Float = -1f

    open fun getPopAnimationRes(): Int = -1

    open fun getPopWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getPopHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * Whether a touch outside (or Back) closes the popup.
     */
    open fun getCancelableOutside(): Boolean = true

    /**
     * Called once the content view exists.
     */
    abstract fun bindView()

    open fun initPopWindow(ctx: Context) {
        mActivity = ctx as? Activity
        contentView = if (getLayoutRes() != 0) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(ctx), getLayoutRes(), null, false)
            mBinding?.root
        } else {
            getPopView()
        }
        width = getPopWidth()
        height = getPopHeight()
        isFocusable = getCancelableOutside()
        isOutsideTouchable = getCancelableOutside()
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (getPopAnimationRes() != -1) {
            animationStyle = getPopAnimationRes()
        }
        bindView()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        setBackgroundAlpha(getPopAlpha())
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        setBackgroundAlpha(getPopAlpha())
    }

    override fun dismiss() {
        super.dismiss()
        setBackgroundAlpha(1f)
    }

    private fun setBackgroundAlpha(alpha: Float) {
        if (alpha < 0f || alpha > 1f) return
        val window = mActivity?.window ?: return
        val params = window.attributes
        if (params.alpha == alpha) return
        params.alpha = alpha
        window.attributes = params
    }
}
