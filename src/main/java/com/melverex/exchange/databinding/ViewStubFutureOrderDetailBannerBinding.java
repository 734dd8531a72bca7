/*
 * Gives typed access to the view_stub_future_order_detail_banner layout: pairs of label and value
 * TextViews (amount, fill price, order price, order type, order value, trigger price), a trade
 * title and status, and a divider View. It also holds a bindable FutureOrder. The constructor
 * stores the views that a concrete subclass reads from the inflated layout, and that subclass
 * implements setData. The inflate and bind overloads without a component use DataBindingUtil's
 * default component and this layout's id.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.FutureOrder;

public abstract class ViewStubFutureOrderDetailBannerBinding extends ViewDataBinding {
  /**
   * Typed only as View, so nothing text-specific can be called on it.
   */
  @NonNull
  public final View divider;

  /**
   * The label* fields hold captions, and the matching tv* fields further down hold the values
   * shown next to them.
   */
  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelFillPrice;

  @NonNull
  public final TextView labelOrderPrice;

  @NonNull
  public final TextView labelOrderType;

  @NonNull
  public final TextView labelOrderValue;

  @NonNull
  public final TextView labelTriggerPrice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFillPrice;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderValue;

  /**
   * These two have no label partner.
   */
  @NonNull
  public final TextView tvTradeStatus;

  @NonNull
  public final TextView tvTradeTitle;

  @NonNull
  public final TextView tvTriggerPrice;

  /**
   * The order shown by the banner. getData returns null until a subclass's setData stores one.
   */
  @Bindable
  protected FutureOrder mData;

  /**
   * The subclass must pass the views in this exact order; since most share the TextView type, a
   * swapped argument would compile but fill the wrong field.
   */
  protected ViewStubFutureOrderDetailBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView labelAmount, TextView labelFillPrice,
      TextView labelOrderPrice, TextView labelOrderType, TextView labelOrderValue,
      TextView labelTriggerPrice, TextView tvAmount, TextView tvFillPrice, TextView tvOrderPrice,
      TextView tvOrderType, TextView tvOrderValue, TextView tvTradeStatus, TextView tvTradeTitle,
      TextView tvTriggerPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.labelAmount = labelAmount;
    this.labelFillPrice = labelFillPrice;
    this.labelOrderPrice = labelOrderPrice;
    this.labelOrderType = labelOrderType;
    this.labelOrderValue = labelOrderValue;
    this.labelTriggerPrice = labelTriggerPrice;
    this.tvAmount = tvAmount;
    this.tvFillPrice = tvFillPrice;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderType = tvOrderType;
    this.tvOrderValue = tvOrderValue;
    this.tvTradeStatus = tvTradeStatus;
    this.tvTradeTitle = tvTradeTitle;
    this.tvTriggerPrice = tvTriggerPrice;
  }

  /**
   * Abstract: storing the order and refreshing the value views are left to the concrete subclass.
   */
  public abstract void setData(@Nullable FutureOrder data);

  @Nullable
  public FutureOrder getData() {
    return mData;
  }

  @NonNull
  public static ViewStubFutureOrderDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubFutureOrderDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id with LayoutInflater's meaning of root and attachToRoot, and
    // returns the binding cast to this type.
    return ViewDataBinding.<ViewStubFutureOrderDetailBannerBinding>inflateInternal(inflater, R.layout.view_stub_future_order_detail_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStubFutureOrderDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubFutureOrderDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ViewStubFutureOrderDetailBannerBinding>inflateInternal(inflater, R.layout.view_stub_future_order_detail_banner, null, false, component);
  }

  public static ViewStubFutureOrderDetailBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStubFutureOrderDetailBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for this fixed layout id, which is why the cast to this
    // type holds.
    return (ViewStubFutureOrderDetailBannerBinding)bind(component, view, R.layout.view_stub_future_order_detail_banner);
  }
}
