/*
 * Declares the binding for the deposit and withdrawal order list layout, with a refresh container,
 * an order list and a bindable DepositWithdrawOrdersViewModel whose setter a subclass must
 * provide. All the static inflate and bind overloads send their calls to the data binding library
 * with layout fragment_deposit_withdraw_list, using the default binding component when none is
 * given.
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

public abstract class FragmentDepositWithdrawListBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.melverex.exchange.basiclib.ui.ARecyclerView rlOrder;
    @Bindable
    protected com.melverex.exchange.viewmodel.DepositWithdrawOrdersViewModel mViewModel;

    protected FragmentDepositWithdrawListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.melverex.exchange.basiclib.ui.ARecyclerView rlOrder
    ) {
        // The local field count tells the base class how many observables the subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rlOrder = rlOrder;
    }
    public abstract void setViewModel(@Nullable com.melverex.exchange.viewmodel.DepositWithdrawOrdersViewModel viewModel);
    @Nullable
    public com.melverex.exchange.viewmodel.DepositWithdrawOrdersViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentDepositWithdrawListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The parent is required here. The four-argument overload also accepts a null parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDepositWithdrawListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDepositWithdrawListBinding>inflateInternal(inflater, R.layout.fragment_deposit_withdraw_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDepositWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDepositWithdrawListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates with no parent and does not attach, so the caller must add the
        // root view itself.
        return ViewDataBinding.<FragmentDepositWithdrawListBinding>inflateInternal(inflater, R.layout.fragment_deposit_withdraw_list, null, false, component);
    }
    public static FragmentDepositWithdrawListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDepositWithdrawListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view's layout is fragment_deposit_withdraw_list.
        return (FragmentDepositWithdrawListBinding)bind(component, view, R.layout.fragment_deposit_withdraw_list);
    }
}
