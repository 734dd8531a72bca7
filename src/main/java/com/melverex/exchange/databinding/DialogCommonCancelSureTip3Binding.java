/*
 * Declares the abstract binding for the dialog_common_cancel_sure_tip_3 layout. It holds the six
 * bound views and two bindable variables, and its static inflate and bind methods hand that layout
 * id to ViewDataBinding, which returns the concrete binding. Subclasses must implement setUiHook
 * and setViewModel and store the value in mUiHook or mViewModel, because the getters here read
 * only those fields.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.TwoBtnViewModel;

public abstract class DialogCommonCancelSureTip3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDeposit;
    @NonNull
    public final TextView tvFiatTrading;
    @NonNull
    public final TextView tvTitle;
    /**
     * Both variables stay null until a setter runs, and the getters then return null.
     */
    @Bindable
    protected TwoBtnViewModel.UIWinkHook mUiHook;
    @Bindable
    protected TwoBtnViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class to size its table of observed fields; the views
     * are kept exactly as passed in.
     */
    protected DialogCommonCancelSureTip3Binding(Object _bindingComponent, View _root,
                                                int _localFieldCount, ImageView ivClose, ImageView ivTitle, TextView tvContent,
                                                TextView tvDeposit, TextView tvFiatTrading, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.tvContent = tvContent;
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

    @NonNull
    public static DialogCommonCancelSureTip3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app
        // has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonCancelSureTip3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<DialogCommonCancelSureTip3Binding>inflateInternal(inflater, R.layout.dialog_common_cancel_sure_tip_3, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonCancelSureTip3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root view must be added
        // by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonCancelSureTip3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCommonCancelSureTip3Binding>inflateInternal(inflater, R.layout.dialog_common_cancel_sure_tip_3, null, false, component);
    }

    public static DialogCommonCancelSureTip3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonCancelSureTip3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a dialog_common_cancel_sure_tip_3 layout.
        return (DialogCommonCancelSureTip3Binding)bind(component, view, R.layout.dialog_common_cancel_sure_tip_3);
    }
}
