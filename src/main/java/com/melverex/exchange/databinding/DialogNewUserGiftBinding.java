/*
 * Declares the image, description and title views and two bindable variables for the
 * dialog_new_user_gift layout: a NewUserGiftHook and a NewUserGiftViewModel. Factories are
 * provided that inflate or bind that layout. The concrete subclass implements both setters and
 * decides how the variables reach the views; this class only stores and returns them.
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

public abstract class DialogNewUserGiftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivGift;
    @NonNull
    public final android.widget.TextView tvDes;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Both variables start null, and the getters return whatever the subclass setters last stored,
     * so callers must handle null before either setter runs.
     */
    @Bindable
    protected com.melverex.exchange.viewmodel.NewUserGiftViewModel.NewUserGiftHook mUiHook;
    @Bindable
    protected com.melverex.exchange.viewmodel.NewUserGiftViewModel mViewModel;

    /**
     * The subclass supplies the views in the order ivGift, tvDes, tvTitle; each is assigned once
     * and never replaced.
     */
    protected DialogNewUserGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGift
        , android.widget.TextView tvDes
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so storing the hook and requesting a rebind are left to the subclass; null is
     * accepted.
     */
    public abstract void setUiHook(@Nullable com.melverex.exchange.viewmodel.NewUserGiftViewModel.NewUserGiftHook uiHook);

    @Nullable
    public com.melverex.exchange.viewmodel.NewUserGiftViewModel.NewUserGiftHook getUiHook() {
        return mUiHook;
    }

    public abstract void setViewModel(@Nullable com.melverex.exchange.viewmodel.NewUserGiftViewModel viewModel);

    @Nullable
    public com.melverex.exchange.viewmodel.NewUserGiftViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false the parent only lends layout
     * parameters, and the caller adds the root view itself.
     */
    @NonNull
    public static DialogNewUserGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNewUserGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewUserGiftBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.dialog_new_user_gift, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so no container layout parameters are applied.
     */
    @NonNull
    public static DialogNewUserGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNewUserGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogNewUserGiftBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.dialog_new_user_gift, null, false, component);
    }
    /**
     * view must be the root of a dialog_new_user_gift layout; the result of the lookup by that
     * layout id is cast to this type.
     */
    public static DialogNewUserGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNewUserGiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewUserGiftBinding)bind(component, view, com.melverex.exchange.R.layout.dialog_new_user_gift);
    }
}
