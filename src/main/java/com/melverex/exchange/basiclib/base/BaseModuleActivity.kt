/*
 * Base activity that applies the stored day or night theme, inflates a data-binding layout,
 * attaches an optional ViewModel to it and then runs the subclass hooks. onCreate fixes the order:
 * theme and status bar, ARouter injection, binding, ViewModel, then initViewObservable and
 * initUIEvent, so both hooks can rely on the binding and ViewModel being set. Taps that reach the
 * root view hide the soft keyboard and are reported to the analytics SDK. Rx subscriptions passed
 * to bindDisposable are collected in one container and cleared in onDestroy, after the layout is
 * unbound.
 */
package com.melverex.exchange.basiclib.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melverex.exchange.basiclib.BR
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.KeyboardUtil
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseModuleActivity<T : ViewDataBinding, VM : ViewModel> : RxAppCompatActivity() {

    /**
     * The JvmName renames the generated getter so it does not clash with the explicit
     * getMBindingPro below.
     */
    @get:JvmName("bindingProValue") var mBindingPro: T? = null
    /**
     * Stays null when viewModelPro returns null; otherwise it comes from ViewModelProvider scoped
     * to this activity, so it survives configuration changes.
     */
    @get:JvmName("viewModelProValue") var mViewModelPro: VM? = null
    fun getMBindingPro(): T? = mBindingPro
    fun getMViewModelPro(): VM? = mViewModelPro
    /**
     * Looked up on the first keyboard call and reused afterwards.
     */
    private var imm //软键盘控制类
            : InputMethodManager? = null
    protected abstract fun getLayoutRes(): Int
    protected abstract fun viewModelPro(): Class<VM>?

    open fun initUIEvent() {
    }

    open fun initViewObservable() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once so the theme mode and the status bar call use the same value; the status bar
        // receives the negated flag.
        val mNight = AAXTheme.getCurIsNight()
        AAXTheme.changeThemeMode(this, mNight)
        StatusBarUtil.setStatusBarTextColor(window, !mNight)
        // Injection runs before the binding and hooks, so fields filled from the route are already
        // set when they run.
        ARouter.getInstance().inject(this)
        initDataBinding()
        val viewModelClass = viewModelPro()
        if (viewModelClass != null) {
            mViewModelPro = ViewModelProvider(this).get(viewModelClass)
            // setVariable returns false without error if the layout declares no variable named
            // viewModel.
            if (mBindingPro != null) mBindingPro?.setVariable(
                BR.viewModel,
                mViewModelPro
            )
        }
        initViewObservable()
        initUIEvent()
    }

    @Suppress("UNCHECKED_CAST")
    open fun initDataBinding() {
        // Overriding initDataBinding without calling it leaves mBindingPro null, so the ViewModel
        // is created but bound to nothing.
        mBindingPro = DataBindingUtil.setContentView(this, getLayoutRes())
        try {
            mBindingPro?.lifecycleOwner = this
            // Only clicks that reach the root, such as taps outside clickable children, hide the
            // keyboard.
            mBindingPro?.root?.setOnClickListener {
                hideKeyboard(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        if (mBindingPro != null) {
            mBindingPro?.unbind()
        }
        unBindDisposable()
        super.onDestroy()
    }

    //显示软键盘
    open fun showKeyboard(view: View?) {
        if (this.imm == null) {
            this.imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

        // Precondition: view must not be null, or the !! throws.
        this.imm?.let { KeyboardUtil.showKeyboard(it, view!!) }
    }
    //隐藏软键盘 service方式
    open fun hideKeyboard(view: View?) {
        if (view == null) return
        if (this.imm == null) {
            this.imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

        this.imm?.let {
            KeyboardUtil.hideKeyboard(it, view)
            // Also drops focus from whichever view holds it once the keyboard is hidden.
            currentFocus?.clearFocus()
        }
    }

    private var compositeDisposable: CompositeDisposable? = null
    /**
     * The container is created on first use; clear leaves it reusable, so disposables added after
     * unBindDisposable are still tracked.
     */
    open fun bindDisposable(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }

    open fun unBindDisposable() {
        compositeDisposable?.clear()
    }
}
