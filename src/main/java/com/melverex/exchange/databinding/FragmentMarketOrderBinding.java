/*
 * Declares the data-binding type for the fragment_market_order layout. It holds the OrderBookViewK
 * view and an optional BidOrAskViewModel, and leaves setBidOrAskViewModel to a subclass. Every
 * static inflate and bind variant ends in ViewDataBinding with R.layout.fragment_market_order. The
 * variants that take no component pass DataBindingUtil.getDefaultComponent().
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
import com.melverex.exchange.ui.OrderBookViewK;
import com.melverex.exchange.viewmodel.BidOrAskViewModel;

public abstract class FragmentMarketOrderBinding extends ViewDataBinding {
  @NonNull
  public final OrderBookViewK orderbook;

  @Bindable
  protected BidOrAskViewModel mBidOrAskViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register.
   */
  protected FragmentMarketOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderBookViewK orderbook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderbook = orderbook;
  }

  public abstract void setBidOrAskViewModel(@Nullable BidOrAskViewModel bidOrAskViewModel);

  @Nullable
  public BidOrAskViewModel getBidOrAskViewModel() {
    return mBidOrAskViewModel;
  }

  @NonNull
  public static FragmentMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for the inflated view and, when attachToRoot is true, receives it
    // as a child.
    return ViewDataBinding.<FragmentMarketOrderBinding>inflateInternal(inflater, R.layout.fragment_market_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentMarketOrderBinding>inflateInternal(inflater, R.layout.fragment_market_order, null, false, component);
  }

  public static FragmentMarketOrderBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_market_order layout.
    return (FragmentMarketOrderBinding)bind(component, view, R.layout.fragment_market_order);
  }
}
