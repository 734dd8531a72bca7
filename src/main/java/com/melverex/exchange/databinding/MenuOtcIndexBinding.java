/*
 * Declares the typed handle for the menu_otc_index layout, whose only exposed view is the
 * RecyclerView rvMenu, together with the static factories that create it. Each inflate overload
 * without a component passes DataBindingUtil's default component to its deprecated twin. That twin
 * inflates R.layout.menu_otc_index through inflateInternal. bind does the same for a view that
 * already exists.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public abstract class MenuOtcIndexBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;
    protected MenuOtcIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMenu
    ) {
        // _localFieldCount is the number of observable slots the concrete binding uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMenu = rvMenu;
    }
    @NonNull
    public static MenuOtcIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuOtcIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuOtcIndexBinding>inflateInternal(inflater, R.layout.menu_otc_index, root, attachToRoot, component);
    }
    @NonNull
    public static MenuOtcIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuOtcIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated view is not attached anywhere; the caller adds the root
        // itself.
        return ViewDataBinding.<MenuOtcIndexBinding>inflateInternal(inflater, R.layout.menu_otc_index, null, false, component);
    }
    public static MenuOtcIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuOtcIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view by this layout id and casts the result to this type.
        return (MenuOtcIndexBinding)bind(component, view, R.layout.menu_otc_index);
    }
}
