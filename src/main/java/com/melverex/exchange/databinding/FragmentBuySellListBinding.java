/*
 * Declares the typed view holder for the fragment_buy_sell_list layout: three public final view
 * references filled once by the constructor, plus two bindable variables, a UI hook and a
 * BuySellOrdersViewModel, whose setters are left to a concrete subclass. Callers get an instance
 * through the static inflate or bind methods, which all funnel into ViewDataBinding with
 * R.layout.fragment_buy_sell_list, and the library picks the subclass for that layout and
 * component. After creation, callers set the variables and the subclass pushes their values into
 * the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.viewmodel.BuySellOrdersViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentBuySellListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyErrorLayout eelView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlOrder;

  /**
   * Stored only by the subclass setter; the getter below just reads it, so it stays null until
   * setUiHook is called.
   */
  @Bindable
  protected BuySellOrdersViewModel.UIHook mUiHook;

  @Bindable
  protected BuySellOrdersViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the view
   * arguments arrive already resolved from the inflated hierarchy.
   */
  protected FragmentBuySellListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyErrorLayout eelView, SmartRefreshLayout refreshLayout, RecyclerView rlOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eelView = eelView;
    this.refreshLayout = refreshLayout;
    this.rlOrder = rlOrder;
  }

  public abstract void setUiHook(@Nullable BuySellOrdersViewModel.UIHook uiHook);

  @Nullable
  public BuySellOrdersViewModel.UIHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable BuySellOrdersViewModel viewModel);

  @Nullable
  public BuySellOrdersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBuySellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuySellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuySellListBinding>inflateInternal(inflater, R.layout.fragment_buy_sell_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuySellListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuySellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentBuySellListBinding>inflateInternal(inflater, R.layout.fragment_buy_sell_list, null, false, component);
  }

  public static FragmentBuySellListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuySellListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_buy_sell_list, since bind
    // looks up the binding by that layout id.
    return (FragmentBuySellListBinding)bind(component, view, R.layout.fragment_buy_sell_list);
  }
}
