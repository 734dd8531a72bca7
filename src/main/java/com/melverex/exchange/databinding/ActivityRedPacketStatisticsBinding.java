/*
 * Declares the binding for the red packet statistics layout. It holds final references to the
 * layout's image, text, list and refresh views, plus two bindable variables, a view model and a UI
 * hook, whose setters a concrete subclass supplies. Callers get an instance through the static
 * inflate or bind factories, each of which passes the layout id activity_red_packet_statistics to
 * ViewDataBinding. Overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.RedPacketStatisticsActivity;
import com.melverex.exchange.basiclib.ui.ARecyclerView;
import com.melverex.exchange.viewmodel.RedPacketStatisticsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The view fields are fixed at construction; only mViewModel and mHook change afterwards, through
 * the abstract setters.
 */
public abstract class ActivityRedPacketStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ARecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCurrencyTotal;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stays null until setViewModel runs; getViewModel simply returns the last value stored here.
   */
  @Bindable
  protected RedPacketStatisticsViewModel mViewModel;

  @Bindable
  protected RedPacketStatisticsActivity.UIHook mHook;

  /**
   * The local field count goes to the superclass, which uses it to track observable fields; the
   * view arguments are stored in the order the subclass resolves them from the layout.
   */
  protected ActivityRedPacketStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner, ImageView ivClose, ARecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvCurrencyTotal, TextView tvText1, TextView tvTitle,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCurrencyTotal = tvCurrencyTotal;
    this.tvText1 = tvText1;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  public abstract void setViewModel(@Nullable RedPacketStatisticsViewModel viewModel);

  @Nullable
  public RedPacketStatisticsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHook(@Nullable RedPacketStatisticsActivity.UIHook hook);

  @Nullable
  public RedPacketStatisticsActivity.UIHook getHook() {
    return mHook;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityRedPacketStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketStatisticsBinding>inflateInternal(inflater, R.layout.activity_red_packet_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityRedPacketStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketStatisticsBinding>inflateInternal(inflater, R.layout.activity_red_packet_statistics, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the returned binding belongs
   * to activity_red_packet_statistics.
   */
  public static ActivityRedPacketStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPacketStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRedPacketStatisticsBinding)bind(component, view, R.layout.activity_red_packet_statistics);
  }
}
