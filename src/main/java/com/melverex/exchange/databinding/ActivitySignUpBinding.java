/*
 * Declares the sign-up screen's binding type. It exposes the two included layout bindings, content
 * and result, and the bindable SignUpViewModel, and leaves setViewModel to the implementing class.
 * Every static inflate and bind method resolves to R.layout.activity_sign_up. The overloads
 * without a component pass DataBindingUtil's default component, and the deprecated ones take it
 * explicitly.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.SignUpViewModel;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
    public final LayoutSignUpBinding content;
    public final LayoutSignUpSuccessBinding result;
    @Bindable
    protected SignUpViewModel mViewModel;

    public abstract void setViewModel(SignUpViewModel signUpViewModel);

    /**
     * The int goes straight to ViewDataBinding as the number of observable fields the subclass
     * tracks.
     */
    protected ActivitySignUpBinding(Object obj, View view, int i, LayoutSignUpBinding layoutSignUpBinding, LayoutSignUpSuccessBinding layoutSignUpSuccessBinding) {
        super(obj, view, i);
        this.content = layoutSignUpBinding;
        this.result = layoutSignUpSuccessBinding;
    }

    public SignUpViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * z has LayoutInflater's meaning: when true, the inflated root is attached to viewGroup.
     */
    public static ActivitySignUpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignUpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivitySignUpBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_sign_up, viewGroup, z, obj);
    }

    public static ActivitySignUpBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignUpBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivitySignUpBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_sign_up, null, false, obj);
    }

    /**
     * Wraps a view that was already inflated from activity_sign_up; the cast depends on that
     * layout.
     */
    public static ActivitySignUpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignUpBinding bind(View view, Object obj) {
        return (ActivitySignUpBinding) bind(obj, view, R.layout.activity_sign_up);
    }
}
