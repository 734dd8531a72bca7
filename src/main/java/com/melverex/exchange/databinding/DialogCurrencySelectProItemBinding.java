/*
 * Declares the five views of a coin row and the two bindable variables, itemP and data, that an
 * implementing class keeps in step with the views through setItemP and setData. Every inflate and
 * bind overload ends at the same layout, dialog_currency_select_pro_item; the overloads without a
 * component pass DataBindingUtil's default component.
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
import com.melverex.exchange.entity.CurrencySelectEntity;
import com.melverex.exchange.interfaces.ListItemClickListener;

/**
 * One coin row of the coin picker (pro): icon, code and name, the balance and its fiat value.
 * vDivider is shown by CoinSelectProAdapter between rows of the same group.
 */
public abstract class DialogCurrencySelectProItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCoinCode;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vDivider;

  /**
   * Read by the implementation at tap time; getItemP returns the last value set, or null before
   * any call.
   */
  @Bindable
  protected ListItemClickListener mItemP;

  /**
   * The row being shown; it may be null, and the implementation then writes null or empty texts.
   */
  @Bindable
  protected CurrencySelectEntity mData;

  /**
   * The views arrive already looked up by the implementing class, so these final fields stay the
   * same for the binding's whole life.
   */
  protected DialogCurrencySelectProItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvCoinCode, TextView tvSum,
      TextView tvValue, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCoinCode = tvCoinCode;
    this.tvSum = tvSum;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }

  /**
   * Implementations store the value in mItemP and also schedule a rebind; writing mItemP directly
   * would skip the rebind.
   */
  public abstract void setItemP(@Nullable ListItemClickListener itemP);

  @Nullable
  public ListItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable CurrencySelectEntity data);

  @Nullable
  public CurrencySelectEntity getData() {
    return mData;
  }

  /**
   * attachToRoot decides whether the new row is added to root; root may be null.
   */
  @NonNull
  public static DialogCurrencySelectProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static DialogCurrencySelectProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<DialogCurrencySelectProItemBinding>inflateInternal(inflater, R.layout.dialog_currency_select_pro_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCurrencySelectProItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static DialogCurrencySelectProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root has no parent yet.
    return ViewDataBinding.<DialogCurrencySelectProItemBinding>inflateInternal(inflater, R.layout.dialog_currency_select_pro_item, null, false, component);
  }

  @NonNull
  public static DialogCurrencySelectProItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of bind that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static DialogCurrencySelectProItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for a view that was already inflated from this layout.
    return (DialogCurrencySelectProItemBinding)bind(component, view, R.layout.dialog_currency_select_pro_item);
  }
}
