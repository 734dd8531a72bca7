/*
 * Declares the binding type for the fragment_otc_fast layout. It holds the layout's id-bearing
 * views as public final fields plus a bindable OtcFastFragViewModel, and leaves setViewModel to a
 * concrete subclass. Every static inflate and bind method goes through ViewDataBinding with
 * R.layout.fragment_otc_fast, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). Callers get instances from these factories rather than
 * the protected constructor.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.LastInputEditText;
import com.melverex.exchange.ui.OtcOrderButton;
import com.melverex.exchange.viewmodel.OtcFastFragViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOtcFastBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final LastInputEditText etCount;
    @NonNull
    public final FrameLayout flKeyBoard;
    @NonNull
    public final View holder;
    @NonNull
    public final ImageView ivCloseGuide;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final OtcOrderButton tvNext;
    @NonNull
    public final TextView tvSignIn;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvSwap;
    @NonNull
    public final TextView tvValue;
    @Bindable
    protected OtcFastFragViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks, and
     * each view argument is stored unchanged in its field.
     */
    protected FragmentOtcFastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, LastInputEditText etCount, FrameLayout flKeyBoard, View holder, ImageView ivCloseGuide
        , TabLayout tabLayout, TextView tvAll, OtcOrderButton tvNext, TextView tvSignIn, TextView tvSubTitle
        , TextView tvSwap, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.etCount = etCount;
        this.flKeyBoard = flKeyBoard;
        this.holder = holder;
        this.ivCloseGuide = ivCloseGuide;
        this.tabLayout = tabLayout;
        this.tvAll = tvAll;
        this.tvNext = tvNext;
        this.tvSignIn = tvSignIn;
        this.tvSubTitle = tvSubTitle;
        this.tvSwap = tvSwap;
        this.tvValue = tvValue;
    }

    public abstract void setViewModel(@Nullable OtcFastFragViewModel ViewModel);

    @Nullable
    public OtcFastFragViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; with attachToRoot true the inflated view is added to root, as
     * with LayoutInflater.
     */
    @NonNull
    public static FragmentOtcFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtcFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOtcFastBinding>inflateInternal(inflater, R.layout.fragment_otc_fast, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root view.
     */
    @NonNull
    public static FragmentOtcFastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtcFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOtcFastBinding>inflateInternal(inflater, R.layout.fragment_otc_fast, null, false, component);
    }

    /**
     * Wraps an already inflated fragment_otc_fast view instead of inflating a new one, using the
     * default component.
     */
    public static FragmentOtcFastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtcFastBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOtcFastBinding)bind(component, view, R.layout.fragment_otc_fast);
    }
}
