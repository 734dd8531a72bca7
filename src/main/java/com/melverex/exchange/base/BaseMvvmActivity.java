/*
 * Lets data-binding activities keep a view model of any type D in mViewModel, while the parent is
 * given no ViewModel class. onCreate lets the parent run, copies its binding into mBinding, then
 * calls inject(). Later callbacks are routed by runtime type. A BaseViewModel or BaseViewModelPro
 * gets invalid-token and activity-result calls, and its teardown runs on destroy before the
 * binding is unbound and the parent finishes.
 */
package com.melverex.exchange.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public abstract class BaseMvvmActivity<T extends ViewDataBinding, D> extends BaseMVVMProActivity<T, ViewModel>{

    protected T mBinding = null;

    /**
     * Left null by this class. Every dispatch below checks for null and for the two view model
     * base types, so a value of any other type gets no callbacks.
     */
    public D mViewModel;

    /**
     * Reads the parent's binding, not the mBinding field. setmBinding likewise writes only to the
     * parent, so mBinding keeps the value copied in onCreate.
     */
    public T getmBinding() {
        return this.getMBindingPro();
    }

    public void setmBinding(T mBinding) {
        setMBindingPro(mBinding);
    }

    protected abstract void inject();

    @Override
    protected Class<ViewModel> viewModelPro() {
        return null;
    }

    /**
     * Does not call super, so the parent's initBase body never runs for subclasses of this class.
     */
    @Override
    protected void initBase() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied only after super.onCreate, so mBinding is null before then. inject() follows so
        // an implementation can use the binding.
        mBinding = getMBindingPro();
        inject();
    }

    @Override
    protected void onDestroy() {

        if (mViewModel != null && mViewModel instanceof BaseViewModel) {
            ((BaseViewModel) mViewModel).onViewModelDestroy();
        }

        if (mViewModel != null && mViewModel instanceof BaseViewModelPro) {
            ((BaseViewModelPro) mViewModel).onViewModelDestroy();
        }

        if (mViewModel != null && mViewModel instanceof BaseViewModelPro) {
            // Clearing the hook comes after the view model's own teardown and before the binding
            // is unbound.
            if (((BaseViewModelPro) mViewModel).getmHook() != null) {
                ((BaseViewModelPro) mViewModel).setmHook(null);
            }
        }

        if (mBinding != null) {
            this.mBinding.unbind();
        }

        super.onDestroy();
    }

    @Override
    protected void onInvalidToken() {

        if (mViewModel != null && mViewModel instanceof BaseViewModel) {
            ((BaseViewModel) mViewModel).onTokenInvalid();
        } else if (mViewModel != null && mViewModel instanceof BaseViewModelPro) {
            ((BaseViewModelPro) mViewModel).onTokenInvalid();
        }

        // The view model is told before the parent's own invalid-token handling; the fragment
        // version uses the opposite order.
        super.onInvalidToken();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mViewModel != null && mViewModel instanceof BaseViewModel) {
            ((BaseViewModel) mViewModel).result(requestCode, resultCode, data);
        } else if (mViewModel != null && mViewModel instanceof BaseViewModelPro) {
            ((BaseViewModelPro) mViewModel).result(requestCode, resultCode, data);
        }
    }
}
