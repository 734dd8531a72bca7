/*
 * Declares the typed handle for the my_order_fragment layout, exposing a TabLayout and a ViewPager
 * for the order screen and one bindable String variable, name. setName is left to the concrete
 * binding, while getName returns the stored value. The inflate and bind overloads mirror each
 * other. The ones without a component pass DataBindingUtil's default component to their deprecated
 * twins, which inflate or bind R.layout.my_order_fragment.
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

public abstract class MyOrderFragmentBinding extends ViewDataBinding {
    /**
     * Both views are final and set once in the constructor from the inflated layout.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabOrder;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerOrder;
    /**
     * Set through setName so the concrete binding can mark it dirty; read back with getName.
     */
    @Bindable
    protected java.lang.String mName;
    protected MyOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabOrder
        , androidx.viewpager.widget.ViewPager viewPagerOrder
    ) {
        // _localFieldCount is passed through to size the concrete binding's observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabOrder = tabOrder;
        this.viewPagerOrder = viewPagerOrder;
    }
    public abstract void setName(@Nullable java.lang.String Name);
    @Nullable
    public java.lang.String getName() {
        return mName;
    }
    @NonNull
    public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only takes its layout
        // parameters from it.
        return ViewDataBinding.<MyOrderFragmentBinding>inflateInternal(inflater, R.layout.my_order_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyOrderFragmentBinding>inflateInternal(inflater, R.layout.my_order_fragment, null, false, component);
    }
    public static MyOrderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from my_order_fragment and casts the result.
        return (MyOrderFragmentBinding)bind(component, view, R.layout.my_order_fragment);
    }
}
