/*
 * Declares the handles and bindable variables for the item_exchange_small_record layout: an icon,
 * four TextViews, a ConvertRecordItem and a ListItemClickListener. It also provides the static
 * entry points that inflate or bind that layout. Subclasses implement the two setters, and the
 * getters return the fields those setters fill. The overloads that take no component pass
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
import com.melverex.exchange.entity.ConvertRecordItem;
import com.melverex.exchange.interfaces.ListItemClickListener;

public abstract class ItemExchangeSmallRecordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAabPrefix;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCoinNumValue;

  @NonNull
  public final TextView tvDate;

  /**
   * Record shown by the row. It may be null and is read by the subclass on each rebind and each
   * click.
   */
  @Bindable
  protected ConvertRecordItem mData;

  /**
   * Click target for the row. It may be null, in which case clicks are dropped by the subclass.
   */
  @Bindable
  protected ListItemClickListener mItemP;

  /**
   * The views arrive already resolved from the layout. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemExchangeSmallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvAabPrefix, TextView tvCoinNum, TextView tvCoinNumValue,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAabPrefix = tvAabPrefix;
    this.tvCoinNum = tvCoinNum;
    this.tvCoinNumValue = tvCoinNumValue;
    this.tvDate = tvDate;
  }

  public abstract void setData(@Nullable ConvertRecordItem Data);

  @Nullable
  public ConvertRecordItem getData() {
    return mData;
  }

  public abstract void setItemP(@Nullable ListItemClickListener ItemP);

  @Nullable
  public ListItemClickListener getItemP() {
    return mItemP;
  }

  @NonNull
  public static ItemExchangeSmallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as it does for LayoutInflater: when true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeSmallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_exchange_small_record and returns the binding object created for it.
    return ViewDataBinding.<ItemExchangeSmallRecordBinding>inflateInternal(inflater, R.layout.item_exchange_small_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeSmallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeSmallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<ItemExchangeSmallRecordBinding>inflateInternal(inflater, R.layout.item_exchange_small_record, null, false, component);
  }

  public static ItemExchangeSmallRecordBinding bind(@NonNull View view) {
    // Binds a view that already exists rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeSmallRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExchangeSmallRecordBinding)bind(component, view, R.layout.item_exchange_small_record);
  }
}
