/*
 * Declares the view handles and bindable state for one order row of
 * R.layout.item_deposit_withdraw_order. It holds eight TextView fields, each set once in the
 * constructor, a FiatTransfer as data and an OnItemClickListener as itemP. Both setters are
 * abstract so the concrete binding can raise its own dirty bits, while the getters return the
 * stored fields directly. Callers get an instance through the inflate overloads, which all end in
 * inflateInternal with this layout id, or through bind on a view that is already inflated.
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
import com.melverex.exchange.entity.FiatTransfer;
import com.melverex.exchange.interfaces.OnItemClickListener;

public abstract class ItemDepositWithdrawOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Set through the subclass setData; getData returns it unchanged.
   */
  @Bindable
  protected FiatTransfer mData;

  /**
   * Set through the subclass setItemP and returned as is by getItemP.
   */
  @Bindable
  protected OnItemClickListener mItemP;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already cast from the bindings array.
   */
  protected ItemDepositWithdrawOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvAmountTitle, TextView tvDate, TextView tvMerchantName,
      TextView tvQuantity, TextView tvQuantityTitle, TextView tvStatus, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDate = tvDate;
    this.tvMerchantName = tvMerchantName;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable FiatTransfer data);

  @Nullable
  public FiatTransfer getData() {
    return mData;
  }

  public abstract void setItemP(@Nullable OnItemClickListener itemP);

  @Nullable
  public OnItemClickListener getItemP() {
    return mItemP;
  }

  @NonNull
  public static ItemDepositWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent; attachToRoot decides whether the row is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDepositWithdrawOrderBinding>inflateInternal(inflater, R.layout.item_deposit_withdraw_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDepositWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDepositWithdrawOrderBinding>inflateInternal(inflater, R.layout.item_deposit_withdraw_order, null, false, component);
  }

  public static ItemDepositWithdrawOrderBinding bind(@NonNull View view) {
    // The cast in the overload assumes the view was inflated from item_deposit_withdraw_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepositWithdrawOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDepositWithdrawOrderBinding)bind(component, view, R.layout.item_deposit_withdraw_order);
  }
}
