/*
 * Declares the view fields and view model property for the future history-order screen, plus
 * static factories that inflate the fragment_future_history_order layout or bind an existing view
 * to it. A concrete subclass implements setViewModel. Overloads without a component use
 * DataBindingUtil's default component and delegate to the component-taking overloads, which hand
 * the layout id to ViewDataBinding's inflateInternal or bind.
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
import com.melverex.exchange.viewmodel.FutureHistoryOrderViewModel;

public abstract class FragmentFutureHistoryOrderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.melverex.exchange.basiclib.ui.ARecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected FutureHistoryOrderViewModel mViewModel;

  /**
   * _localFieldCount is forwarded so the base can size the subclass's observable slots.
   */
  protected FragmentFutureHistoryOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.melverex.exchange.basiclib.ui.ARecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable FutureHistoryOrderViewModel viewModel);

  @Nullable
  public FutureHistoryOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFutureHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so whether the view is added to root is decided
    // by the caller.
    return ViewDataBinding.<FragmentFutureHistoryOrderBinding>inflateInternal(inflater, R.layout.fragment_future_history_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFutureHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must place the returned root view.
    return ViewDataBinding.<FragmentFutureHistoryOrderBinding>inflateInternal(inflater, R.layout.fragment_future_history_order, null, false, component);
  }

  public static FragmentFutureHistoryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFutureHistoryOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the history-order layout id and casts the base result to this type.
    return (FragmentFutureHistoryOrderBinding)bind(component, view, R.layout.fragment_future_history_order);
  }
}
