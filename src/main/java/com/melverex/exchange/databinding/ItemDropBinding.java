/*
 * Declares the binding type for the item_drop layout, with an OrderType and a
 * PriceMenuClickListener as bindable state that the implementing subclass turns into view updates
 * and click dispatch. The static inflate overloads build a new view tree from R.layout.item_drop,
 * and bind wraps a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import com.melverex.exchange.interfaces.PriceMenuClickListener;

public abstract class ItemDropBinding extends ViewDataBinding {
    @Bindable
    protected OrderType mData;
    @Bindable
    protected PriceMenuClickListener mItemP;

    protected ItemDropBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the value and schedule a rebind; getData returns whatever was last
     * set, possibly null.
     */
    public abstract void setData(@Nullable OrderType data);
    @Nullable
    public OrderType getData() {
        return mData;
    }

    public abstract void setItemP(@Nullable PriceMenuClickListener itemP);
    @Nullable
    public PriceMenuClickListener getItemP() {
        return mItemP;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the new view is added to root, when false
     * root only supplies layout parameters.
     */
    @NonNull
    public static ItemDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDropBinding>inflateInternal(inflater, R.layout.item_drop, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached.
        return ViewDataBinding.<ItemDropBinding>inflateInternal(inflater, R.layout.item_drop, null, false, component);
    }

    public static ItemDropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDropBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_drop.
        return (ItemDropBinding)bind(component, view, R.layout.item_drop);
    }
}
