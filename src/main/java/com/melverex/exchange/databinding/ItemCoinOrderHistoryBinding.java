/*
 * Declares the views for the item_coin_order_history row: one guideline and fourteen TextViews,
 * plus two bindable variables, a TradesItemPresenter and an OrderInfo. A subclass supplies the
 * views through the constructor and implements both setters. The static inflate and bind methods
 * build a binding for R.layout.item_coin_order_history, using DataBindingUtil's default component
 * when none is given.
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
import com.melverex.exchange.entity.OrderInfo;
import com.melverex.exchange.interfaces.TradesItemPresenter;

public abstract class ItemCoinOrderHistoryBinding extends ViewDataBinding {

  @NonNull public final Guideline guideline;

  @NonNull public final TextView labelAmount;

  @NonNull public final TextView labelFillPrice;

  @NonNull public final TextView labelOrderAmount;

  @NonNull public final TextView labelPrice;

  @NonNull public final TextView labelTime;

  @NonNull public final TextView labelTotalAmount;

  @NonNull public final TextView tvAmount;

  @NonNull public final TextView tvFillPrice;

  @NonNull public final TextView tvOrderAmount;

  @NonNull public final TextView tvPrice;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvTotalAmount;

  @NonNull public final TextView tvType;

  /**
   * Stored by the subclass's setItemP and returned by getItemP.
   */
  @Bindable protected TradesItemPresenter mItemP;

  /**
   * Stored by the subclass's setData and returned by getData.
   */
  @Bindable protected OrderInfo mData;

  /**
   * The caller must pass the views in exactly this parameter order, because most of them share the
   * TextView type and a swap would bind the wrong view without any error.
   */
  protected ItemCoinOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView labelAmount, TextView labelFillPrice, TextView labelOrderAmount,
      TextView labelPrice, TextView labelTime, TextView labelTotalAmount, TextView tvAmount,
      TextView tvFillPrice, TextView tvOrderAmount, TextView tvPrice, TextView tvTime,
      TextView tvTitle, TextView tvTotalAmount, TextView tvType) {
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
    this.tvOrderAmount = tvOrderAmount;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvType = tvType;
  }

  /**
   * An implementation decides whether a new presenter schedules a rebind.
   */
  public abstract void setItemP(@Nullable TradesItemPresenter itemP);

  @Nullable
  public TradesItemPresenter getItemP() {
    return mItemP;
  }

  /**
   * An implementation decides which bits to mark and whether a rebind is requested.
   */
  public abstract void setData(@Nullable OrderInfo data);

  @Nullable
  public OrderInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemCoinOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: root supplies the layout parameters, and the
    // view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinOrderHistoryBinding>inflateInternal(inflater, R.layout.item_coin_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ItemCoinOrderHistoryBinding>inflateInternal(inflater, R.layout.item_coin_order_history, null, false, component);
  }

  public static ItemCoinOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and casts the result to this
    // type.
    return (ItemCoinOrderHistoryBinding) bind(component, view, R.layout.item_coin_order_history);
  }
}
