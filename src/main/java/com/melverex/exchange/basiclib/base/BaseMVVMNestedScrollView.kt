package com.melverex.exchange.basiclib.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.core.widget.NestedScrollView
import com.melverex.exchange.basiclib.BR

/**
 * A NestedScrollView that inflates its data-binding layout (getLayoutRes(); 0 for none) into itself when
 * constructed. setViewModel() gives it its view model, binds it to the layout and runs initBase(),
 * so initBase() may run again for each new view model.
 */
abstract class BaseMVVMNestedScrollView<B : ViewDataBinding, VM> : NestedScrollView {

    var mBindingPro: B? = null
    var mViewModelPro: VM? = null

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding()
    }

    abstract fun getLayoutRes(): Int

    private fun initBinding() {
        if (getLayoutRes() != 0) {
            mBindingPro = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutRes(), this, true)
        }
    }

    fun setViewModel(viewModel: VM) {
        mViewModelPro = viewModel
        mBindingPro?.setVariable(BR.viewModel, viewModel)
        initBase()
    }

    open fun initBase() {
    }
}
