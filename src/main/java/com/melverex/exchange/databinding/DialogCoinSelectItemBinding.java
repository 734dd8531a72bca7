/*
 * Abstract binding for one coin row: it holds the row's icon, code text and status views, plus the
 * bindable click listener and Currency item. Its static inflate and bind methods go through
 * ViewDataBinding with layout dialog_coin_select_item to produce the concrete implementation. The
 * variants without a component argument pass DataBindingUtil's default component. Setters are
 * abstract so the implementation can mark dirty bits and schedule a rebind.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.CurrencyLimits;
import com.melverex.exchange.interfaces.ListItemClickListener;

public abstract class DialogCoinSelectItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvCoinCode;
    @NonNull
    public final com.melverex.exchange.ui.StatusTextView tvCurrent;
    // variables
    @Bindable
    protected ListItemClickListener mItemP;
    @Bindable
    protected CurrencyLimits.Currency mData;

    /**
     * _localFieldCount sizes the table of observable-field registrations; views arrive already
     * cast from the implementation's bindings array.
     */
    protected DialogCoinSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvCoinCode
        , com.melverex.exchange.ui.StatusTextView tvCurrent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvCoinCode = tvCoinCode;
        this.tvCurrent = tvCurrent;
    }
    /**
     * The implementation stores the listener and schedules a rebind; the listener receives the
     * row's Currency on click.
     */
    public abstract void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener ItemP);
    @Nullable
    public ListItemClickListener getItemP() {
        return mItemP;
    }
    /**
     * Passing null is allowed and clears the row's text.
     */
    public abstract void setData(@Nullable com.melverex.exchange.entity.CurrencyLimits.Currency Data);
    @Nullable
    public CurrencyLimits.Currency getData() {
        return mData;
    }
    @NonNull
    public static DialogCoinSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCoinSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCoinSelectItemBinding)androidx.databinding.ViewDataBinding.<DialogCoinSelectItemBinding>inflateInternal(inflater, R.layout.dialog_coin_select_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCoinSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCoinSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogCoinSelectItemBinding)androidx.databinding.ViewDataBinding.<DialogCoinSelectItemBinding>inflateInternal(inflater, R.layout.dialog_coin_select_item, null, false, bindingComponent);
    }
    @NonNull
    public static DialogCoinSelectItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCoinSelectItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (DialogCoinSelectItemBinding)bind(bindingComponent, view, R.layout.dialog_coin_select_item);
    }
}
