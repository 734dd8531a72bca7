/*
 * Exposes the recyclerHistory list and SmartRefreshLayout of the spot trade record layout and a
 * bindable SpotTradeRecordViewModel. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with fragment_spot_trade_record. Those without a component pass
 * DataBindingUtil.getDefaultComponent, and bind wraps a view already built from that layout.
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
import com.melverex.exchange.viewmodel.SpotTradeRecordViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSpotTradeRecordBinding extends ViewDataBinding {
  /**
   * Shares its name with the field in the historical order binding but belongs to a different
   * layout, fragment_spot_trade_record.
   */
  @NonNull
  public final ARecyclerView recyclerHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it as is, and it stays null until
   * set.
   */
  @Bindable
  protected SpotTradeRecordViewModel mViewModel;

  /**
   * The local field count sizes the base class's table of observed values for the subclass.
   */
  protected FragmentSpotTradeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ARecyclerView recyclerHistory, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHistory = recyclerHistory;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Whether this schedules a rebind is up to the subclass.
   */
  public abstract void setViewModel(@Nullable SpotTradeRecordViewModel viewModel);

  @Nullable
  public SpotTradeRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSpotTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpotTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spot_trade_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpotTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpotTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached with no parent layout parameters.
    return ViewDataBinding.<FragmentSpotTradeRecordBinding>inflateInternal(inflater, R.layout.fragment_spot_trade_record, null, false, component);
  }

  public static FragmentSpotTradeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpotTradeRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_spot_trade_record.
    return (FragmentSpotTradeRecordBinding)bind(component, view, R.layout.fragment_spot_trade_record);
  }
}
