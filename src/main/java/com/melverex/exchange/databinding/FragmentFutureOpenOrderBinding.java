/*
 * Holds typed references to the views of the fragment_future_open_order layout, a refresh layout
 * and a recycler view, and to a FutureOpenOrderViewModel variable. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated from the same
 * layout. A concrete subclass must supply setViewModel.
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
import com.melverex.exchange.viewmodel.FutureOpenOrderViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFutureOpenOrderBinding extends ViewDataBinding {
  @NonNull
  public final ARecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected FutureOpenOrderViewModel mViewModel;

  /**
   * Subclasses pass the views in the order recyclerView, then refreshLayout; _localFieldCount
   * tells ViewDataBinding how many observable fields it tracks.
   */
  protected FragmentFutureOpenOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ARecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable FutureOpenOrderViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public FutureOpenOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFutureOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null; with attachToRoot false, the returned binding's root is not added to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFutureOpenOrderBinding>inflateInternal(inflater, R.layout.fragment_future_open_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFutureOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params from the layout file are not applied
    // until a caller adds the view to a parent.
    return ViewDataBinding.<FragmentFutureOpenOrderBinding>inflateInternal(inflater, R.layout.fragment_future_open_order, null, false, component);
  }

  public static FragmentFutureOpenOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFutureOpenOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_future_open_order so that the cast to this
    // type holds.
    return (FragmentFutureOpenOrderBinding)bind(component, view, R.layout.fragment_future_open_order);
  }
}
