/*
 * Declares the typed view holder for the item_buy_sell_order layout: nine text views and two
 * bindable variables, a FiatTrade and a click listener. Callers get an instance from the inflate
 * or bind factories, which resolve the binding for the layout. They then set the trade and the
 * listener, and ItemBuySellOrderBindingImpl formats the trade into the text views and forwards row
 * clicks.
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
import com.melverex.exchange.entity.FiatTrade;
import com.melverex.exchange.interfaces.OnItemClickListener;

public abstract class ItemBuySellOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvCode;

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
   * ItemBuySellOrderBindingImpl reads this both while binding texts and when a click arrives.
   */
  @Bindable
  protected FiatTrade mData;

  @Bindable
  protected OnItemClickListener mItemP;

  /**
   * The root ConstraintLayout is not among these parameters; ItemBuySellOrderBindingImpl keeps it
   * in a private field.
   */
  protected ItemBuySellOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvAmountTitle, TextView tvCode, TextView tvDate,
      TextView tvMerchantName, TextView tvQuantity, TextView tvQuantityTitle, TextView tvStatus,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvMerchantName = tvMerchantName;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  /**
   * ItemBuySellOrderBindingImpl stores the trade, sets bit 0x1 and schedules a rebind, which
   * rewrites every text.
   */
  public abstract void setData(@Nullable FiatTrade data);

  @Nullable
  public FiatTrade getData() {
    return mData;
  }

  /**
   * On a click the listener receives the bound FiatTrade, not the clicked view.
   */
  public abstract void setItemP(@Nullable OnItemClickListener itemP);

  @Nullable
  public OnItemClickListener getItemP() {
    return mItemP;
  }

  @NonNull
  public static ItemBuySellOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemBuySellOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root.
    return ViewDataBinding.<ItemBuySellOrderBinding>inflateInternal(inflater, R.layout.item_buy_sell_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuySellOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemBuySellOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which leaves the row detached.
    return ViewDataBinding.<ItemBuySellOrderBinding>inflateInternal(inflater, R.layout.item_buy_sell_order, null, false, component);
  }

  public static ItemBuySellOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemBuySellOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.item_buy_sell_order.
    return (ItemBuySellOrderBinding)bind(component, view, R.layout.item_buy_sell_order);
  }
}
