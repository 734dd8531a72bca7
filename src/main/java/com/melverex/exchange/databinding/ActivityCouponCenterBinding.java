/*
 * Declares the binding type for the activity_coupon_center layout. It keeps eight views as public
 * final fields, set once by the constructor, and holds the bindable view model. Subclasses supply
 * setViewModel, and getViewModel returns whatever was last stored in mViewModel. The static
 * inflate methods create the view tree from the layout, and bind attaches to a tree that already
 * exists. The forms without a component argument fill in DataBindingUtil's default component and
 * then delegate to the Object-typed forms.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCouponCenterBinding extends ViewDataBinding {
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etSearchKey;
    @NonNull
    public final com.melverex.exchange.basiclib.ui.BaseThemeHeader header;
    @NonNull
    public final android.widget.RelativeLayout rlExchange;
    @NonNull
    public final android.widget.FrameLayout tabContainer;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvKyc;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * This field is protected so the subclass's setViewModel can assign it. It stays null until a
     * view model is set.
     */
    @Bindable
    protected com.melverex.exchange.viewmodel.CouponCenterViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches. The views arrive already
     * looked up and are stored unchanged.
     */
    protected ActivityCouponCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rengwuxian.materialedittext.MaterialEditText etSearchKey
        , com.melverex.exchange.basiclib.ui.BaseThemeHeader header
        , android.widget.RelativeLayout rlExchange
        , android.widget.FrameLayout tabContainer
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvKyc
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchKey = etSearchKey;
        this.header = header;
        this.rlExchange = rlExchange;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.tvConfirm = tvConfirm;
        this.tvKyc = tvKyc;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable com.melverex.exchange.viewmodel.CouponCenterViewModel viewModel);
    @Nullable
    public com.melverex.exchange.viewmodel.CouponCenterViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Passes the default component to the four-argument form. That form inflates
     * R.layout.activity_coupon_center against root and attaches the tree only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding
            .<ActivityCouponCenterBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.activity_coupon_center,
                root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, using the Object-typed overload.
     */
    @NonNull
    public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding
            .<ActivityCouponCenterBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.activity_coupon_center,
                null, false, component);
    }
    /**
     * view must be the root of an activity_coupon_center tree. The binding returned for that
     * layout id is cast to this type.
     */
    @NonNull
    public static ActivityCouponCenterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityCouponCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCouponCenterBinding)bind(component, view, com.melverex.exchange.R.layout.activity_coupon_center);
    }
}
