/*
 * Declares the binding type for the item_drop_digits layout, carrying a Digit and a
 * DigitItemClickListener as bindable state for the implementing subclass. The static inflate
 * overloads build a new view tree from R.layout.item_drop_digits, and bind wraps a view already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent(), while
 * the deprecated ones take the component explicitly.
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

import com.melverex.exchange.R;
import com.melverex.exchange.entity.Digit;
import com.melverex.exchange.interfaces.DigitItemClickListener;

public abstract class ItemDropDigitsBinding extends ViewDataBinding {
    @Bindable
    protected Digit mData;
    @Bindable
    protected DigitItemClickListener mItemP;

    protected ItemDropDigitsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the Digit, set a dirty bit and schedule a rebind; getData returns the
     * last value, possibly null.
     */
    public abstract void setData(@Nullable Digit data);
    @Nullable
    public Digit getData() {
        return mData;
    }

    /**
     * The listener is read when a click happens, so replacing it affects the next click without
     * any view update.
     */
    public abstract void setItemP(@Nullable DigitItemClickListener itemP);
    @Nullable
    public DigitItemClickListener getItemP() {
        return mItemP;
    }

    @NonNull
    public static ItemDropDigitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropDigitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDropDigitsBinding>inflateInternal(inflater, R.layout.item_drop_digits, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDropDigitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropDigitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflating with a null parent and no attachment.
        return ViewDataBinding.<ItemDropDigitsBinding>inflateInternal(inflater, R.layout.item_drop_digits, null, false, component);
    }

    public static ItemDropDigitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDropDigitsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDropDigitsBinding)bind(component, view, R.layout.item_drop_digits);
    }
}
