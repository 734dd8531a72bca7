/*
 * Declares the typed views plus the bindable hook and view-model slots for the two-button tip
 * dialog, leaving both setters to a subclass. Its static inflate and bind factories create the
 * binding from dialog_common_cancel_sure_tip_2 with the default component or a given one.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.TwoBtnViewModel;

public abstract class DialogCommonCancelSureTip2Binding extends ViewDataBinding {

    public final Guideline glCenter;

    public final ImageView ivClose;

    public final ImageView ivTitle;

    public final TextView tvDeposit;

    public final TextView tvFiatTrading;

    public final TextView tvTitle;

    /**
     * Returned by getUiHook; only a subclass's setUiHook assigns it.
     */
    @Bindable
    protected TwoBtnViewModel.UIWinkHook mUiHook;

    @Bindable
    protected TwoBtnViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass tracks; the views
     * are ones already found in the inflated layout.
     */
    protected DialogCommonCancelSureTip2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline glCenter, ImageView ivClose, ImageView ivTitle,
            TextView tvDeposit, TextView tvFiatTrading, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glCenter = glCenter;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.tvDeposit = tvDeposit;
        this.tvFiatTrading = tvFiatTrading;
        this.tvTitle = tvTitle;
    }

    public abstract void setUiHook(@Nullable TwoBtnViewModel.UIWinkHook uiHook);

    @Nullable
    public TwoBtnViewModel.UIWinkHook getUiHook() {
        return mUiHook;
    }

    public abstract void setViewModel(@Nullable TwoBtnViewModel viewModel);

    @Nullable
    public TwoBtnViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static DialogCommonCancelSureTip2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonCancelSureTip2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCommonCancelSureTip2Binding>inflateInternal(inflater, R.layout.dialog_common_cancel_sure_tip_2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static DialogCommonCancelSureTip2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonCancelSureTip2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogCommonCancelSureTip2Binding>inflateInternal(inflater, R.layout.dialog_common_cancel_sure_tip_2, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_common_cancel_sure_tip_2, using the default
     * component.
     */
    public static DialogCommonCancelSureTip2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonCancelSureTip2Binding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogCommonCancelSureTip2Binding)bind(component, view, R.layout.dialog_common_cancel_sure_tip_2);
    }
}
