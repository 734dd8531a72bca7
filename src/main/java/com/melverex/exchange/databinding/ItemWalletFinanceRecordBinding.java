/*
 * Declares the five view references and two bindable variables, a WalletDetailItem and a
 * ListItemClickListener, for the wallet finance record row. Static factories inflate
 * item_wallet_finance_record or wrap a view already inflated from it. The constructor stores the
 * views a subclass passes in. Data and listener change only through the abstract setters, whose
 * implementations decide when the views refresh. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.melverex.exchange.entity.WalletDetailItem;
import com.melverex.exchange.interfaces.ListItemClickListener;

public abstract class ItemWalletFinanceRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The listener type is ListItemClickListener, not the OnItemClickListener used by the asset and
   * DeFi rows, so a listener of that other type cannot be passed to setItemP.
   */
  @Bindable
  protected ListItemClickListener mItemP;

  @Bindable
  protected WalletDetailItem mData;

  /**
   * Four parameters are TextView, so a swapped argument compiles but stores the wrong view in a
   * field.
   */
  protected ItemWalletFinanceRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvPrice, TextView tvStatus, TextView tvTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Both setters are abstract; until a subclass call runs, getItemP and getData return null.
   */
  public abstract void setItemP(@Nullable ListItemClickListener ItemP);

  @Nullable
  public ListItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable WalletDetailItem Data);

  @Nullable
  public WalletDetailItem getData() {
    return mData;
  }

  @NonNull
  public static ItemWalletFinanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletFinanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only lends layout parameters and the row is not attached.
    return ViewDataBinding.<ItemWalletFinanceRecordBinding>inflateInternal(inflater, R.layout.item_wallet_finance_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletFinanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletFinanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached row, which the caller must attach itself.
    return ViewDataBinding.<ItemWalletFinanceRecordBinding>inflateInternal(inflater, R.layout.item_wallet_finance_record, null, false, component);
  }

  @NonNull
  public static ItemWalletFinanceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletFinanceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_wallet_finance_record.
    return (ItemWalletFinanceRecordBinding)bind(component, view, R.layout.item_wallet_finance_record);
  }
}
