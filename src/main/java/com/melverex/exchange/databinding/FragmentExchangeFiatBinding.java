/*
 * Holds typed references to the layout's views and the two bindable variables, and builds
 * instances from fragment_exchange_fiat. The constructor receives each view from the concrete
 * subclass, which takes them from its binding array, and stores each one once in a final field.
 * Setters are left abstract so the subclass can flag and rebind, while the getters return the
 * stored values. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Declares the 22 views of fragment_exchange_fiat and two variables, viewModel and hook. The
 * concrete binding implements both setters.
 */
public abstract class FragmentExchangeFiatBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clConfirm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPerLimit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRemain;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etSource;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etTarget;
    @NonNull
    public final android.widget.ImageView ivCoin;
    @NonNull
    public final android.widget.ImageView ivCurrency;
    @NonNull
    public final android.widget.LinearLayout llAssets;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rlCoin;
    @NonNull
    public final android.widget.RelativeLayout rlFiat;
    @NonNull
    public final android.widget.Space spaceBottom;
    @NonNull
    public final android.widget.Space spaceTop;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvCoin;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvCurrency;
    @NonNull
    public final android.widget.TextView tvPerLimit;
    @NonNull
    public final android.widget.TextView tvPriceUnit;
    @NonNull
    public final android.widget.TextView tvRemainExchangeAmount;
    @NonNull
    public final android.widget.TextView tvTo;
    @NonNull
    public final android.widget.TextView tvTop;
    /**
     * Protected so the concrete setter can write it; getViewModel returns it unchanged, and it is
     * null until set.
     */
    @Bindable
    protected com.melverex.exchange.viewmodel.ExchangeViewModel mViewModel;
    @Bindable
    protected com.melverex.exchange.fragment.AbstractExchangeFragment.Hook mHook;

    /**
     * Parameters run in the same alphabetical order as the fields, and each view argument is
     * positional, so a subclass must pass its binding-array slots in exactly this sequence.
     */
    protected FragmentExchangeFiatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clConfirm
        , androidx.constraintlayout.widget.ConstraintLayout clPerLimit
        , androidx.constraintlayout.widget.ConstraintLayout clRemain
        , com.rengwuxian.materialedittext.MaterialEditText etSource
        , com.rengwuxian.materialedittext.MaterialEditText etTarget
        , android.widget.ImageView ivCoin
        , android.widget.ImageView ivCurrency
        , android.widget.LinearLayout llAssets
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlCoin
        , android.widget.RelativeLayout rlFiat
        , android.widget.Space spaceBottom
        , android.widget.Space spaceTop
        , android.widget.TextView tvAction
        , android.widget.TextView tvCoin
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvCurrency
        , android.widget.TextView tvPerLimit
        , android.widget.TextView tvPriceUnit
        , android.widget.TextView tvRemainExchangeAmount
        , android.widget.TextView tvTo
        , android.widget.TextView tvTop
    ) {
        // _localFieldCount sets how many observable slots the base class tracks for
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.clConfirm = clConfirm;
        this.clPerLimit = clPerLimit;
        this.clRemain = clRemain;
        this.etSource = etSource;
        this.etTarget = etTarget;
        this.ivCoin = ivCoin;
        this.ivCurrency = ivCurrency;
        this.llAssets = llAssets;
        this.refreshLayout = refreshLayout;
        this.rlCoin = rlCoin;
        this.rlFiat = rlFiat;
        this.spaceBottom = spaceBottom;
        this.spaceTop = spaceTop;
        this.tvAction = tvAction;
        this.tvCoin = tvCoin;
        this.tvConfirm = tvConfirm;
        this.tvCurrency = tvCurrency;
        this.tvPerLimit = tvPerLimit;
        this.tvPriceUnit = tvPriceUnit;
        this.tvRemainExchangeAmount = tvRemainExchangeAmount;
        this.tvTo = tvTo;
        this.tvTop = tvTop;
    }
    /**
     * Abstract so the subclass can record the value, flag it dirty and schedule a rebind; the
     * getter below only returns the stored field.
     */
    public abstract void setViewModel(@Nullable com.melverex.exchange.viewmodel.ExchangeViewModel viewModel);
    @Nullable
    public com.melverex.exchange.viewmodel.ExchangeViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setHook(@Nullable com.melverex.exchange.fragment.AbstractExchangeFragment.Hook hook);
    @Nullable
    public com.melverex.exchange.fragment.AbstractExchangeFragment.Hook getHook() {
        return mHook;
    }
    @NonNull
    public static FragmentExchangeFiatBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExchangeFiatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root before the binding is
        // returned.
        return ViewDataBinding.<FragmentExchangeFiatBinding>inflateInternal(inflater, R.layout.fragment_exchange_fiat, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExchangeFiatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExchangeFiatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<FragmentExchangeFiatBinding>inflateInternal(inflater, R.layout.fragment_exchange_fiat, null, false, component);
    }
    public static FragmentExchangeFiatBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes component through unchanged to ViewDataBinding.bind.
     */
    @Deprecated
    public static FragmentExchangeFiatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is fragment_exchange_fiat.
        return (FragmentExchangeFiatBinding)bind(component, view, R.layout.fragment_exchange_fiat);
    }
}
