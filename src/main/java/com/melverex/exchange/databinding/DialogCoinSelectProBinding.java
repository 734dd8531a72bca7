/*
 * Abstract binding for the pro coin-select dialog layout, exposing its views as public final
 * fields. These include the search field, the hot, history and coin-list recycler views, the index
 * views and the empty/error layout. It holds two bindable variables: a
 * CoinSelectViewModel.CurrencySelectHook for user actions and a CoinSelectProViewModel for state.
 * Static inflate and bind methods resolve the dialog_coin_select_pro layout through
 * ViewDataBinding, using DataBindingUtil's default component when none is given. Setters are
 * abstract and left to the concrete implementation, which marks dirty bits and requests rebinds.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.CoinSelectProViewModel;
import com.melverex.exchange.viewmodel.CoinSelectViewModel;

public abstract class DialogCoinSelectProBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.melverex.exchange.basiclib.ui.CharIndexView charIndex;
    @NonNull
    public final com.melverex.exchange.ui.DispatchConstraintLayout clRoot;
    @NonNull
    public final com.melverex.exchange.ui.EmptyErrorLayout eelView;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etSearchKey;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDeleteAll;
    @NonNull
    public final com.melverex.exchange.basiclib.ui.RecyclerNestedScrollView nestedScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlCoinList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlHot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlSearchHistory;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final android.widget.TextView tvClose;
    @NonNull
    public final android.widget.TextView tvCoinList;
    @NonNull
    public final android.widget.TextView tvDeleteAll;
    @NonNull
    public final android.widget.TextView tvHistory;
    @NonNull
    public final android.widget.TextView tvHot;
    @NonNull
    public final com.melverex.exchange.ui.StatusTextView tvIndex;
    @NonNull
    public final android.view.View vHeader;
    // variables
    @Bindable
    protected CoinSelectViewModel.CurrencySelectHook mUiHook;
    @Bindable
    protected CoinSelectProViewModel mViewModel;

    /**
     * The implementation passes each view cast from its bindings array. The argument order must
     * match this parameter list, because several parameters share a type (five TextViews, four
     * RecyclerViews) and a swap would still compile.
     */
    protected DialogCoinSelectProBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melverex.exchange.basiclib.ui.CharIndexView charIndex
        , com.melverex.exchange.ui.DispatchConstraintLayout clRoot
        , com.melverex.exchange.ui.EmptyErrorLayout eelView
        , com.rengwuxian.materialedittext.MaterialEditText etSearchKey
        , androidx.appcompat.widget.AppCompatImageView ivDelete
        , androidx.appcompat.widget.AppCompatImageView ivDeleteAll
        , com.melverex.exchange.basiclib.ui.RecyclerNestedScrollView nestedScrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rlCoinList
        , androidx.recyclerview.widget.RecyclerView rlHot
        , androidx.recyclerview.widget.RecyclerView rlSearchHistory
        , android.widget.Space space
        , android.widget.TextView tvClose
        , android.widget.TextView tvCoinList
        , android.widget.TextView tvDeleteAll
        , android.widget.TextView tvHistory
        , android.widget.TextView tvHot
        , com.melverex.exchange.ui.StatusTextView tvIndex
        , android.view.View vHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.charIndex = charIndex;
        this.clRoot = clRoot;
        this.eelView = eelView;
        this.etSearchKey = etSearchKey;
        this.ivDelete = ivDelete;
        this.ivDeleteAll = ivDeleteAll;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlCoinList = rlCoinList;
        this.rlHot = rlHot;
        this.rlSearchHistory = rlSearchHistory;
        this.space = space;
        this.tvClose = tvClose;
        this.tvCoinList = tvCoinList;
        this.tvDeleteAll = tvDeleteAll;
        this.tvHistory = tvHistory;
        this.tvHot = tvHot;
        this.tvIndex = tvIndex;
        this.vHeader = vHeader;
    }
    /**
     * The hook type comes from CoinSelectViewModel even though the view model here is
     * CoinSelectProViewModel, so one hook implementation can serve both dialogs.
     */
    public abstract void setUiHook(@Nullable com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook UiHook);
    @Nullable
    public CoinSelectViewModel.CurrencySelectHook getUiHook() {
        return mUiHook;
    }
    /**
     * Accepts null, leaving the layout without a state source.
     */
    public abstract void setViewModel(@Nullable com.melverex.exchange.viewmodel.CoinSelectProViewModel ViewModel);
    @Nullable
    public CoinSelectProViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DialogCoinSelectProBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCoinSelectProBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCoinSelectProBinding)androidx.databinding.ViewDataBinding.<DialogCoinSelectProBinding>inflateInternal(inflater, R.layout.dialog_coin_select_pro, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCoinSelectProBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCoinSelectProBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogCoinSelectProBinding)androidx.databinding.ViewDataBinding.<DialogCoinSelectProBinding>inflateInternal(inflater, R.layout.dialog_coin_select_pro, null, false, bindingComponent);
    }
    @NonNull
    public static DialogCoinSelectProBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCoinSelectProBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (DialogCoinSelectProBinding)bind(bindingComponent, view, R.layout.dialog_coin_select_pro);
    }
}
