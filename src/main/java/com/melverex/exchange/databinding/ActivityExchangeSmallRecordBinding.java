/*
 * Declares the typed view fields and the two bindable variables for the
 * activity_exchange_small_record layout, with static factories that inflate or bind that layout.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_exchange_small_record, which returns a binding of this type for that layout. A
 * subclass passes the views to the protected constructor and implements the two setters, while the
 * getters only return the stored fields.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.viewmodel.ExchangeSmallRecordViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityExchangeSmallRecordBinding extends ViewDataBinding {
  @NonNull
  public final EmptyErrorLayout eelView;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ConstraintLayout loadingRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass setters and read back through getUiHook; it is null until set.
   */
  @Bindable
  protected ExchangeSmallRecordViewModel.ExchangeSmallRecordHook mUiHook;

  /**
   * Written by setViewModel in the subclass; getViewModel returns null until then.
   */
  @Bindable
  protected ExchangeSmallRecordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass registers. The views are assigned
   * once here and cannot be replaced later.
   */
  protected ActivityExchangeSmallRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyErrorLayout eelView, BaseThemeHeader header,
      ConstraintLayout loadingRecord, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eelView = eelView;
    this.header = header;
    this.loadingRecord = loadingRecord;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setUiHook(@Nullable ExchangeSmallRecordViewModel.ExchangeSmallRecordHook uiHook);

  @Nullable
  public ExchangeSmallRecordViewModel.ExchangeSmallRecordHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable ExchangeSmallRecordViewModel viewModel);

  @Nullable
  public ExchangeSmallRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExchangeSmallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeSmallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for inflation, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<ActivityExchangeSmallRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_small_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeSmallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeSmallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityExchangeSmallRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_small_record, null, false, component);
  }

  public static ActivityExchangeSmallRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeSmallRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view coming from
    // activity_exchange_small_record.
    return (ActivityExchangeSmallRecordBinding)bind(component, view, R.layout.activity_exchange_small_record);
  }
}
