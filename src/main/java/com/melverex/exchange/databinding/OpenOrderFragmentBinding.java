/*
 * Abstract binding for the open_order_fragment layout that exposes two recycler lists, a
 * constraint-layout container and four text labels as final fields, plus a bindable view-model
 * slot. Each static inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload ends in ViewDataBinding.bind; overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A generated subclass supplies setViewmodel and must store
 * the value in mViewmodel, because getViewmodel returns that field.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.ARecyclerView;
import com.melverex.exchange.viewmodel.OpenOrderViewModel;

public abstract class OpenOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ARecyclerView recyclerView;

  @NonNull
  public final ARecyclerView recyclerViewHistory;

  @NonNull
  public final ConstraintLayout refreshLayout;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHistoryOrder;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenOrder;

  @Bindable
  protected OpenOrderViewModel mViewmodel;

  /**
   * The views are ones the subclass has already pulled from the mapped layout, and
   * _localFieldCount is how many observable slots the base class reserves.
   */
  protected OpenOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ARecyclerView recyclerView, ARecyclerView recyclerViewHistory,
      ConstraintLayout refreshLayout, TextView tvHistory, TextView tvHistoryOrder, TextView tvOpen,
      TextView tvOpenOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.refreshLayout = refreshLayout;
    this.tvHistory = tvHistory;
    this.tvHistoryOrder = tvHistoryOrder;
    this.tvOpen = tvOpen;
    this.tvOpenOrder = tvOpenOrder;
  }

  /**
   * The implementation is expected to register the model for change tracking as well as store it.
   */
  public abstract void setViewmodel(@Nullable OpenOrderViewModel viewmodel);

  @Nullable
  public OpenOrderViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static OpenOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given,
    // supplies only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenOrderFragmentBinding>inflateInternal(inflater, R.layout.open_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OpenOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<OpenOrderFragmentBinding>inflateInternal(inflater, R.layout.open_order_fragment, null, false, component);
  }

  public static OpenOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated open_order_fragment layout.
    return (OpenOrderFragmentBinding)bind(component, view, R.layout.open_order_fragment);
  }
}
