/*
 * Declares the binding for the item_future_market_trades layout. It has no view handles, only a
 * bindable TradesOrder, plus static inflate and bind entry points that resolve to
 * R.layout.item_future_market_trades. A subclass must supply setData; any view updates depend on
 * that implementation.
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
import com.melverex.exchange.entity.TradesOrder;

public abstract class ItemFutureMarketTradesBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Trade shown by the row. It may be null, and the getter returns whatever setData last stored
   * here.
   */
  @Bindable
  protected TradesOrder mData;

  /**
   * Passes no views up, so this type offers callers no view fields to reach.
   */
  protected ItemFutureMarketTradesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable TradesOrder Data);

  @Nullable
  public TradesOrder getData() {
    return mData;
  }

  @NonNull
  public static ItemFutureMarketTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFutureMarketTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_future_market_trades; with attachToRoot true the view is added to
    // root.
    return ViewDataBinding.<ItemFutureMarketTradesBinding>inflateInternal(inflater, R.layout.item_future_market_trades, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFutureMarketTradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFutureMarketTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemFutureMarketTradesBinding>inflateInternal(inflater, R.layout.item_future_market_trades, null, false, component);
  }

  public static ItemFutureMarketTradesBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFutureMarketTradesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.item_future_market_trades.
    return (ItemFutureMarketTradesBinding)bind(component, view, R.layout.item_future_market_trades);
  }
}
