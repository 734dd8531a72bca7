/*
 * Fragment counterpart of the base activity: onCreateView inflates the binding without attaching
 * it, makes root clicks hide the keyboard and report to analytics, binds the optional ViewModel,
 * then runs initCompat, initBase and initUIEvent in that order before returning the root. The
 * binding exists only between onCreateView and onDestroyView, where it is unbound and set to null,
 * so code that runs once the view is gone must expect a null mBindingPro. Disposables registered
 * with bindDisposable outlive view recreation and are cleared only in onDestroy.
 */
package com.melverex.exchange.basiclib.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melverex.exchange.basiclib.BR
import com.melverex.exchange.basiclib.utils.KeyboardUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle3.components.support.RxFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseModuleFragment<T : ViewDataBinding, VM : ViewModel> : RxFragment() {
    /**
     * Null before onCreateView and after onDestroyView.
     */
    @get:JvmName("bindingProValue") var mBindingPro: T? = null
    /**
     * Scoped to the fragment, not its activity, so each fragment instance gets its own ViewModel.
     */
    @get:JvmName("viewModelProValue") var mViewModelPro: VM? = null
    fun getMBindingPro(): T? = mBindingPro
    fun getMViewModelPro(): VM? = mViewModelPro
    private var imm //软键盘控制类
            : InputMethodManager? = null

    protected abstract fun getLayoutRes(): Int
    /**
     * Return null to skip creating and binding a ViewModel.
     */
    protected abstract fun viewModelPro(): Class<VM>?
    protected abstract fun initBase()
    open fun initCompat() {
    }

    open fun initUIEvent() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBindingPro = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        // The fragment, not its view lifecycle, is the owner, so LiveData in binding expressions
        // follows the fragment's lifecycle.
        mBindingPro?.lifecycleOwner = this
        mBindingPro?.root?.let {
            try {
                it.setOnClickListener { v ->
                    hideKeyboard(v)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                it.clearFocus()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val viewModelClass = viewModelPro()
        if (viewModelClass != null) {
            mViewModelPro = ViewModelProvider(this).get(viewModelClass)
            if (mBindingPro != null) mBindingPro?.setVariable(
                BR.viewModel,
                mViewModelPro
            )
        }
        // initCompat runs before the abstract initBase, so a subclass can prepare state there that
        // initBase needs.
        initCompat()
        initBase()
        initUIEvent()

        return mBindingPro?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBindingPro?.unbind()
        mBindingPro = null
    }

    /**
     * Unlike the activity, super runs first; the binding is released in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        unBindDisposable()
    }

    //显示软键盘
    open fun showKeyboard(view: View?) {
        if (this.imm == null) {
            // The safe calls and cast leave imm null when view or its context is null, so nothing
            // is shown on that call.
            this.imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        }

        this.imm?.let {
            KeyboardUtil.showKeyboard(it, view!!)
        }
    }
  //隐藏软键盘 service方式
    open fun hideKeyboard(view: View?){
        if (view == null) return
        if (this.imm == null) {
            this.imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        }

        // Unlike the activity, focus is not cleared after hiding.
        this.imm?.let {
            KeyboardUtil.hideKeyboard(it, view)
        }
    }

    private var compositeDisposable: CompositeDisposable? = null
    open fun bindDisposable(disposable: Disposable) {
        // Lives across onDestroyView, so subscriptions tied to the fragment rather than its view
        // keep running until onDestroy.
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }

    open fun unBindDisposable() {
        compositeDisposable?.clear()
    }
}
