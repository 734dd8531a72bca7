/*
 * Builds a popup window from a fluent builder. SimpleBuilder gathers the context, layout or ready
 * view, alpha, animation, size, outside-cancel rule, model object, bind callback and dismiss
 * listener. build() copies these into a new SimplePopupWindow through apply and then calls
 * initPopWindow with the context. The overridden getters hand the copied values to
 * BaseMVVMPopWindow. bindView puts the model into the binding's viewModel variable and then passes
 * it to the bind callback.
 */
package com.melverex.exchange.basiclib.ui

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import com.melverex.exchange.basiclib.BR
import com.melverex.exchange.basiclib.base.BaseMVVMPopWindow

class SimplePopupWindow<T : ViewDataBinding,D> :BaseMVVMPopWindow<T,D>() {
    private var mCtx : Context? = null
    private var mLayoutId = 0
    private var mPopView : View? = null
    /**
     * Both this alpha and mAnimationRes default to -1, here and in the builder, and keep that
     * value unless the matching setter is called.
     */
    private var mPopAlpha : Float = -1f
    private var mAnimationRes = -1
    private var mPopWidth:Int = WindowManager.LayoutParams.WRAP_CONTENT
    private var mPopHeight:Int = WindowManager.LayoutParams.WRAP_CONTENT
    private var isCancelableOutside : Boolean = true

    // by builder
    private var mBindViewListener : BindViewListener<T,D>? = null



    /**
     * Unlike the other settings, the dismiss listener is not kept in a field but registered at
     * once through setOnDismissListener; a builder without one passes null.
     */
    fun apply(builder: SimpleBuilder<T, D>) {
        mCtx = builder.mCtx
        mViewModel = builder.mViewModel
        mLayoutId = builder.mLayoutId
        mPopView = builder.mPopView
        mPopAlpha = builder.mPopAlpha
        mAnimationRes = builder.mAnimationRes
        mPopWidth = builder.mPopWidth
        mPopHeight = builder.mPopHeight
        isCancelableOutside = builder.isCancelableOutside
        mBindViewListener = builder.mBindViewListener
        setOnDismissListener(builder.mOnDismissListener)
    }

    override fun getLayoutRes(): Int {
        return mLayoutId
    }

    override fun getPopView(): View? {
        return mPopView
    }

    override fun getPopAlpha(): Float {
        return mPopAlpha
    }

    override fun getPopAnimationRes(): Int {
        return mAnimationRes
    }

    override fun getPopWidth(): Int {
        return mPopWidth
    }

    override fun getPopHeight(): Int {
        return mPopHeight
    }

    override fun getCancelableOutside(): Boolean {
        return isCancelableOutside
    }

    override fun bindView() {
        // setVariable assigns the model to the layout variable BR.viewModel. For a layout that
        // declares no such variable, ViewDataBinding returns false and nothing is bound.
        mBinding?.setVariable(BR.viewModel, mViewModel)
        // The nullable model is cast to D for the callback; without a setViewModel call it is
        // null.
        mBinding?.let { mBindViewListener?.onBindView(this, it,mViewModel as D)}
    }

    /**
     * Returns the builder's context, or null before apply has run.
     */
    fun getContext():Context?{
        return mCtx
    }

    companion object{
        fun <T : ViewDataBinding, D> newBuilder(ctx: Context) : SimpleBuilder<T,D>{
            return SimpleBuilder<T,D>(ctx)
        }
    }

    open class SimpleBuilder<T : ViewDataBinding, D>(ctx: Context){
        var mCtx: Context = ctx
        var mViewModel : D? = null
        var mLayoutId = 0
        var mPopView : View? = null
        var mPopAlpha : Float = -1f
        var mAnimationRes = -1
        var mPopWidth:Int = WindowManager.LayoutParams.WRAP_CONTENT
        var mPopHeight:Int = WindowManager.LayoutParams.WRAP_CONTENT
        var isCancelableOutside : Boolean = true

        // by builder
        var mBindViewListener : BindViewListener<T,D>? = null
        var mOnDismissListener : PopupWindow.OnDismissListener? = null

        fun setViewModel(viewModel : D): SimpleBuilder<T,D>{
            mViewModel = viewModel
            return this
        }

        fun setLayoutId(layoutId: Int) : SimpleBuilder<T,D>{
            mLayoutId = layoutId
            return this
        }

        fun setPopView(popView : View): SimpleBuilder<T,D>{
            mPopView = popView
            return this
        }

        fun setPopAlpha(popAlpha: Float) : SimpleBuilder<T,D>{
            mPopAlpha = popAlpha
            return this
        }

        fun setAnimationRes(animationRes: Int) : SimpleBuilder<T,D>{
            mAnimationRes = animationRes
            return this
        }

        fun setPopWidth(popWidth: Int): SimpleBuilder<T,D>{
            mPopWidth = popWidth
            return this
        }

        fun setPopHeight(popHeight: Int) : SimpleBuilder<T,D>{
            mPopHeight = popHeight
            return  this
        }

        fun setIsCancelableOutside(isCancelableOutside: Boolean) : SimpleBuilder<T,D>{
            this.isCancelableOutside = isCancelableOutside
            return this
        }

        //sub business
        fun setBindViewListener(bindViewListener: BindViewListener<T,D>):SimpleBuilder<T,D>{
            mBindViewListener = bindViewListener
            return this
        }

        fun setOnDismissListener(onDismissListener: PopupWindow.OnDismissListener):SimpleBuilder<T,D>{
            mOnDismissListener = onDismissListener
            return this
        }

        /**
         * apply runs before initPopWindow, so any getter used during initialization returns the
         * builder's values rather than the field defaults.
         */
        fun build():SimplePopupWindow<T,D>{
            return SimplePopupWindow<T,D>().also {
                it.apply(this)
                it.initPopWindow(mCtx)
            }
        }
    }

    /**
     * viewModel is whatever setViewModel stored, cast to D, and it is null when none was set.
     */
    interface BindViewListener<T : ViewDataBinding, D>{
        fun onBindView(popupWindow : SimplePopupWindow<T,D>, mBinding : T, viewModel: D)
    }
}
