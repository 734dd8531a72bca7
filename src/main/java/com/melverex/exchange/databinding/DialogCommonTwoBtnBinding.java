/*
 * Declares the views and variables of the binding for the dialog_common_two_btn layout, and the
 * factories that create it. Four text views are fixed in the constructor, while a TwoBtnViewModel
 * and its UIHook are bindable fields written by the subclass setters. The inflate and bind methods
 * pass the layout id to the binding library and cast what it returns to this type.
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

public abstract class DialogCommonTwoBtnBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContentDialog;
    @NonNull
    public final TextView tvSet;
    @NonNull
    public final TextView tvTitleDialog;

    /**
     * Protected so the implementing subclass can store them in setHook and setViewModel; the
     * getters return the stored value, which may be null.
     */
    @Bindable
    protected com.melverex.exchange.viewmodel.TwoBtnViewModel.UIHook mHook;
    @Bindable
    protected com.melverex.exchange.viewmodel.TwoBtnViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may watch; the
     * views arrive already found by the subclass.
     */
    protected DialogCommonTwoBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel, TextView tvContentDialog, TextView tvSet, TextView tvTitleDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvContentDialog = tvContentDialog;
        this.tvSet = tvSet;
        this.tvTitleDialog = tvTitleDialog;
    }
    public abstract void setHook(@Nullable com.melverex.exchange.viewmodel.TwoBtnViewModel.UIHook Hook);
    @Nullable
    public com.melverex.exchange.viewmodel.TwoBtnViewModel.UIHook getHook() {
        return mHook;
    }
    public abstract void setViewModel(@Nullable com.melverex.exchange.viewmodel.TwoBtnViewModel ViewModel);
    @Nullable
    public com.melverex.exchange.viewmodel.TwoBtnViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogCommonTwoBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component to the
        // deprecated ones, which take it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommonTwoBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root, if given,
        // only supplies layout parameters.
        return (DialogCommonTwoBtnBinding)inflateInternal(inflater, R.layout.dialog_common_two_btn, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCommonTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommonTwoBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogCommonTwoBtnBinding)inflateInternal(inflater, R.layout.dialog_common_two_btn, null, false, bindingComponent);
    }
    @NonNull
    public static DialogCommonTwoBtnBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommonTwoBtnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCommonTwoBtnBinding)bind(bindingComponent, view, R.layout.dialog_common_two_btn);
    }
}
