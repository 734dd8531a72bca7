/*
 * Declares the four view fields and the bindable view model for the dialog_login_password layout,
 * plus factories that inflate or bind that layout. The concrete subclass supplies setViewModel and
 * the binding pass. The password input is a MaterialEditText from the third-party materialedittext
 * library, while the cancel, confirm and title views are plain TextViews.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoginPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etPwd1;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvPwdTitle;
    /**
     * Null until setViewModel runs; the subclass reads this field afresh on every click and text
     * change rather than caching it.
     */
    @Bindable
    protected com.melverex.exchange.viewmodel.LoginViewModel mViewModel;

    /**
     * Views arrive in the order etPwd1, tvCancel, tvConfirm, tvPwdTitle, matching slots 1 to 4 of
     * the subclass's bindings array.
     */
    protected DialogLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rengwuxian.materialedittext.MaterialEditText etPwd1
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvPwdTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd1 = etPwd1;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvPwdTitle = tvPwdTitle;
    }

    public abstract void setViewModel(@Nullable com.melverex.exchange.viewmodel.LoginViewModel viewModel);

    @Nullable
    public com.melverex.exchange.viewmodel.LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default DataBindingComponent to the four-argument form, which inflates
     * dialog_login_password and returns its binding.
     */
    @NonNull
    public static DialogLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLoginPasswordBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.dialog_login_password, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the root view to a
     * container or dialog.
     */
    @NonNull
    public static DialogLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLoginPasswordBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.dialog_login_password, null, false, component);
    }
    /**
     * view must be the root of a dialog_login_password layout; the result of the lookup by that
     * layout id is cast to this type.
     */
    public static DialogLoginPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLoginPasswordBinding)bind(component, view, com.melverex.exchange.R.layout.dialog_login_password);
    }
}
