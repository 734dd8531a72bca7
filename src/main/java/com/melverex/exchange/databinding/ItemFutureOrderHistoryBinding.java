/*
 * Binds the item_future_order_history layout to a FutureOrder and a FutureOrderItemClickListener,
 * exposing each of its views as a public final field and the two variables through getters and
 * abstract setters. The static inflate and bind factories build instances through ViewDataBinding,
 * which creates the concrete binding class for this layout. Callers then call setData and
 * setItemP, and the values reach the views on the next binding pass. The getters read the
 * protected fields directly, so they return whatever the last setter stored, or null before any
 * call.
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
import com.melverex.exchange.entity.FutureOrder;
import com.melverex.exchange.interfaces.FutureOrderItemClickListener;

public abstract class ItemFutureOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelCommission;

  @NonNull
  public final TextView labelExecuted;

  @NonNull
  public final TextView labelFillPrice;

  @NonNull
  public final TextView labelOrderPrice;

  @NonNull
  public final TextView labelOrderType;

  @NonNull
  public final TextView labelOrderValue;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvExecute;

  @NonNull
  public final TextView tvFillPrice;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the order shown in this row; getData and the binding pass read it, while setData stores
   * it and marks it changed.
   */
  @Bindable
  protected FutureOrder mData;

  /**
   * Listener for clicks on this row; it is read when a click happens rather than during the
   * binding pass.
   */
  @Bindable
  protected FutureOrderItemClickListener mItemP;

  /**
   * Receives views already found in the inflated layout and stores them field by field;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ItemFutureOrderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView labelCommission, TextView labelExecuted,
      TextView labelFillPrice, TextView labelOrderPrice, TextView labelOrderType,
      TextView labelOrderValue, TextView tvAccountType, TextView tvCommission, TextView tvExecute,
      TextView tvFillPrice, TextView tvOrderPrice, TextView tvOrderType, TextView tvOrderValue,
      TextView tvStatus, TextView tvTime, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.labelCommission = labelCommission;
    this.labelExecuted = labelExecuted;
    this.labelFillPrice = labelFillPrice;
    this.labelOrderPrice = labelOrderPrice;
    this.labelOrderType = labelOrderType;
    this.labelOrderValue = labelOrderValue;
    this.tvAccountType = tvAccountType;
    this.tvCommission = tvCommission;
    this.tvExecute = tvExecute;
    this.tvFillPrice = tvFillPrice;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderType = tvOrderType;
    this.tvOrderValue = tvOrderValue;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Abstract, so the concrete binding both stores the value and schedules a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable FutureOrder data);

  @Nullable
  public FutureOrder getData() {
    return mData;
  }

  public abstract void setItemP(@Nullable FutureOrderItemClickListener itemP);

  @Nullable
  public FutureOrderItemClickListener getItemP() {
    return mItemP;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, root only supplies
   * the layout params.
   */
  @NonNull
  public static ItemFutureOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; every inflate path ends here or in the two-argument
   * form, and both inflate R.layout.item_future_order_history.
   */
  @NonNull
  @Deprecated
  public static ItemFutureOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFutureOrderHistoryBinding>inflateInternal(inflater, R.layout.item_future_order_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ItemFutureOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFutureOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFutureOrderHistoryBinding>inflateInternal(inflater, R.layout.item_future_order_history, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from
   * item_future_order_history.
   */
  public static ItemFutureOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFutureOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFutureOrderHistoryBinding)bind(component, view, R.layout.item_future_order_history);
  }
}
