/*
 * Declares the view fields and the view model property for the closed-position screen, plus static
 * factories that inflate that layout or bind an existing view to it. A concrete subclass supplies
 * setViewModel. The inflate and bind overloads without a component fall back to DataBindingUtil's
 * default component and delegate to the overloads that take one; these call the ViewDataBinding
 * base with this layout's resource id.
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
import com.melverex.exchange.viewmodel.FutureClosedPositionViewModel;

public abstract class FragmentFutureClosedPositionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.melverex.exchange.basiclib.ui.ARecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected FutureClosedPositionViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable slots the subclass registers.
   */
  protected FragmentFutureClosedPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.melverex.exchange.basiclib.ui.ARecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable FutureClosedPositionViewModel viewModel);

  @Nullable
  public FutureClosedPositionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFutureClosedPositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureClosedPositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to the base inflater.
    return ViewDataBinding.<FragmentFutureClosedPositionBinding>inflateInternal(inflater, R.layout.fragment_future_closed_position, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFutureClosedPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureClosedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentFutureClosedPositionBinding>inflateInternal(inflater, R.layout.fragment_future_closed_position, null, false, component);
  }

  public static FragmentFutureClosedPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFutureClosedPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view against the closed-position layout id and casts the base result to this type.
    return (FragmentFutureClosedPositionBinding)bind(component, view, R.layout.fragment_future_closed_position);
  }
}
