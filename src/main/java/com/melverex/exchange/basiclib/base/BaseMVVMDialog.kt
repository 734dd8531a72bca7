package com.melverex.exchange.basiclib.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melverex.exchange.basiclib.BR

/**
 * DialogFragment with a data-binding layout (or a ready view) and a view model. The content comes
 * from getLayoutRes(), or getDialogView() when that is 0; the view model from viewModelPro()
 * (scoped to this dialog), or whatever a subclass puts in mViewModel. The window's size, gravity,
 * dim and animation come from the getDialog* values when the dialog starts.
 */
abstract class BaseMVVMDialog<T : ViewDataBinding, VM : ViewModel> : DialogFragment() {

    var mBinding: T? = null
    var mViewModel: VM? = null

    abstract fun getLayoutRes(): Int

    open fun getDialogView(): View? = null

    open fun getDialogDimAmount(): Float = 0.3f

    /**
     * A window animation style; 0 keeps the default.
     */
    open fun getDialogAnimationRes(): Int = 0

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogGravity(): Int = Gravity.CENTER

    /**
     * Whether a touch outside the dialog closes it.
     */
    open fun getCancelableOutside(): Boolean = true

    /**
     * Called once the view exists and the view model is set; the layout gets mViewModel as
     * initBase leaves it.
     */
    abstract fun initBase()

    abstract fun viewModelPro(): Class<VM>?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (getLayoutRes() != 0) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
            return mBinding?.root
        }
        return getDialogView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelPro()?.let { mViewModel = ViewModelProvider(this).get(it) }
        mBinding?.lifecycleOwner = viewLifecycleOwner
        initBase()
        // After initBase, which may set mViewModel itself (one shared with the activity).
        mBinding?.setVariable(BR.viewModel, mViewModel)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(getCancelableOutside())
        dialog?.window?.let { configWindow(it) }
    }

    /**
     * Applies the size, gravity, dim and animation to the dialog's window; the window background
     * is made transparent so the layout's own background shows.
     */
    open fun configWindow(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        params.width = getDialogWidth()
        params.height = getDialogHeight()
        params.gravity = getDialogGravity()
        params.dimAmount = getDialogDimAmount()
        if (getDialogAnimationRes() != 0) {
            params.windowAnimations = getDialogAnimationRes()
        }
        window.attributes = params
    }

    /**
     * Closes the dialog, also when the host has already saved its state.
     */
    fun close() {
        dismissAllowingStateLoss()
    }
}
