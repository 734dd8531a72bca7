/*
 * Declares the eleven views of the pay-password-plus verification layout and the
 * PayPasswordVerifyPlusViewModel that binding can hold. It also offers static factories that
 * inflate or bind R.layout.activity_verify_pay_password_plus. The overloads without a component
 * forward to the deprecated ones with DataBindingUtil's default component, and those call the
 * library with the layout id. The fields are final and set once in the constructor, so any
 * subclass must pass every view at construction. setViewModel is left to a subclass, and
 * getViewModel returns what that method stored.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.CountDownButton;
import com.melverex.exchange.viewmodel.PayPasswordVerifyPlusViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivityVerifyPayPasswordPlusBinding extends ViewDataBinding {

    @NonNull
    public final MaterialEditText etEmailVcode;
    @NonNull
    public final MaterialEditText etGoogleVcode;
    @NonNull
    public final MaterialEditText etMobileVcode;
    @NonNull
    public final MaterialEditText etPass1;
    @NonNull
    public final BaseThemeHeader header;
    @NonNull
    public final RelativeLayout rlEmail;
    @NonNull
    public final RelativeLayout rlMobile;
    /**
     * tvEmailSendCode, tvMobileSendCode and tvVoice share the CountDownButton type, so swapping
     * them still compiles.
     */
    @NonNull
    public final CountDownButton tvEmailSendCode;
    @NonNull
    public final CountDownButton tvMobileSendCode;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final CountDownButton tvVoice;

    @Bindable
    protected PayPasswordVerifyPlusViewModel mViewModel;

    /**
     * Parameters follow field names in alphabetical order; four share MaterialEditText and three
     * share CountDownButton, so a caller that mixes up positions among them compiles and runs but
     * binds the wrong views.
     */
    protected ActivityVerifyPayPasswordPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialEditText etEmailVcode, MaterialEditText etGoogleVcode, MaterialEditText etMobileVcode,
        MaterialEditText etPass1, BaseThemeHeader header, RelativeLayout rlEmail, RelativeLayout rlMobile,
        CountDownButton tvEmailSendCode, CountDownButton tvMobileSendCode, TextView tvNext,
        CountDownButton tvVoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmailVcode = etEmailVcode;
        this.etGoogleVcode = etGoogleVcode;
        this.etMobileVcode = etMobileVcode;
        this.etPass1 = etPass1;
        this.header = header;
        this.rlEmail = rlEmail;
        this.rlMobile = rlMobile;
        this.tvEmailSendCode = tvEmailSendCode;
        this.tvMobileSendCode = tvMobileSendCode;
        this.tvNext = tvNext;
        this.tvVoice = tvVoice;
    }

    /**
     * Left abstract so the concrete binding can mark itself dirty and request a rebind when the
     * model changes.
     */
    public abstract void setViewModel(@Nullable PayPasswordVerifyPlusViewModel viewModel);

    @Nullable
    public PayPasswordVerifyPlusViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVerifyPayPasswordPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyPayPasswordPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityVerifyPayPasswordPlusBinding>inflateInternal(inflater, R.layout.activity_verify_pay_password_plus, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerifyPayPasswordPlusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyPayPasswordPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root with attachToRoot false yields a detached tree that has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityVerifyPayPasswordPlusBinding>inflateInternal(inflater, R.layout.activity_verify_pay_password_plus, null, false, component);
    }

    public static ActivityVerifyPayPasswordPlusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerifyPayPasswordPlusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_verify_pay_password_plus.
        return (ActivityVerifyPayPasswordPlusBinding)bind(component, view, R.layout.activity_verify_pay_password_plus);
    }
}
