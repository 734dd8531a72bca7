/*
 * Declares the views of the wallet record filter dialog layout and its two bindable variables, a
 * CoinSelectViewModel and its CurrencySelectHook, and leaves their setters to a subclass. The
 * static inflate and bind methods create an instance from dialog_wallet_recod_filter through the
 * data binding library. Each short overload fills in the default component and delegates to a
 * deprecated overload that accepts one. The subclass then writes the variables into the views.
 */
package com.melverex.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogWalletRecodFilterBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These view fields are assigned once by the constructor, from the array the subclass builds,
     * and never change afterward.
     */
    public final androidx.constraintlayout.widget.Guideline glCenter;
    public final ImageView ivClose;
    public final com.melverex.exchange.ui.OptionsListGroup olgView;
    public final TextView stvReset;
    public final TextView tvConfirm;
    public final TextView tvTitle;
    /** Bindable Data Variables */
    @Bindable
    protected com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook mUiHook;
    @Bindable
    protected com.melverex.exchange.viewmodel.CoinSelectViewModel mViewModel;

    /** Inflates the dom using the inflater and a parent view. */
    public static DialogWalletRecodFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates the dom using the inflater and a component. */
    @Deprecated 
    public static DialogWalletRecodFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_wallet_recod_filter and returns its binding, attaching
        // to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<DialogWalletRecodFilterBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.dialog_wallet_recod_filter, root, attachToRoot, component);
    }
    /** Inflates the dom using the inflater. */
    public static DialogWalletRecodFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates the dom using the inflater and a component. */
    @Deprecated 
    public static DialogWalletRecodFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<DialogWalletRecodFilterBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.dialog_wallet_recod_filter, null, false, component);
    }
    /** Binds the given dom. */
    public static DialogWalletRecodFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Binds the given dom with a component. */
    @Deprecated 
    public static DialogWalletRecodFilterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view by the dialog_wallet_recod_filter
        // layout id and casts it to this type.
        return (DialogWalletRecodFilterBinding) bind(component, view, com.melverex.exchange.R.layout.dialog_wallet_recod_filter);
    }

    protected DialogWalletRecodFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline glCenter, ImageView ivClose, com.melverex.exchange.ui.OptionsListGroup olgView, TextView stvReset, TextView tvConfirm, TextView tvTitle) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.glCenter = glCenter;
        this.ivClose = ivClose;
        this.olgView = olgView;
        this.stvReset = stvReset;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the subclass can mark the change and schedule a rebind; the getter below only
     * returns the stored field.
     */
    public abstract void setUiHook(@Nullable com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook uiHook);
    public com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook getUiHook() {
        return mUiHook;
    }
    /**
     * Same pattern as setUiHook: the subclass stores the value, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.melverex.exchange.viewmodel.CoinSelectViewModel viewModel);
    public com.melverex.exchange.viewmodel.CoinSelectViewModel getViewModel() {
        return mViewModel;
    }
}
