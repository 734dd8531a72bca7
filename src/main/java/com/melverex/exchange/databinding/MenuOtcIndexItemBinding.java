/*
 * Declares the typed handle for one row of the menu_otc_index_item layout: the TextView
 * tvMenuTitle plus two bindable variables, the row's OtcIndexMenuItem and the
 * OTCIndexItemClickListener it reports to. The setters are abstract so the concrete binding can
 * record a dirty flag and schedule a rebind; the getters just return the stored fields. Static
 * inflate and bind overloads create the binding with DataBindingUtil's default component unless
 * one is given.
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
import com.melverex.exchange.entity.OtcIndexMenuItem;
import com.melverex.exchange.interfaces.OTCIndexItemClickListener;

public abstract class MenuOtcIndexItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMenuTitle;
    /**
     * Assign through setItemP rather than directly, so the concrete binding schedules a rebind.
     */
    @Bindable
    protected OTCIndexItemClickListener mItemP;
    /**
     * Read by the row's text, icon and click handling in the concrete binding.
     */
    @Bindable
    protected OtcIndexMenuItem mData;
    protected MenuOtcIndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMenuTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMenuTitle = tvMenuTitle;
    }
    /**
     * The implementation stores the listener and schedules a rebind.
     */
    public abstract void setItemP(@Nullable OTCIndexItemClickListener ItemP);
    @Nullable
    public OTCIndexItemClickListener getItemP() {
        return mItemP;
    }
    public abstract void setData(@Nullable OtcIndexMenuItem Data);
    @Nullable
    public OtcIndexMenuItem getData() {
        return mData;
    }
    @NonNull
    public static MenuOtcIndexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuOtcIndexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuOtcIndexItemBinding>inflateInternal(inflater, R.layout.menu_otc_index_item, root, attachToRoot, component);
    }
    @NonNull
    public static MenuOtcIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuOtcIndexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the row itself.
        return ViewDataBinding.<MenuOtcIndexItemBinding>inflateInternal(inflater, R.layout.menu_otc_index_item, null, false, component);
    }
    public static MenuOtcIndexItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuOtcIndexItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view of this layout and casts it.
        return (MenuOtcIndexItemBinding)bind(component, view, R.layout.menu_otc_index_item);
    }
}
