/*
 * Builds a configurable dialog from a fluent builder. SimpleBuilder collects the layout or ready
 * view, size, gravity, dim, animation, tag, cancel rules, status-bar color, view model and
 * callbacks. build() copies these into a new SimpleDialog through apply, and the overridden
 * getters hand the copied values to BaseMVVMDialog. Callers hook in through listener interfaces
 * for window setup, for binding once mBinding exists, and for resume and destroy-view events.
 * show() displays the dialog on the builder's FragmentManager under the builder's tag.
 */
package com.melverex.exchange.basiclib.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.melverex.exchange.basiclib.R
import com.melverex.exchange.basiclib.base.BaseMVVMDialog
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.basiclib.utils.StatusBarUtil

class SimpleDialog<T : ViewDataBinding, VM : ViewModel> : BaseMVVMDialog<T, VM>() {
    /**
     * Set only by apply; it stays null on a dialog created without the builder, and show() then
     * does nothing.
     */
    private var mFM: FragmentManager? = null
    private var mLayoutId = 0
    private var mDialogView: View? = null
    private var mDimAmount = 0.3f
    private var mAnimationRes = 0
    private var mDialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    private var mDialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    private var mDialogGravity = Gravity.CENTER
    /**
     * The empty default is always replaced by apply, whose builder default is the class simple
     * name.
     */
    private var mTag: String = ""
    private var isCancelableOutside = true

    //create by builder
    private var mConfigWindowListener: ConfigWindowListener? = null
    private var mBindViewListener: BindViewListener<T, VM>? = null
    private var mLifeCycleListener: LifeCycleListener? = null
    /**
     * A value of 0 means no status-bar color: getTheme keeps the base theme and
     * setupStatusBarColor returns early, so the color value 0 itself can never be applied.
     */
    private var mStatusBarColor=0

    /**
     * Copies every builder setting except isCancelable, which build() sets on the dialog directly.
     * Calling it again overwrites all fields, so listeners the builder lacks become null.
     */
    fun apply(builder: SimpleBuilder<T, VM>) {
        mFM = builder.mFM
        mViewModel = builder.mViewModel
        mLayoutId = builder.mLayoutId
        mDialogView = builder.mDialogView
        mDimAmount = builder.mDimAmount
        mAnimationRes = builder.mAnimationRes
        mDialogWidth = builder.mDialogWidth
        mDialogHeight = builder.mDialogHeight
        mDialogGravity = builder.mDialogGravity
        mTag = builder.mTag
        isCancelableOutside = builder.isCancelableOutside
        mConfigWindowListener = builder.mConfigWindowListener
        mBindViewListener = builder.mBindViewListener
        mLifeCycleListener = builder.mLifeCycleListener
        mStatusBarColor = builder.statusBarColor
    }


    override fun getLayoutRes(): Int {
        return mLayoutId
    }


    override fun getDialogView(): View? {
        return mDialogView
    }

    override fun getDialogDimAmount(): Float {
        return mDimAmount
    }

    override fun getDialogAnimationRes(): Int {
        return mAnimationRes
    }

    override fun getDialogWidth(): Int {
        return mDialogWidth
    }

    override fun getDialogHeight(): Int {
        return mDialogHeight
    }

    override fun getDialogGravity(): Int {
        return mDialogGravity
    }

    override fun getCancelableOutside(): Boolean {
        return isCancelableOutside
    }

    /**
     * The base window setup runs first, so whatever the listener changes on the Window is applied
     * on top of it.
     */
    override fun configWindow(window: Window) {
        super.configWindow(window)
        mConfigWindowListener?.onConfigWindow(window)
    }

    /**
     * The bind listener runs only when mBinding is non-null. It receives this dialog, the binding
     * and the view model, which is null unless setViewModel was called.
     */
    override fun initBase() {
        mBinding?.let {
            mBindViewListener?.onBindView(this, it, mViewModel)
        }
    }

    /**
     * Example: with color 0xFF000000 and curIsNight true, BaseNightTheme_fullScreenDialogStatus is
     * returned; with color 0 the base theme is returned whatever the night setting.
     */
    override fun getTheme(): Int {
        return if(mStatusBarColor == 0) super.getTheme() else{
            if(AAXTheme.curIsNight) R.style.BaseNightTheme_fullScreenDialogStatus else R.style.BaseDayTheme_fullScreenDialogStatus
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that the base view setup is finished before the window's status bar
        // is recolored.
        setupStatusBarColor()
    }

    override fun viewModelPro(): Class<VM>? {
        return null
    }

    /**
     * 設置穩定狀態欄顏色
     */
    private fun setupStatusBarColor() {
        if (mStatusBarColor == 0) {
            return
        }
        // Skipped without error when the dialog or its window is null.
        dialog?.let {
            it.window?.also { dW ->
                // 將 setStatusBarColor() 作用到 Dialog 的 Window
                dW.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // The color only takes effect because the flag above lets the window draw the
                // system bar backgrounds.
                dW.statusBarColor = mStatusBarColor
                //statar bar 顏色灰暗程度處理
                if(StatusBarUtil.toGrey(dW.statusBarColor) > 225){
                    // The color is read back from the window. Light status-bar mode is switched on
                    // only when StatusBarUtil.toGrey returns more than 225; at 225 or below the
                    // mode is left unchanged.
                    StatusBarUtil.StatusBarLightMode(dW)
                }
            }
        }
    }

    /**
     * Only a listener that also implements LifeCycleResumeListener gets onResume; a plain
     * LifeCycleListener hears only onDestroyView.
     */
    override fun onResume() {
        super.onResume()
        ( mLifeCycleListener as? LifeCycleResumeListener)?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mLifeCycleListener?.onDestroyView()
    }

    /**
     * Does nothing without a FragmentManager or when the dialog is already added, so repeated
     * calls do not add it twice. Any exception from showing is logged under "SimpleDialog" and not
     * rethrown, so the caller cannot tell whether the dialog appeared.
     */
    fun show(){
        mFM?.let {
            try {
                if(!isAdded){
                    this.show(it, mTag)
                }
            }catch (e:Exception){
                LogUtil.d("SimpleDialog",e.message)
            }
        }
    }

    companion object {
        /**
         * Kotlin cannot infer T and VM from fm alone, so callers state them, as in
         * newBuilder<MyBinding, MyVM>(fm), unless an expected type supplies them.
         */
        fun <T : ViewDataBinding, VM : ViewModel> newBuilder(fm: FragmentManager): SimpleBuilder<T, VM> {
            return SimpleBuilder(fm)
        }
    }

    open class SimpleBuilder<T : ViewDataBinding, VM : ViewModel>(
        fm: FragmentManager
    ) {
        var mFM: FragmentManager = fm
        var mViewModel: VM? = null
        var mLayoutId = 0
        var mDialogView: View? = null
        var mDimAmount = 0.3f
        var mAnimationRes = 0
        var mDialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        var mDialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        var mDialogGravity = Gravity.CENTER
        var mTag: String = SimpleDialog::class.java.simpleName
        /**
         * Not copied by apply; build() assigns it to the dialog's isCancelable.
         */
        var isCancelable = true
        var isCancelableOutside = true

        //sub business
        var mConfigWindowListener: ConfigWindowListener? = null
        var mBindViewListener: BindViewListener<T, VM>? = null
        var mLifeCycleListener: LifeCycleListener? = null
        var statusBarColor = 0

        fun setViewModel(viewModel: VM): SimpleBuilder<T, VM> {
            mViewModel = viewModel
            return this
        }

        fun setLayoutId(layoutId: Int): SimpleBuilder<T, VM> {
            mLayoutId = layoutId
            return this
        }

        fun setDialogView(dialogView: View): SimpleBuilder<T, VM> {
            mDialogView = dialogView
            return this
        }

        fun setDimAmount(dimAmount: Float): SimpleBuilder<T, VM> {
            mDimAmount = dimAmount
            return this
        }

        fun setAnimationRes(animationRes: Int): SimpleBuilder<T, VM> {
            mAnimationRes = animationRes
            return this
        }

        fun setDialogWidth(dialogWidth: Int): SimpleBuilder<T, VM> {
            mDialogWidth = dialogWidth
            return this
        }

        fun setDialogHeight(dialogHeight: Int): SimpleBuilder<T, VM> {
            mDialogHeight = dialogHeight
            return this
        }

        fun setDialogGravity(dialogGravity: Int): SimpleBuilder<T, VM> {
            mDialogGravity = dialogGravity
            return this
        }

        fun setTag(tag: String): SimpleBuilder<T, VM> {
            mTag = tag
            return this
        }

        fun setIsCancelable(isCancelable: Boolean):SimpleBuilder<T, VM> {
            this.isCancelable = isCancelable
            return this
        }

        fun setIsCancelableOutside(isCancelableOutside: Boolean): SimpleBuilder<T, VM> {
            this.isCancelableOutside = isCancelableOutside
            return this
        }

        fun setConfigWindowListener(configWindowListener: ConfigWindowListener): SimpleBuilder<T, VM> {
            mConfigWindowListener = configWindowListener
            return this
        }

        fun setBindViewListener(bindViewListener: BindViewListener<T, VM>): SimpleBuilder<T, VM> {
            mBindViewListener = bindViewListener
            return this
        }

        fun setLifeCycleListener(lifeCycleListener: LifeCycleListener) :SimpleBuilder<T, VM>{
            mLifeCycleListener = lifeCycleListener
            return this
        }

        /**
         * Passing 0 turns status-bar coloring off, as getTheme and setupStatusBarColor treat 0 as
         * unset.
         */
        fun setDialogStatusBarColor(statusBarColor: Int): SimpleBuilder<T, VM> {
            this.statusBarColor = statusBarColor
            return  this
        }
        
        /**
         * Each call creates a new dialog from the builder's current values, so one builder can
         * produce several dialogs that share the same listeners and view model.
         */
        fun build(): SimpleDialog<T, VM> {
            return SimpleDialog<T, VM>().also {
                it.isCancelable = isCancelable
                it.apply(this)
            }

        }

    }

    interface BindViewListener<T : ViewDataBinding, VM : ViewModel> {
        fun onBindView(dialog: SimpleDialog<T, VM>, mBinding: T, viewModel: VM?)
    }

    interface ConfigWindowListener {
        fun onConfigWindow(window: Window)
    }

    interface LifeCycleListener{
        fun onDestroyView()
    }

    interface LifeCycleResumeListener : LifeCycleListener{
        fun onResume()
    }
}
