/*
 * Binds the item_future_plan_order layout to a FutureOrder and a FutureOpenOrderItemClickListener,
 * exposing the layout's guideline and text views as public final fields. Static factories inflate
 * or bind the layout through ViewDataBinding. The two variables are read back through getters,
 * while the abstract setters leave storing, change tracking and rebinding to the concrete class.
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
import com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener;

public abstract class ItemFuturePlanOrderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelOrderAmount;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelQuantity;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The order shown in this row; null until setData stores one.
   */
  @Bindable
  protected FutureOrder mData;

  /**
   * Listener for this row, typed for open orders, unlike the FutureOrderItemClickListener used by
   * the order-history row.
   */
  @Bindable
  protected FutureOpenOrderItemClickListener mItemP;

  /**
   * Stores the views in the order the parameters declare them; since most are TextViews, two
   * swapped arguments would still compile but leave fields pointing at the wrong views.
   */
  protected ItemFuturePlanOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView labelOrderAmount, TextView labelPrice,
      TextView labelQuantity, TextView tvClose, TextView tvOrderAmount, TextView tvOrderType,
      TextView tvPrice, TextView tvQuantity, TextView tvTime, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.labelOrderAmount = labelOrderAmount;
    this.labelPrice = labelPrice;
    this.labelQuantity = labelQuantity;
    this.tvClose = tvClose;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderType = tvOrderType;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable FutureOrder data);

  @Nullable
  public FutureOrder getData() {
    return mData;
  }

  public abstract void setItemP(@Nullable FutureOpenOrderItemClickListener itemP);

  @Nullable
  public FutureOpenOrderItemClickListener getItemP() {
    return mItemP;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ItemFuturePlanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; both inflate paths end in inflateInternal with
   * R.layout.item_future_plan_order.
   */
  @NonNull
  @Deprecated
  public static ItemFuturePlanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFuturePlanOrderBinding>inflateInternal(inflater, R.layout.item_future_plan_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the view anywhere.
   */
  @NonNull
  public static ItemFuturePlanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuturePlanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFuturePlanOrderBinding>inflateInternal(inflater, R.layout.item_future_plan_order, null, false, component);
  }

  /**
   * Binds an existing view; the cast assumes the view was inflated from item_future_plan_order.
   */
  public static ItemFuturePlanOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFuturePlanOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFuturePlanOrderBinding)bind(component, view, R.layout.item_future_plan_order);
  }
}
