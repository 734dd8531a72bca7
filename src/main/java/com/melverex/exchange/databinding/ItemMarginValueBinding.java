/*
 * Holds eight views of the item_margin_value layout and one bindable MarginValueEntity in mData.
 * The views are four DashUnderlineTextView titles, each paired with a TextView value: quantity,
 * available, margin rate and liq line. The constructor takes the views from the concrete subclass
 * and keeps them in final fields. Inflate overloads end in ViewDataBinding.inflateInternal and
 * bind overloads in ViewDataBinding.bind, both with R.layout.item_margin_value.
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
import com.melverex.exchange.trade.entity.MarginValueEntity;
import com.melverex.exchange.ui.DashUnderlineTextView;

public abstract class ItemMarginValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final DashUnderlineTextView tvAvailableTitle;

  @NonNull
  public final TextView tvLiqLineRate;

  @NonNull
  public final DashUnderlineTextView tvLiqLineTitle;

  @NonNull
  public final TextView tvMarginRate;

  @NonNull
  public final DashUnderlineTextView tvMarginRateTitle;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final DashUnderlineTextView tvQuantityTitle;

  @Bindable
  protected MarginValueEntity mData;

  /**
   * Views arrive in a fixed order, each value view just before its title. Two arguments of the
   * same type can be swapped without a compile error, which would wire the wrong view to a field.
   */
  protected ItemMarginValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAvailable, DashUnderlineTextView tvAvailableTitle, TextView tvLiqLineRate,
      DashUnderlineTextView tvLiqLineTitle, TextView tvMarginRate,
      DashUnderlineTextView tvMarginRateTitle, TextView tvQuantity,
      DashUnderlineTextView tvQuantityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAvailable = tvAvailable;
    this.tvAvailableTitle = tvAvailableTitle;
    this.tvLiqLineRate = tvLiqLineRate;
    this.tvLiqLineTitle = tvLiqLineTitle;
    this.tvMarginRate = tvMarginRate;
    this.tvMarginRateTitle = tvMarginRateTitle;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
  }

  /**
   * The concrete setter stores the entity in mData, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable MarginValueEntity data);

  @Nullable
  public MarginValueEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemMarginValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarginValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarginValueBinding>inflateInternal(inflater, R.layout.item_margin_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarginValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarginValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached to one.
    return ViewDataBinding.<ItemMarginValueBinding>inflateInternal(inflater, R.layout.item_margin_value, null, false, component);
  }

  public static ItemMarginValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarginValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_margin_value layout for this cast to hold.
    return (ItemMarginValueBinding)bind(component, view, R.layout.item_margin_value);
  }
}
