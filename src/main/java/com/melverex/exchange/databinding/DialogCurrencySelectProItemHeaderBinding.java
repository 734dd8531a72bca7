/*
 * Declares what the data-bound header exposes: one bindable row field, an abstract setter that the
 * concrete binding implements, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the dialog_currency_select_pro_item_header layout. Both
 * bind overloads end in ViewDataBinding.bind with that same layout id. Overloads that take no
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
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
import com.melverex.exchange.entity.CurrencySelectEntity;

/**
 * Sticky group header of the coin picker (pro). The root view is the only view; the row it heads
 * is the data variable.
 */
public abstract class DialogCurrencySelectProItemHeaderBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field, and getData returns it as is, so it reads null
   * until setData has run.
   */
  @Bindable
  protected CurrencySelectEntity mData;

  /**
   * The local field count sizes the observable registration slots; the header implementation
   * passes 0 because it observes no fields.
   */
  protected DialogCurrencySelectProItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can store the row, mark it dirty and schedule a rebind in one
   * call.
   */
  public abstract void setData(@Nullable CurrencySelectEntity data);

  @Nullable
  public CurrencySelectEntity getData() {
    return mData;
  }

  @NonNull
  public static DialogCurrencySelectProItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true, the inflated header is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static DialogCurrencySelectProItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCurrencySelectProItemHeaderBinding>inflateInternal(inflater, R.layout.dialog_currency_select_pro_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCurrencySelectProItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static DialogCurrencySelectProItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogCurrencySelectProItemHeaderBinding>inflateInternal(inflater, R.layout.dialog_currency_select_pro_item_header, null, false, component);
  }

  @NonNull
  public static DialogCurrencySelectProItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of bind that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static DialogCurrencySelectProItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the header layout.
    return (DialogCurrencySelectProItemHeaderBinding)bind(component, view, R.layout.dialog_currency_select_pro_item_header);
  }
}
