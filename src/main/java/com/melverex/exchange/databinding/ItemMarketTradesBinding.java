/*
 * Declares the view handles and the bindable TradesOrder for the trades-row layout
 * item_market_trades: a guideline and two label texts. setData is abstract and supplied by the
 * implementing binding. The inflate and bind overloads all call ViewDataBinding.inflateInternal or
 * bind with this layout id, and the shorter ones pass DataBindingUtil's default component.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.TradesOrder;

public abstract class ItemMarketTradesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  /**
   * Protected so the implementing binding can read it when it fills the row.
   */
  @Bindable
  protected TradesOrder mData;

  /**
   * The guideline and labels are fixed once here; the other row views are held only by the
   * implementation.
   */
  protected ItemMarketTradesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView label1, TextView label2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.label1 = label1;
    this.label2 = label2;
  }

  public abstract void setData(@Nullable TradesOrder data);

  @Nullable
  public TradesOrder getData() {
    return mData;
  }

  @NonNull
  public static ItemMarketTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketTradesBinding>inflateInternal(inflater, R.layout.item_market_trades, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketTradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the row.
    return ViewDataBinding.<ItemMarketTradesBinding>inflateInternal(inflater, R.layout.item_market_trades, null, false, component);
  }

  public static ItemMarketTradesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketTradesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_market_trades.
    return (ItemMarketTradesBinding)bind(component, view, R.layout.item_market_trades);
  }
}
