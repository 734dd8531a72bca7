/*
 * Holds typed references to the views of the activity_verify_login_password layout (a password
 * input, a themed header, a complete button and a title text) plus the bound
 * SecurityVerifyViewModel, and offers static factories that inflate or bind that layout. The
 * factories without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads, which pass the layout id to ViewDataBinding. A concrete subclass
 * implements setViewModel and the wiring to the model; this abstract type only keeps the views and
 * the model it is given.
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
import com.melverex.exchange.viewmodel.SecurityVerifyViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivityVerifyLoginPasswordBinding extends ViewDataBinding {
    @NonNull
    public final MaterialEditText etPwd1;

    @NonNull
    public final BaseThemeHeader header;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvPwdTitle;

    /**
     * Assigned by the subclass's setViewModel and returned unchanged by getViewModel, so it is
     * null until a model is set.
     */
    @Bindable
    protected SecurityVerifyViewModel mViewModel;

    /**
     * The views arrive already located and are stored as given; _localFieldCount goes to
     * ViewDataBinding as the number of observable slots the subclass registers.
     */
    protected ActivityVerifyLoginPasswordBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, MaterialEditText etPwd1, BaseThemeHeader header,
                                                 TextView tvComplete, TextView tvPwdTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd1 = etPwd1;
        this.header = header;
        this.tvComplete = tvComplete;
        this.tvPwdTitle = tvPwdTitle;
    }

    public abstract void setViewModel(@Nullable SecurityVerifyViewModel viewModel);

    @Nullable
    public SecurityVerifyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVerifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only provides layout parameters, and the caller must
        // add the returned root view itself.
        return ViewDataBinding.<ActivityVerifyLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_verify_login_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // No parent is given, so the inflated root is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityVerifyLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_verify_login_password, null, false, component);
    }

    public static ActivityVerifyLoginPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyLoginPasswordBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_verify_login_password,
        // because the lookup is keyed by that layout id.
        return (ActivityVerifyLoginPasswordBinding) bind(component, view, R.layout.activity_verify_login_password);
    }
}
