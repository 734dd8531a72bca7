/*
 * Gives data-binding fragments a binding and a view model of any type D, while the parent is given
 * no ViewModel class. initCompat lets the parent run, copies its binding into mBinding, then calls
 * inject(). The layout id comes from the abstract setLayoutId. Invalid-token and activity-result
 * calls go to the view model when it is a BaseViewModel or BaseViewModelPro. The binding is
 * unbound before the parent's onDestroy.
 */
package com.melverex.exchange.base;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public abstract class BaseMvvmFragment<T extends ViewDataBinding, D> extends BaseMVVMProFragment<T, ViewModel> {

    protected T mBinding;
    /**
     * Null unless a subclass sets it. Dispatch below skips values that are neither BaseViewModel
     * nor BaseViewModelPro.
     */
    protected D mViewModel;

    public T getmBinding() {
        return mBinding;
    }

    public void setmBinding(T mBinding) {
        this.mBinding = mBinding;
    }

    public D getmViewModel() {
        return mViewModel;
    }

    protected abstract void inject();

    @Override
    public void initCompat() {
        super.initCompat();
        // Taken after super.initCompat so the parent's binding is in place, and inject() runs only
        // once it is copied.
        mBinding = this.getMBindingPro();

        inject();
    }

    @Override
    protected int getLayoutRes() {
        return setLayoutId();
    }

    protected abstract int setLayoutId();

    @Override
    protected Class<ViewModel> viewModelPro() {
        return null;
    }

    @Override
    protected void onInvalidToken() {
        // Here the parent handles the invalid token before the view model is told.
        super.onInvalidToken();
        if (mViewModel != null && mViewModel instanceof BaseViewModel) {
            ((BaseViewModel) mViewModel).onTokenInvalid();
        } else if (mViewModel != null && mViewModel instanceof BaseViewModelPro) {
            ((BaseViewModelPro) mViewModel).onTokenInvalid();
        }
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            // Unbinding comes before super.onDestroy.
            this.mBinding.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mViewModel != null && mViewModel instanceof BaseViewModel) {
            ((BaseViewModel) mViewModel).result(requestCode, resultCode, data);
        } else if (mViewModel != null && mViewModel instanceof BaseViewModelPro) {
            ((BaseViewModelPro) mViewModel).result(requestCode, resultCode, data);
        }
    }
}
