/*
 * Declares the abstract binding for an open futures order item. It holds public references to a
 * Guideline and seventeen TextViews, plus two bindable values, a FutureOrder and a
 * FutureOpenOrderItemClickListener, whose setters a subclass must supply. Every static inflate and
 * bind method loads or attaches R.layout.item_future_open_order through ViewDataBinding and casts
 * the result. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemFutureOpenOrderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelFillPrice;

  @NonNull
  public final TextView labelMargin;

  @NonNull
  public final TextView labelOrderAmount;

  @NonNull
  public final TextView labelOrderType;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFillPrice;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTakeProfitOrStopLoss;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the order shown by the item; getData returns it as stored, which may be null.
   */
  @Bindable
  protected FutureOrder mData;

  /**
   * Holds the click listener, which may stay null until setItemP is called; it is read when a tap
   * happens rather than when views are bound.
   */
  @Bindable
  protected FutureOpenOrderItemClickListener mItemP;

  /**
   * Parameter order matters: the subclass passes entries of its mapped bindings array in exactly
   * this sequence, so reordering parameters here would attach the wrong view to a field.
   */
  protected ItemFutureOpenOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView labelAmount, TextView labelFillPrice, TextView labelMargin,
      TextView labelOrderAmount, TextView labelOrderType, TextView labelPrice, TextView tvAmount,
      TextView tvClose, TextView tvFillPrice, TextView tvMargin, TextView tvOrderAmount,
      TextView tvOrderType, TextView tvPrice, TextView tvTakeProfitOrStopLoss, TextView tvTime,
      TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.labelAmount = labelAmount;
    this.labelFillPrice = labelFillPrice;
    this.labelMargin = labelMargin;
    this.labelOrderAmount = labelOrderAmount;
    this.labelOrderType = labelOrderType;
    this.labelPrice = labelPrice;
    this.tvAmount = tvAmount;
    this.tvClose = tvClose;
    this.tvFillPrice = tvFillPrice;
    this.tvMargin = tvMargin;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderType = tvOrderType;
    this.tvPrice = tvPrice;
    this.tvTakeProfitOrStopLoss = tvTakeProfitOrStopLoss;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Nullable
  public FutureOrder getData() {
    return mData;
  }

  public abstract void setData(@Nullable FutureOrder data);

  @Nullable
  public FutureOpenOrderItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setItemP(@Nullable FutureOpenOrderItemClickListener ItemP);

  @NonNull
  public static ItemFutureOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the given parent is only used for the
    // new view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFutureOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the fixed layout id and casts the binding that ViewDataBinding returns for it to
    // this type.
    return (ItemFutureOpenOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_future_open_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFutureOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFutureOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // view to a container.
    return (ItemFutureOpenOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_future_open_order, null, false, bindingComponent);
  }

  public static ItemFutureOpenOrderBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFutureOpenOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemFutureOpenOrderBinding)bind(bindingComponent, view, R.layout.item_future_open_order);
  }
}
