/*
 * Declares the typed binding for the DeFi earnings detail item layout. It holds eight view
 * references found in the inflated layout and one bindable DefiEarnings variable, whose setter a
 * subclass implements. Every static inflate and bind helper resolves to
 * R.layout.item_defi_earnings_detail. Overloads without a component use DataBindingUtil's default
 * component. Unlike the coupon bindings, there is no click listener variable.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.DefiEarnings;

public abstract class ItemDefiEarningsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Protected so the subclass that implements setData can store the value and read it when it
   * refreshes the views.
   */
  @Bindable
  protected DefiEarnings mData;

  /**
   * The subclass passes each view it found in the inflated layout, in this order, along with its
   * count of observed fields.
   */
  protected ItemDefiEarningsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvCode, TextView tvState, TextView tvTime,
      TextView tvTimeTitle, TextView tvTotalAmount, TextView tvTotalAmountTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCode = tvCode;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvType = tvType;
  }

  /**
   * Subclasses store the value and request a rebind. getData then returns whatever was last set,
   * null included.
   */
  public abstract void setData(@Nullable DefiEarnings data);

  @Nullable
  public DefiEarnings getData() {
    return mData;
  }

  @NonNull
  public static ItemDefiEarningsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the item is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDefiEarningsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDefiEarningsDetailBinding>inflateInternal(inflater, R.layout.item_defi_earnings_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDefiEarningsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDefiEarningsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view has no parent layout parameters.
    return ViewDataBinding.<ItemDefiEarningsDetailBinding>inflateInternal(inflater, R.layout.item_defi_earnings_detail, null, false, component);
  }

  @NonNull
  public static ItemDefiEarningsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDefiEarningsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for this layout id, and the cast narrows it to this type.
    return (ItemDefiEarningsDetailBinding)bind(component, view, R.layout.item_defi_earnings_detail);
  }
}
