/*
 * Declares the binding type for the item_drop_future_order_type_light layout, with the same
 * OrderType and OnItemClickListener bindable state as the other order type row. Subclasses
 * implement setData and setItemP, and the getters return whatever was last stored, possibly null.
 * The static inflate overloads create a new view tree from
 * R.layout.item_drop_future_order_type_light, and bind wraps a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDropFutureOrderTypeLightBinding extends ViewDataBinding {
    @Bindable
    protected OrderType mData;
    @Bindable
    protected OnItemClickListener mItemP;

    protected ItemDropFutureOrderTypeLightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable OrderType data);
    @Nullable
    public OrderType getData() {
        return mData;
    }

    public abstract void setItemP(@Nullable OnItemClickListener itemP);
    @Nullable
    public OnItemClickListener getItemP() {
        return mItemP;
    }

    @NonNull
    public static ItemDropFutureOrderTypeLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropFutureOrderTypeLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload takes the binding component explicitly instead of the default
        // one.
        return ViewDataBinding.<ItemDropFutureOrderTypeLightBinding>inflateInternal(inflater, R.layout.item_drop_future_order_type_light, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDropFutureOrderTypeLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropFutureOrderTypeLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ItemDropFutureOrderTypeLightBinding>inflateInternal(inflater, R.layout.item_drop_future_order_type_light, null, false, component);
    }

    public static ItemDropFutureOrderTypeLightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDropFutureOrderTypeLightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_drop_future_order_type_light.
        return (ItemDropFutureOrderTypeLightBinding)bind(component, view, R.layout.item_drop_future_order_type_light);
    }
}
