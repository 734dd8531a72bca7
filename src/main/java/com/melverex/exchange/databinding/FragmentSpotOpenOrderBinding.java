/*
 * Exposes the recyclerOpen list and its SmartRefreshLayout from the spot open order layout,
 * together with a bindable SpotOpenOrderViewModel. The static inflate methods all reach
 * ViewDataBinding.inflateInternal with fragment_spot_open_order. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent, and bind wraps an already inflated view of that
 * layout.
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
import com.melverex.exchange.viewmodel.SpotOpenOrderViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSpotOpenOrderBinding extends ViewDataBinding {
  @NonNull
  public final ARecyclerView recyclerOpen;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it is null
   * until a model is set.
   */
  @Bindable
  protected SpotOpenOrderViewModel mViewModel;

  /**
   * Both views come from the subclass's bindings array and are fixed for the life of the binding.
   */
  protected FragmentSpotOpenOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ARecyclerView recyclerOpen, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerOpen = recyclerOpen;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Each subclass chooses whether a new model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable SpotOpenOrderViewModel viewModel);

  @Nullable
  public SpotOpenOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSpotOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpotOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spot_open_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpotOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpotOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view stays detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentSpotOpenOrderBinding>inflateInternal(inflater, R.layout.fragment_spot_open_order, null, false, component);
  }

  public static FragmentSpotOpenOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpotOpenOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view built from fragment_spot_open_order, since the result is cast to this
    // type.
    return (FragmentSpotOpenOrderBinding)bind(component, view, R.layout.fragment_spot_open_order);
  }
}
