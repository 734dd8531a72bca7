/*
 * Declares the typed view holder for the wallet asset list item. It exposes thirteen views of that
 * layout, including a barrier, an icon, several TextView and AppCompatTextView fields, and two
 * DashUnderLineTipView titles. It also holds a bindable Balances value and an OnItemClickListener.
 * A subclass implements the two setters and fills the views. Callers create the holder through
 * inflate or bind before setting values.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.Balances;
import com.melverex.exchange.interfaces.OnItemClickListener;
import com.melverex.exchange.ui.DashUnderLineTipView;

public abstract class ItemWalletAssetListBinding extends ViewDataBinding {
  /**
   * A layout barrier; it holds no data.
   */
  @NonNull
  public final Barrier brMargin;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAvailable;

  /**
   * Typed as the project's DashUnderLineTipView rather than TextView, so code using it needs that
   * type.
   */
  @NonNull
  public final DashUnderLineTipView tvAvailableTitle;

  @NonNull
  public final AppCompatTextView tvBorrow;

  @NonNull
  public final TextView tvBorrowTitle;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvRate;

  /**
   * The second title of that view type, paired in order with tvRate.
   */
  @NonNull
  public final DashUnderLineTipView tvRateTitle;

  @NonNull
  public final AppCompatTextView tvUnavailable;

  @NonNull
  public final TextView tvUnavailableTitle;

  /**
   * Unlike the transfer rows, this listener type has no type parameter, so it is not tied to
   * Balances.
   */
  @Bindable
  protected OnItemClickListener mItemP;

  @Bindable
  protected Balances mData;

  /**
   * The view parameters must keep this order, because the subclass passes views positionally from
   * its bindings array.
   */
  protected ItemWalletAssetListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier brMargin, ImageView ivIcon, AppCompatTextView tvAvailable,
      DashUnderLineTipView tvAvailableTitle, AppCompatTextView tvBorrow, TextView tvBorrowTitle,
      TextView tvCurrency, TextView tvName, TextView tvQuantity, AppCompatTextView tvRate,
      DashUnderLineTipView tvRateTitle, AppCompatTextView tvUnavailable,
      TextView tvUnavailableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brMargin = brMargin;
    this.ivIcon = ivIcon;
    this.tvAvailable = tvAvailable;
    this.tvAvailableTitle = tvAvailableTitle;
    this.tvBorrow = tvBorrow;
    this.tvBorrowTitle = tvBorrowTitle;
    this.tvCurrency = tvCurrency;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvRate = tvRate;
    this.tvRateTitle = tvRateTitle;
    this.tvUnavailable = tvUnavailable;
    this.tvUnavailableTitle = tvUnavailableTitle;
  }

  /**
   * Implemented by a subclass, which decides whether setting the listener triggers a rebind.
   */
  public abstract void setItemP(@Nullable OnItemClickListener itemP);

  @Nullable
  public OnItemClickListener getItemP() {
    return mItemP;
  }

  /**
   * Implemented by a subclass, which fills the views from the Balances it receives.
   */
  public abstract void setData(@Nullable Balances data);

  @Nullable
  public Balances getData() {
    return mData;
  }

  @NonNull
  public static ItemWalletAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_wallet_asset_list, so the view tree matches the fields above.
    return ViewDataBinding.<ItemWalletAssetListBinding>inflateInternal(inflater, R.layout.item_wallet_asset_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemWalletAssetListBinding>inflateInternal(inflater, R.layout.item_wallet_asset_list, null, false, component);
  }

  public static ItemWalletAssetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletAssetListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base binding returned for this layout id.
    return (ItemWalletAssetListBinding)bind(component, view, R.layout.item_wallet_asset_list);
  }
}
