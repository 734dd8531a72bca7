/*
 * Declares the typed view holder for the item_closed_position_backup layout: two guidelines,
 * twelve text views and two bindable variables, an OnPositionClickListener and a PositionItem. It
 * keeps only the view references and the stored variables. The inflate and bind factories locate
 * the binding for the layout, and concrete subclasses implement the two setters.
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
import com.melverex.exchange.entity.PositionItem;
import com.melverex.exchange.interfaces.OnPositionClickListener;

public abstract class ItemClosedPositionBackupBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTips;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvClosePriceTips;

  @NonNull
  public final TextView tvEntryPrice;

  @NonNull
  public final TextView tvEntryPriceTips;

  @NonNull
  public final TextView tvRelisedPnl;

  @NonNull
  public final TextView tvRelisedPnlTips;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as OnPositionClickListener, unlike the OnItemClickListener used by the bonus and
   * buy-sell rows.
   */
  @Bindable
  protected OnPositionClickListener mItemP;

  /**
   * getData returns this exactly as stored, and nothing here checks it.
   */
  @Bindable
  protected PositionItem mData;

  /**
   * Fourteen views follow _localFieldCount, in the same order as the fields, and a subclass must
   * pass them in exactly that order.
   */
  protected ItemClosedPositionBackupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, Guideline guidelineVertical,
      TextView tvAccountType, TextView tvAmount, TextView tvAmountTips, TextView tvClosePrice,
      TextView tvClosePriceTips, TextView tvEntryPrice, TextView tvEntryPriceTips,
      TextView tvRelisedPnl, TextView tvRelisedPnlTips, TextView tvSymbol, TextView tvTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.guidelineVertical = guidelineVertical;
    this.tvAccountType = tvAccountType;
    this.tvAmount = tvAmount;
    this.tvAmountTips = tvAmountTips;
    this.tvClosePrice = tvClosePrice;
    this.tvClosePriceTips = tvClosePriceTips;
    this.tvEntryPrice = tvEntryPrice;
    this.tvEntryPriceTips = tvEntryPriceTips;
    this.tvRelisedPnl = tvRelisedPnl;
    this.tvRelisedPnlTips = tvRelisedPnlTips;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Abstract, so each concrete binding decides how storing the listener schedules a rebind;
   * getItemP only returns the stored field.
   */
  public abstract void setItemP(@Nullable OnPositionClickListener itemP);

  @Nullable
  public OnPositionClickListener getItemP() {
    return mItemP;
  }

  /**
   * Same contract as setItemP, applied to the PositionItem that the row shows.
   */
  public abstract void setData(@Nullable PositionItem data);

  @Nullable
  public PositionItem getData() {
    return mData;
  }

  @NonNull
  public static ItemClosedPositionBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemClosedPositionBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_closed_position_backup; attachToRoot decides whether the row joins
    // root.
    return ViewDataBinding.<ItemClosedPositionBackupBinding>inflateInternal(inflater, R.layout.item_closed_position_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClosedPositionBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemClosedPositionBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the row is created detached.
    return ViewDataBinding.<ItemClosedPositionBackupBinding>inflateInternal(inflater, R.layout.item_closed_position_backup, null, false, component);
  }

  public static ItemClosedPositionBackupBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemClosedPositionBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.item_closed_position_backup.
    return (ItemClosedPositionBackupBinding)bind(component, view, R.layout.item_closed_position_backup);
  }
}
