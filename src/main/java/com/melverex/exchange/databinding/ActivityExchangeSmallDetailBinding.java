/*
 * Declares the view references and the two binding variables for the
 * activity_exchange_small_detail layout, together with factory methods that inflate or bind that
 * layout. The constructor receives each view already resolved and stores it in a public final
 * field. The hook and view model live in protected fields that the getters return, and subclasses
 * must implement the setters that fill them. The inflate and bind variants without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which do the actual work.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExchangeSmallDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.melverex.exchange.ui.EmptyErrorLayout eelView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glV1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glV2;
    @NonNull
    public final com.melverex.exchange.basiclib.ui.BaseThemeHeader header;
    @NonNull
    public final android.widget.Space headerBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingRecord;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvAab;
    @NonNull
    public final android.widget.TextView tvAabReceived;
    @NonNull
    public final android.widget.TextView tvCoinName;
    @NonNull
    public final android.widget.TextView tvExchangeTotal;
    @NonNull
    public final android.view.View vBgHeader;
    @NonNull
    public final com.melverex.exchange.ui.StatusTextView vHeader;
    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots a subclass
     * will register. Each view is stored exactly as given, without checks.
     */
    protected ActivityExchangeSmallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melverex.exchange.ui.EmptyErrorLayout eelView, androidx.constraintlayout.widget.Guideline glV1, androidx.constraintlayout.widget.Guideline glV2,
         com.melverex.exchange.basiclib.ui.BaseThemeHeader header, android.widget.Space headerBottom, androidx.constraintlayout.widget.ConstraintLayout loadingRecord,
         androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
          android.widget.TextView tvAab, android.widget.TextView tvAabReceived, android.widget.TextView tvCoinName, android.widget.TextView tvExchangeTotal,
          android.view.View vBgHeader, com.melverex.exchange.ui.StatusTextView vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eelView = eelView;
        this.glV1 = glV1;
        this.glV2 = glV2;
        this.header = header;
        this.headerBottom = headerBottom;
        this.loadingRecord = loadingRecord;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvAab = tvAab;
        this.tvAabReceived = tvAabReceived;
        this.tvCoinName = tvCoinName;
        this.tvExchangeTotal = tvExchangeTotal;
        this.vBgHeader = vBgHeader;
        this.vHeader = vHeader;
    }
    /**
     * getUiHook returns only what an implementation of this setter stored in mUiHook.
     */
    public abstract void setUiHook(@Nullable com.melverex.exchange.viewmodel.ExchangeSmallDetailViewModel.ExchangeSmallDetailHook UiHook);
    @Nullable
    public com.melverex.exchange.viewmodel.ExchangeSmallDetailViewModel.ExchangeSmallDetailHook getUiHook() {
        return mUiHook;
    }
    @Bindable
    @Nullable
    protected com.melverex.exchange.viewmodel.ExchangeSmallDetailViewModel.ExchangeSmallDetailHook mUiHook;
    public abstract void setViewModel(@Nullable com.melverex.exchange.viewmodel.ExchangeSmallDetailViewModel ViewModel);
    @Nullable
    public com.melverex.exchange.viewmodel.ExchangeSmallDetailViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Like mUiHook, this field is null until setViewModel is called, so getViewModel may return
     * null.
     */
    @Bindable
    @Nullable
    protected com.melverex.exchange.viewmodel.ExchangeSmallDetailViewModel mViewModel;
    /**
     * root and attachToRoot work as in LayoutInflater: root supplies layout parameters and, when
     * attachToRoot is true, also becomes the parent.
     */
    @NonNull
    public static ActivityExchangeSmallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeSmallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the detail layout and returns its binding typed as this class.
        return androidx.databinding.ViewDataBinding.<ActivityExchangeSmallDetailBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.activity_exchange_small_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityExchangeSmallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeSmallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityExchangeSmallDetailBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.activity_exchange_small_detail, null, false, component);
    }
    /**
     * Binds to a view already inflated from activity_exchange_small_detail, using the default
     * component.
     */
    public static ActivityExchangeSmallDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit component; the binding found for the view is cast to
     * this type.
     */
    @Deprecated
    public static ActivityExchangeSmallDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityExchangeSmallDetailBinding)bind(component, view, com.melverex.exchange.R.layout.activity_exchange_small_detail);
    }
}
