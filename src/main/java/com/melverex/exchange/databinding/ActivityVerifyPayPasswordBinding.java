/*
 * Declares the views of the pay-password verification layout and the VerifyPayPasswordViewModel
 * that binding can hold, and offers static factories that inflate or bind that layout. Every
 * inflate and bind overload ends in a library call given R.layout.activity_verify_pay_password.
 * The overloads without a component pass DataBindingUtil's default component. A subclass supplies
 * setViewModel, and getViewModel returns whatever that method stored in mViewModel.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.VerifyPayPasswordViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivityVerifyPayPasswordBinding extends ViewDataBinding {

    @NonNull
    public final MaterialEditText etPwd1;
    @NonNull
    public final BaseThemeHeader header;
    @NonNull
    public final TextView tvComplete;

    @Bindable
    protected VerifyPayPasswordViewModel mViewModel;

    protected ActivityVerifyPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialEditText etPwd1, BaseThemeHeader header, TextView tvComplete) {
        // The local field count tells the base class how many observable fields the subclass
        // watches for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd1 = etPwd1;
        this.header = header;
        this.tvComplete = tvComplete;
    }

    public abstract void setViewModel(@Nullable VerifyPayPasswordViewModel viewModel);

    @Nullable
    public VerifyPayPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVerifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityVerifyPayPasswordBinding>inflateInternal(inflater, R.layout.activity_verify_pay_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached tree with no layout parameters from
        // a parent.
        return ViewDataBinding.<ActivityVerifyPayPasswordBinding>inflateInternal(inflater, R.layout.activity_verify_pay_password, null, false, component);
    }

    public static ActivityVerifyPayPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerifyPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast assumes the view really came
        // from activity_verify_pay_password.
        return (ActivityVerifyPayPasswordBinding)bind(component, view, R.layout.activity_verify_pay_password);
    }
}
