/*
 * Declares the binding type for the item_drop_future_order_type layout, with an OrderType and an
 * OnItemClickListener as bindable state that the subclass turns into text, selection and click
 * dispatch. The static inflate overloads build a new view tree from
 * R.layout.item_drop_future_order_type, and bind wraps a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.melverex.exchange.entity.OrderType;
import com.melverex.exchange.interfaces.OnItemClickListener;

public abstract class ItemDropFutureOrderTypeBinding extends ViewDataBinding {
    @Bindable
    protected OrderType mData;
    @Bindable
    protected OnItemClickListener mItemP;

    protected ItemDropFutureOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the value, mark the data bit and request a rebind; getData returns the
     * last value, possibly null.
     */
    public abstract void setData(@Nullable OrderType data);
    @Nullable
    public OrderType getData() {
        return mData;
    }

    /**
     * Replacing the listener takes effect on the next click without rebinding any view.
     */
    public abstract void setItemP(@Nullable OnItemClickListener itemP);
    @Nullable
    public OnItemClickListener getItemP() {
        return mItemP;
    }

    @NonNull
    public static ItemDropFutureOrderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropFutureOrderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDropFutureOrderTypeBinding>inflateInternal(inflater, R.layout.item_drop_future_order_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDropFutureOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropFutureOrderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDropFutureOrderTypeBinding>inflateInternal(inflater, R.layout.item_drop_future_order_type, null, false, component);
    }

    public static ItemDropFutureOrderTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDropFutureOrderTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_drop_future_order_type.
        return (ItemDropFutureOrderTypeBinding)bind(component, view, R.layout.item_drop_future_order_type);
    }
}
