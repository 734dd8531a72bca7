package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.StickHeaderEntity;

/**
 * Sticky group header of the coin, currency and fiat pickers. The root view is the only view; the
 * row it heads is the data variable.
 */
public abstract class DialogCurrencySelectItemHeaderBinding extends ViewDataBinding {
  @Bindable
  protected StickHeaderEntity mData;

  protected DialogCurrencySelectItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable StickHeaderEntity data);

  @Nullable
  public StickHeaderEntity getData() {
    return mData;
  }

  @NonNull
  public static DialogCurrencySelectItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static DialogCurrencySelectItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCurrencySelectItemHeaderBinding>inflateInternal(inflater, R.layout.dialog_currency_select_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCurrencySelectItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static DialogCurrencySelectItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCurrencySelectItemHeaderBinding>inflateInternal(inflater, R.layout.dialog_currency_select_item_header, null, false, component);
  }

  @NonNull
  public static DialogCurrencySelectItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of bind that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static DialogCurrencySelectItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCurrencySelectItemHeaderBinding)bind(component, view, R.layout.dialog_currency_select_item_header);
  }
}
