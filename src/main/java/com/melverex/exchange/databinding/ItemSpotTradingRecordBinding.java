/*
 * Declares the typed view references and the bindable variables for the item_spot_trading_record
 * row, plus static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout id, and the overloads without a
 * component pass DataBindingUtil's default component. The setters are abstract, so a subclass
 * supplies them together with the actual view wiring. The getters here only return the protected
 * fields that the subclass writes.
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
import com.melverex.exchange.entity.SpotOrderTradeItem;
import com.melverex.exchange.interfaces.TradesItemPresenter;

public abstract class ItemSpotTradingRecordBinding extends ViewDataBinding {
  /**
   * Every view reference is final and non-null and is passed in by the subclass from its mapped
   * bindings array, so this class never looks views up itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelFillPrice;

  @NonNull
  public final TextView labelOrderAmount;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelTotalAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFillPrice;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected TradesItemPresenter mItemP;

  /**
   * The trade record whose fields fill the row's text views when the subclass rebinds.
   */
  @Bindable
  protected SpotOrderTradeItem mData;

  protected ItemSpotTradingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView labelAmount, TextView labelFillPrice,
      TextView labelOrderAmount, TextView labelPrice, TextView labelTime,
      TextView labelTotalAmount, TextView tvAmount, TextView tvFillPrice, TextView tvMargin,
      TextView tvOrderAmount, TextView tvPrice, TextView tvTitle, TextView tvTotalAmount,
      TextView tvType) {
    // _localFieldCount is the number of observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.labelAmount = labelAmount;
    this.labelFillPrice = labelFillPrice;
    this.labelOrderAmount = labelOrderAmount;
    this.labelPrice = labelPrice;
    this.labelTime = labelTime;
    this.labelTotalAmount = labelTotalAmount;
    this.tvAmount = tvAmount;
    this.tvFillPrice = tvFillPrice;
    this.tvMargin = tvMargin;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvType = tvType;
  }

  /**
   * Abstract so that an implementation can record a dirty flag and request a rebind along with
   * storing the value.
   */
  public abstract void setItemP(@Nullable TradesItemPresenter ItemP);

  @Nullable
  public TradesItemPresenter getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable SpotOrderTradeItem Data);

  @Nullable
  public SpotOrderTradeItem getData() {
    return mData;
  }

  @NonNull
  public static ItemSpotTradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotTradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
    // decides whether the inflated row is added to root.
    return ViewDataBinding.<ItemSpotTradingRecordBinding>inflateInternal(inflater, R.layout.item_spot_trading_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpotTradingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotTradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached, and no parent layout
    // params are applied to it.
    return ViewDataBinding.<ItemSpotTradingRecordBinding>inflateInternal(inflater, R.layout.item_spot_trading_record, null, false, component);
  }

  @NonNull
  public static ItemSpotTradingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotTradingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_spot_trading_record layout, since bind resolves the
    // binding using that layout id and the result is cast to this type.
    return (ItemSpotTradingRecordBinding)bind(component, view, R.layout.item_spot_trading_record);
  }
}
