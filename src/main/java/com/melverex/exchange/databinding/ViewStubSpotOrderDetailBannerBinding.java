/*
 * Declares the spot order-detail banner binding. It keeps references to the banner's divider,
 * label and value views and to the bound OrderInfo. Its static factories either inflate the
 * view_stub_spot_order_detail_banner layout or bind a view already inflated from it. The abstract
 * setData is implemented by the concrete binding, which turns the order into text, colors and
 * visibilities; getData only returns what was last set.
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

public abstract class ViewStubSpotOrderDetailBannerBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.melverex.exchange.entity.OrderInfo mData;
  // views
  @NonNull
  public final View divider;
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
  /**
   * The only label whose visibility the concrete binding changes; it is shown together with
   * tvTriggerPrice only when isShowTrigger holds for the order type.
   */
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
  @NonNull
  public final TextView tvTradeStatus;
  @NonNull
  public final TextView tvTradeTitle;
  @NonNull
  public final TextView tvTriggerPrice;
  // variable getter and setter

  @Nullable
  public com.melverex.exchange.entity.OrderInfo getData() {
    return mData;
  }

  public abstract void setData(@Nullable com.melverex.exchange.entity.OrderInfo Data);

  /**
   * Only stores the views it receives. Which mapped view lands in which field is decided by the
   * argument order of the subclass constructor, so the two orders must match.
   */
  protected ViewStubSpotOrderDetailBannerBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static ViewStubSpotOrderDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStubSpotOrderDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding through inflateInternal with this layout's id; the component argument is
    // passed through unchanged.
    return ViewDataBinding.<ViewStubSpotOrderDetailBannerBinding>inflateInternal(inflater, R.layout.view_stub_spot_order_detail_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStubSpotOrderDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStubSpotOrderDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root belongs to no container until the caller
    // adds it.
    return ViewDataBinding.<ViewStubSpotOrderDetailBannerBinding>inflateInternal(inflater, R.layout.view_stub_spot_order_detail_banner, null, false, component);
  }

  /**
   * For a view already inflated from view_stub_spot_order_detail_banner, using the default
   * component.
   */
  public static ViewStubSpotOrderDetailBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStubSpotOrderDetailBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type, so the view must come from this layout.
    return (ViewStubSpotOrderDetailBannerBinding)bind(component, view, R.layout.view_stub_spot_order_detail_banner);
  }
}
