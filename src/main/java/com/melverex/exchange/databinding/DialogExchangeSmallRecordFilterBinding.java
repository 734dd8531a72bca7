/*
 * Holds typed references to the views of the dialog_exchange_small_record_filter layout, including
 * an OptionsListGroup and a centring Guideline. It also holds two bindable inputs: an
 * ExchangeSmallFilterHook that receives user actions, and an ExchangeSmallFilterViewModel. Static
 * factories inflate the layout or attach to an existing view, each ending in ViewDataBinding,
 * which creates the concrete subclass that implements both setters. getUiHook and getViewModel
 * return whatever the subclass last stored.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.OptionsListGroup;
import com.melverex.exchange.viewmodel.ExchangeSmallFilterViewModel;
import com.melverex.exchange.viewmodel.ExchangeSmallFilterViewModel.ExchangeSmallFilterHook;

public abstract class DialogExchangeSmallRecordFilterBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OptionsListGroup olgView;

  @NonNull
  public final TextView stvReset;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the close, reset and confirm taps forwarded by the subclass; it is null until
   * setUiHook is called, and while null those taps do nothing.
   */
  @Bindable
  protected ExchangeSmallFilterHook mUiHook;

  /**
   * Null until setViewModel is called; within this class only getViewModel reads it.
   */
  @Bindable
  protected ExchangeSmallFilterViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observables
   * the subclass tracks.
   */
  protected DialogExchangeSmallRecordFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glCenter, ImageView ivClose, OptionsListGroup olgView,
      TextView stvReset, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glCenter = glCenter;
    this.ivClose = ivClose;
    this.olgView = olgView;
    this.stvReset = stvReset;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public abstract void setUiHook(@Nullable ExchangeSmallFilterHook uiHook);

  @Nullable
  public ExchangeSmallFilterHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable ExchangeSmallFilterViewModel viewModel);

  @Nullable
  public ExchangeSmallFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogExchangeSmallRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated tree is added
    // to root or whether root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeSmallRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExchangeSmallRecordFilterBinding>inflateInternal(inflater, R.layout.dialog_exchange_small_record_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExchangeSmallRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeSmallRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExchangeSmallRecordFilterBinding>inflateInternal(inflater, R.layout.dialog_exchange_small_record_filter, null, false, component);
  }

  public static DialogExchangeSmallRecordFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExchangeSmallRecordFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type, so the view must be the root of a
    // dialog_exchange_small_record_filter layout.
    return (DialogExchangeSmallRecordFilterBinding)bind(component, view, R.layout.dialog_exchange_small_record_filter);
  }
}
