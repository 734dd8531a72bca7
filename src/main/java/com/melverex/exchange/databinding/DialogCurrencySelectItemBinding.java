/*
 * Declares the views and variables of the binding for the dialog_currency_select_item layout, and
 * the factories that create it. An icon, a coin code text and a StatusTextView are fixed in the
 * constructor. A ListItemClickListener and a CurrencySelectEntity are bindable fields that only
 * subclass setters write. The inflate and bind methods pass the layout id to the binding library
 * and cast what it returns to this type.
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
import com.melverex.exchange.entity.CurrencySelectEntity;
import com.melverex.exchange.interfaces.ListItemClickListener;
import com.melverex.exchange.ui.StatusTextView;

public abstract class DialogCurrencySelectItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvCoinCode;
    @NonNull
    public final StatusTextView tvCurrent;

    /**
     * Protected so the implementing subclass can store them from setItemP and setData; the getters
     * return the stored value, which may be null.
     */
    @Bindable
    protected ListItemClickListener mItemP;
    @Bindable
    protected CurrencySelectEntity mData;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may watch; the
     * three views come in already found.
     */
    protected DialogCurrencySelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon, TextView tvCoinCode, StatusTextView tvCurrent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvCoinCode = tvCoinCode;
        this.tvCurrent = tvCurrent;
    }
    /**
     * Declared here but implemented by the subclass, which stores the value and arranges for the
     * views to be rebound.
     */
    public abstract void setItemP(@Nullable ListItemClickListener ItemP);
    @Nullable
    public ListItemClickListener getItemP() {
        return mItemP;
    }
    public abstract void setData(@Nullable CurrencySelectEntity Data);
    @Nullable
    public CurrencySelectEntity getData() {
        return mData;
    }

    @NonNull
    public static DialogCurrencySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component to the
        // deprecated ones, which take it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCurrencySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated item is added to root; with false, root, if given,
        // only supplies layout parameters, as an adapter creating rows would need.
        return (DialogCurrencySelectItemBinding)inflateInternal(inflater, R.layout.dialog_currency_select_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCurrencySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCurrencySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogCurrencySelectItemBinding)inflateInternal(inflater, R.layout.dialog_currency_select_item, null, false, bindingComponent);
    }
    @NonNull
    public static DialogCurrencySelectItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCurrencySelectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCurrencySelectItemBinding)bind(bindingComponent, view, R.layout.dialog_currency_select_item);
    }
}
