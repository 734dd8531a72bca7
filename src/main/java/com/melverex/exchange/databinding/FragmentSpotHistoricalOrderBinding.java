/*
 * Exposes the views of the historical spot order layout, a recycler and its refresh layout, along
 * with a bindable SpotHistoricalOrderViewModel and static factories. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with fragment_spot_historical_order. The two bind methods
 * wrap a view already built from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent.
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
import com.melverex.exchange.basiclib.ui.ARecyclerView;
import com.melverex.exchange.viewmodel.SpotHistoricalOrderViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSpotHistoricalOrderBinding extends ViewDataBinding {
  @NonNull
  public final ARecyclerView recyclerHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the view model set through the subclass's setViewModel; getViewModel returns it as is,
   * and it is null until set.
   */
  @Bindable
  protected SpotHistoricalOrderViewModel mViewModel;

  /**
   * The local field count tells the base class how many observables the subclass may watch.
   */
  protected FragmentSpotHistoricalOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ARecyclerView recyclerHistory, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHistory = recyclerHistory;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Left to the subclass, which decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SpotHistoricalOrderViewModel viewModel);

  @Nullable
  public SpotHistoricalOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSpotHistoricalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpotHistoricalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spot_historical_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpotHistoricalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpotHistoricalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpotHistoricalOrderBinding>inflateInternal(inflater, R.layout.fragment_spot_historical_order, null, false, component);
  }

  public static FragmentSpotHistoricalOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpotHistoricalOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_spot_historical_order.
    return (FragmentSpotHistoricalOrderBinding)bind(component, view, R.layout.fragment_spot_historical_order);
  }
}
